/*
 * An abstract fragment that hosts a navigation SDK NavigationView for an active booking, passes
 * each fragment lifecycle call on to it, and shows the loading and error cards that its presenter
 * asks for. After the layout is bound, the views are copied into lateinit fields. onViewCreated
 * then sets up the SDK view, the click listeners, a sticky-intent stream and the footer, moves the
 * camera, and tells the presenter to resume navigation. A bottom footer slides out, swaps between
 * route-details content and a subclass-made action card, and slides back in. The chat button moves
 * between the two matching containers. Subclasses supply the map setup, the footer view, the
 * locations, the camera moves and back navigation.
 */
package dark

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.obvaria.driver.car.R
import com.obvaria.driver.ulysses.activeBooking.ActiveBookingFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.uber.autodispose.autoDispose
import kotlin.Unit
import com.google.android.libraries.navigation.NavigationView

/**
 * The presenter type is bound to NavigationScreenView, so the presenter calls back into this
 * fragment through the view methods overridden below.
 */
abstract class BaseNavigationFragment<P : NavigationPresenter<out NavigationScreenView>> :
  ActiveBookingFragment<P>(),
  NavigationScreenView {

  /**
   * Holds the inflated navigation layout; onBindingCreated copies its children into the lateinit
   * fields below.
   */
  private val fragmentBinding by viewBinding(
    UlyssesFragmentNavigationBinding::inflate
  )

  /**
   * This must receive onCreate, onStart, onResume, onPause, onStop, onDestroy and
   * onSaveInstanceState from this fragment; each override below forwards its own call.
   */
  protected lateinit var navigationView: NavigationView
  override fun getChatContainerId(): Int = R.id.chat_button_container
  protected lateinit var actionFooterContainer: FrameLayout
  protected lateinit var overflowFocusButtonContainer: LinearLayout
  protected lateinit var backButton: FloatingActionButton
  protected lateinit var navigationFooter: CardView
  protected lateinit var overviewButton: FloatingActionButton
  protected lateinit var focusMyLocationButton: FloatingActionButton
  /**
   * Binding of the route-details footer; its root is hidden while the action card is shown and
   * shown again by showRouteDetailsView.
   */
  protected lateinit var routeDetailsViewBinding: FooterBinding

  // Cache references, without a need to call findViewById every time
  private val mapContainer: FrameLayout by lazy {
    // Lazy, so it is first read in setupMapContainer, after onBindingCreated has set
    // routeDetailsViewBinding.
    routeDetailsViewBinding.chatButtonContainer
  }
  private val fragmentContainer: FrameLayout by lazy {
    // The chat button's home while the action card is shown; it is looked up inside
    // actionFooterContainer, so it depends on the layout that createFooterView adds there.
    actionFooterContainer.findViewById<FrameLayout>(R.id.fragment_container)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The lateinit view fields are only set in onBindingCreated, so they must be set before
    // onViewCreated reads them.
    return bindView(fragmentBinding)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The SDK view gets its create call first, with the saved state, before any of its settings
    // are changed below.
    navigationView.onCreate(savedInstanceState)
    setupClickListeners()
    configureNavigationView()
    registerBookingReceiver()
    // Puts the chat button into the route-details container, then adds the subclass footer to the
    // action footer container.
    setupActionFooter()
    // When the subclass has no booking location (null), the camera is left where it is.
    getBookingLocation()?.let {
      moveCameraTo(it)
    }

    // Runs last, once the view, listeners and footer are all in place.
    presenter.onResumeNavigation()
  }

  /**
   * Built on first use and then reused; the first use needs an attached activity, because
   * requireActivity throws otherwise.
   */
  private val loadingCard by lazy {
    TitledSheet(
      fragmentBinding.root as ViewGroup,
      ContextResourceUtils.getString(requireActivity(), R.string.ulysses_message_loading)
    )
  }
  private val locationErrorCard by lazy {
    val context = requireContext()
    DualButtonDialog(
      AndroidUtils.getRootChildView(requireActivity()) as ViewGroup,
      ContextResourceUtils.getString(context, R.string.ulysses_title_navigation_failure),
      ContextResourceUtils.getString(context, R.string.ulysses_subtitle_navigation_failure),
      R.drawable.illustration_location_failure,
      ContextResourceUtils.getString(context, R.string.ulysses_action_retry),
      {
        // The presenter is told about the retry before navigation is started again;
        // retryNavigation does nothing if the location or the booking is missing.
        presenter.onErrorRetryClicked()
        retryNavigation()
      },
      ContextResourceUtils.getString(context, R.string.ulysses_action_navigate_back),
      { navigateBack() }
    )
  }
  private val networkErrorCard by lazy {
    val context = requireContext()
    DualButtonDialog(
      AndroidUtils.getRootChildView(requireActivity()) as ViewGroup,
      ContextResourceUtils.getString(context, R.string.ulysses_title_navigation_network_failure),
      ContextResourceUtils.getString(context, R.string.ulysses_subtitle_navigation_network_failure),
      R.drawable.illustration_network_connection_error,
      ContextResourceUtils.getString(context, R.string.ulysses_action_retry),
      {
        presenter.onErrorRetryClicked()
        retryNavigation()
      },
      ContextResourceUtils.getString(context, R.string.ulysses_action_navigate_back),
      { navigateBack() }
    )
  }
  private val serverErrorCard by lazy {
    val context = requireContext()
    DualButtonDialog(
      AndroidUtils.getRootChildView(requireActivity()) as ViewGroup,
      ContextResourceUtils.getString(context, R.string.ulysses_title_oops),
      ContextResourceUtils.getString(context, R.string.ulysses_subtitle_navigation_server_failure),
      R.drawable.illustration_server_error,
      ContextResourceUtils.getString(context, R.string.ulysses_action_retry),
      {
        presenter.onErrorRetryClicked()
        retryNavigation()
      },
      ContextResourceUtils.getString(context, R.string.ulysses_action_navigate_back),
      { navigateBack() }
    )
  }
  /**
   * The primary action shows the user location only when getUserLocation is non-null; the second
   * button navigates back, as on the other dual-button cards.
   */
  private val locationRetryCard by lazy {
    val context = requireContext()
    DualButtonDialog(
      AndroidUtils.getRootChildView(requireActivity()) as ViewGroup,
      ContextResourceUtils.getString(context, R.string.ulysses_title_location_retry),
      ContextResourceUtils.getString(context, R.string.ulysses_subtitle_location_retry),
      R.drawable.illustration_server_error,
      ContextResourceUtils.getString(context, R.string.ulysses_action_navigate_via_make_map),
      { getUserLocation()?.let { showLocation(it) } },
      ContextResourceUtils.getString(context, R.string.ulysses_action_navigate_back),
      { navigateBack() }
    )
  }
  private val genericErrorCard by lazy {
    requireContext().run {
      // No action callback is given, so this card only shows its message and its button label.
      IllustrationDialog(
        this,
        ContextResourceUtils.getString(this, R.string.ulysses_title_navigation_generic_failure),
        ContextResourceUtils.getString(this, R.string.ulysses_subtitle_navigation_generic_failure),
        R.drawable.ulysses_illustration_spot_hero_something_wrong,
        ContextResourceUtils.getString(this, R.string.ulysses_action_cancel_booking),
        null
      )
    }
  }
  private val permissionCard by lazy {
    requireContext().run {
      // The action opens openExternalNavigation, which dials the vehicle phone.
      IllustrationDialog(
        this,
        ContextResourceUtils.getString(this, R.string.ulysses_title_navigation_permission_failure),
        ContextResourceUtils.getString(this, R.string.ulysses_subtitle_navigation_permission_failure),
        R.drawable.ulysses_illustration_spot_hero_phone_permission,
        ContextResourceUtils.getString(this, R.string.ulysses_action_navigate_permission_settings)
      ) { openExternalNavigation() }
    }
  }

  /**
   * The binding parameter is not read; every field comes from fragmentBinding.
   */
  override fun <T : ViewBinding> onBindingCreated(binding: T) {
    navigationView = fragmentBinding.navigationView
    actionFooterContainer = fragmentBinding.actionFooterContainer
    overflowFocusButtonContainer = fragmentBinding.overflowFocusButtonContainer
    backButton = fragmentBinding.backButton
    navigationFooter = fragmentBinding.navigationFooter
    overviewButton = fragmentBinding.overviewButton
    focusMyLocationButton = fragmentBinding.focusMyLocationButton
    routeDetailsViewBinding = fragmentBinding.routeDetailsView
  }

  private fun setupClickListeners() {
    backButton.setOnClick {
      navigateBack()
    }
    focusMyLocationButton.setOnClick {
      enableFollowMyLocation()
    }

    overviewButton.setOnClick {
      showRouteOverview()
    }
  }

  private fun configureNavigationView() {
    // The SDK's own ETA card, recenter button, compass, traffic prompts, incident cards and
    // speed-limit icon are turned off; the back, overview and focus buttons of this fragment are
    // used instead.
    navigationView.setEtaCardEnabled(false)
    navigationView.setRecenterButtonEnabled(false)
    navigationView.setCompassEnabled(false)
    navigationView.setTrafficPromptsEnabled(false)
    navigationView.setTrafficIncidentCardsEnabled(false)
    navigationView.setSpeedLimitIconEnabled(false)

    navigationView.setForceNightMode(1)
    // Subclass map setup runs between the view settings and the traffic call, so map traffic stays
    // off even if configureMap turns it on.
    configureMap()
    navigationView.map.setTrafficEnabled(false)
  }

  abstract fun configureMap()

  private fun enableFollowMyLocation() {
    presenter.onReorientClicked()
    navigationView.camera.followMyLocation(0)
  }

  private fun showRouteOverview() {
    presenter.onOverviewClicked()
    navigationView.camera.showRouteOverview()
  }

  /**
   * Slides the footer up from its own height to zero over 750 ms. When that ends and the fragment
   * is still added, it pads the map bottom by the footer height and slides the focus buttons in
   * from the right and the back button in from the left, each from twice its width.
   */
  private fun showFooterContent() {
    navigationFooter.show()
    navigationFooter.startTranslationY(
      navigationFooter.height.toFloat(),
      0f,
      750,
      interpolator = AccelerateInterpolator()
    ) {
      // The animation can end after the fragment is detached; this guard keeps the callback from
      // touching views or the map then.
      if (isAdded) {
        navigationView.map.setPadding(0, 0, 0, navigationFooter.height)
        overflowFocusButtonContainer.show()
        backButton.show()

        val slideInRight = overflowFocusButtonContainer.createTranslationXAnimator(
          2 * overflowFocusButtonContainer.width.toFloat(),
          0f,
          interpolator = AccelerateDecelerateInterpolator()
        )
        val slideInLeft = backButton.createTranslationXAnimator(
          -2 * backButton.width.toFloat(),
          0f,
          interpolator = AccelerateDecelerateInterpolator()
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(slideInRight, slideInLeft)
        startAnimatorOnDestroy(animatorSet, scope)
      }
    }
  }

  /**
   * Moves the footer from zero down to its height; the callback runs only if the fragment is still
   * added when the move ends.
   */
  private fun animateFooterOut(callback: () -> Unit) {
    navigationFooter.startTranslationY(
      0f,
      navigationFooter.height.toFloat(),
      500,
      250,
      AccelerateInterpolator()
    ) {
      if (isAdded) callback()
    }
  }

  /**
   * The reverse of animateFooterOut: moves the footer from its height back to zero, with the same
   * isAdded guard.
   */
  private fun animateFooterIn(callback: () -> Unit) {
    navigationFooter.startTranslationY(
      navigationFooter.height.toFloat(),
      0f,
      500,
      250,
      AccelerateInterpolator()
    ) {
      if (isAdded) callback()
    }
  }

  override fun showDialog(callback: () -> Unit) {
    super.showDialog(callback)
    // The same callback is passed both to the parent class and to the slide-out animation below.
    animateOutControls(callback)
  }

  override fun initActiveBooking() {
    super.initActiveBooking()
    chatButtonPresenterV2.setBooking(activeBooking)
  }

  /**
   * Slides the focus buttons right, the back button left and the footer down, all together over
   * 400 ms. On end it runs the callback and then sets the status bar colour, if an activity is
   * still attached.
   */
  private fun animateOutControls(callback: () -> Unit) {
    val slideOutFocus = overflowFocusButtonContainer.createTranslationXAnimator(
      0f,
      2 * overflowFocusButtonContainer.width.toFloat(),
      400,
      interpolator = AccelerateInterpolator()
    )
    val slideOutBack = backButton.createTranslationXAnimator(
      0f,
      -2 * backButton.width.toFloat(),
      400,
      interpolator = AccelerateInterpolator()
    )
    val slideOutNav = navigationFooter.createTranslationYAnimator(
      0f,
      navigationFooter.height.toFloat(),
      400,
      interpolator = AccelerateInterpolator()
    )
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(slideOutNav, slideOutBack, slideOutFocus)
    animatorSet.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {}

      override fun onAnimationEnd(animation: Animator) {
        callback()
        activity?.let { ActivityUtils.setStatusBarColor(it, ContextResourceUtils.getColor(it, R.color.gojekBlack)) }
      }

      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationRepeat(animation: Animator) {}
    })
    startAnimatorOnDestroy(animatorSet, scope)
  }

  /**
   * Checks each dual-button card and the loading card, and dismisses each one that is still
   * showing.
   */
  private fun dismissDialogs() {
    if (loadingCard.isShowing()) loadingCard.dismiss {}
    if (locationErrorCard.isShowing()) locationErrorCard.dismiss()
    if (networkErrorCard.isShowing()) networkErrorCard.dismiss()
    if (serverErrorCard.isShowing()) serverErrorCard.dismiss()
    if (locationRetryCard.isShowing()) locationRetryCard.dismiss()
  }

  private fun attachMapView(parentView: ViewGroup) {
    // A parent that is not a FrameLayout makes chatContainer null, so the button is not added.
    chatContainer = parentView as? FrameLayout
    // The chat button is made on resume (ActiveBookingFragment.close); only one made already is added here.
    val button = getChatButtonOrNull() ?: return
    chatContainer?.addView(button as View) ?: DebugUtilsKt.getClassName(this)
  }

  /**
   * Called before attachMapView moves the button, so the same button view is never added under two
   * parents.
   */
  private fun clearMapContainerViews() {
    chatContainer?.removeAllViews()
  }

  private fun setupActionFooter() {
    setupMapContainer()
    actionFooterContainer.addView(createFooterView())
  }

  abstract fun createFooterView(): View

  private fun setupMapContainer() {
    attachMapView(mapContainer)
  }

  abstract fun getBookingLocation(): LatLng?

  abstract fun getUserLocation(): LatLng?

  override fun onStart() {
    super.onStart()
    // The root map is turned off while this fragment is started and turned back on in onStop, so
    // the two calls come in pairs.
    rootListenerLazy.setMapEnabled(false)
    navigationView.onStart()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    navigationView.onSaveInstanceState(outState)
  }

  override fun onResume() {
    super.onResume()
    navigationView.onResume()
  }

  override fun onPause() {
    super.onPause()
    navigationView.onPause()
  }

  override fun onStop() {
    super.onStop()
    navigationView.onStop()
    rootListenerLazy.setMapEnabled(true)
  }

  override fun onDestroy() {
    super.onDestroy()
    navigationView.onDestroy()
    dismissDialogs()
  }

  /**
   * Looks the views up in the whole activity hierarchy by id; nothing happens when the fragment
   * has no activity.
   */
  protected fun setFooterContent(
    illustration: Int,
    headline: String,
    body: String
  ) {
    val view = activity ?: return
    view.findViewById<ImageView>(R.id.destination_image_view).setImageResource(illustration)
    view.findViewById<TextView>(R.id.destination_name_text_view).text = headline
    view.findViewById<TextView>(R.id.destination_distance_text_view).text = body
  }

  /**
   * Listens for "booking_modified" intents, sticky ones included, until ON_DESTROY. Each intent
   * moves the camera to its "modified_location" extra, and a stream error is only logged.
   */
  private fun registerBookingReceiver() {
    val intentFilter = IntentFilter("booking_modified")
    IntentFlows.observeStickyIntents(requireContext(), intentFilter)
      .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
      .subscribe({ intent: Intent ->
        val modifiedLocation = intent.getParcelableExtra<LatLng>("modified_location")
        moveCameraTo(modifiedLocation)
      }, { error -> Log.e(javaClass.simpleName, "Booking update stream failed", error) })
  }

  abstract fun moveCameraTo(latLng: LatLng)

  /**
   * Reports the external navigation to the presenter, reloads the active booking, and starts a
   * dial intent only when the vehicle phone is non-null.
   */
  private fun openExternalNavigation() {
    presenter.onExternalNavigation()
    activeBooking = getActiveBookingOrThrow()
    val number = activeBooking.vehicle.phone
    if (number != null) {
      val intent = AndroidUtils.dialIntent(number)
      requireContext().startActivity(intent)
    }
  }

  /**
   * Returns true, so the back press counts as handled after navigateBack runs.
   */
  override fun handleBackPress() = true.also {
    navigateBack()
  }

  abstract fun navigateBack()

  override fun isViewActive() = isAdded

  override fun showStartingProgress() {
    // The isShowing check keeps a second show from stacking another loading sheet.
    if (!loadingCard.isShowing()) {
      loadingCard.show {}
    }
  }

  override fun hideStartingProgress() {
    if (loadingCard.isShowing()) {
      loadingCard.dismiss {}
    }
  }

  override fun showLocationFailure() {
    // Each failure view reports its card type to the presenter before showing the card; here it is
    // LOCATION_ERROR_CARD for the location error card.
    presenter.onNavigationError(NavigationErrorType.LOCATION_ERROR_CARD)
    locationErrorCard.show {}
  }

  override fun showNetworkFailure() {
    presenter.onNavigationError(NavigationErrorType.NETWORK_FAILURE_CARD)
    networkErrorCard.show {}
  }

  override fun showRetryPrompt() {
    // The server error card is reported as GENERIC_NAVIGATION_CARD.
    presenter.onNavigationError(NavigationErrorType.GENERIC_NAVIGATION_CARD)
    serverErrorCard.show {}
  }

  override fun showRetryDialog() {
    // The location retry card is reported as NAVIGATE_VIA_MAKE_CARD.
    presenter.onNavigationError(NavigationErrorType.NAVIGATE_VIA_MAKE_CARD)
    locationRetryCard.show {}
  }

  /**
   * Sets the status bar colour, slides the footer and controls in, calls close(), and then tells
   * the presenter that the default state is shown.
   */
  override fun showDefaultState() {
    requireActivity().apply { ActivityUtils.setStatusBarColor(this, ContextResourceUtils.getColor(this, R.color.gojekTextPrimary)) }
    showFooterContent()
    close()
    presenter.onDefaultState()
  }

  /**
   * The route-details texts are only written while an activity is attached.
   */
  override fun logEvent(remainingDistance: String, timeRemaining: String) {
    if (activity != null) {
      routeDetailsViewBinding.remainingDistanceTextView.text = remainingDistance
      routeDetailsViewBinding.remainingTimeTextView.text = timeRemaining
    }
  }

  override fun onNavigationStarted() {
    overviewButton.show()
  }

  override fun createBookingState(): ActionButtonState {
    return ActionButtonState(
      shouldShowActionButtons = true,
      chatActionsPresenter = NullableValue.of(chatButtonPresenterV2)
    )
  }

  /**
   * Slides the footer out, hides the route details, shows the action footer, and moves the chat
   * button into fragmentContainer. Then it slides the footer back in and pads the map by the
   * footer height again.
   */
  override fun showActionCardView() {
    animateFooterOut {
      routeDetailsViewBinding.root.hide()
      actionFooterContainer.show()
      clearMapContainerViews()
      attachMapView(fragmentContainer)
      animateFooterIn {
        navigationView.map.setPadding(0, 0, 0, navigationFooter.height)
      }
    }
  }

  /**
   * The mirror of showActionCardView: the route details come back and the chat button returns to
   * mapContainer.
   */
  override fun showRouteDetailsView() {
    animateFooterOut {
      actionFooterContainer.hide()
      routeDetailsViewBinding.root.show()
      clearMapContainerViews()
      attachMapView(mapContainer)
      animateFooterIn {
        navigationView.map.setPadding(0, 0, 0, navigationFooter.height)
      }
    }
  }

  override fun dismissOptions(
    listener: ChatActionListener
  ) {
    // canHandleState is given activeBooking before it is reloaded on the next line. On the handled
    // path, a null or empty vehicle phone shows the generic card; any other value shows the
    // permission card.
    if (presenter.canHandleState(activeBooking)) {
      activeBooking = getActiveBookingOrThrow()
      val address = activeBooking.vehicle.phone
      if (address.isNullOrEmpty()) {
        genericErrorCard.show(null)
      } else {
        permissionCard.show(null)
      }
    } else {
      super.dismissOptions(listener)
    }
  }

  /**
   * Starts navigation only when both a booking location and a value in the booking observable
   * exist; if either is missing, nothing happens.
   */
  protected fun retryNavigation() {
    getBookingLocation()?.let { location ->
      val booking = getActiveBookingObservable()
      if (booking.hasValue()) {
        // hasValue was checked just above, so the non-null assertion holds here.
        presenter.startNavigation(location, booking.getValue()!!.serviceType)
      }
    }
  }
}
