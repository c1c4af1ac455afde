/*
 * An abstract fragment base for a screen that shows one active booking. It looks the booking up by
 * the subclass's order number, hands it to the presenter, and manages a chat button, the map
 * camera and padding, and several lazily built cards. Sticky broadcasts about cancellation,
 * closing and cancellation warnings are observed until ON_DESTROY. They store scrapBookingInfo and
 * forward to the presenter, and showError later reads that field. The hosting context must
 * implement MapScreen and DrawerController, and subclasses supply getOrderNumber and may override
 * the chat container and binding hooks.
 */
package com.obvaria.driver.ulysses.activeBooking

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.Lifecycle

import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.chatbuttonv2.ChatButtonV2
import com.obvaria.driver.car.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.uber.autodispose.autoDispose

import dark.ActionButtonState
import dark.ActiveBookingScreen
import dark.BaseActiveBookingPresenter2
import dark.ActiveBookingView
import dark.AndroidUtils
import dark.Booking
import dark.BookingCancellationWarningAction
import dark.BookingCancellationWarningModel
import dark.LocalBookingRepository
import dark.DriverSessionRepository
import dark.BookingNavigator
import dark.ChatButtonView
import dark.NullableValue
import dark.BookingStateRouter
import dark.ChatActionListener
import dark.ChatFallbackCardView
import dark.ChatLifecycleListener
import dark.ChatPresenter
import dark.ChatPresenterImpl
import dark.ChatView
import dark.CompatToast
import dark.ContextResourceUtils
import dark.DrawerController
import dark.DebugUtilsKt
import dark.InfoDialogView
import dark.MapOverlayController
import dark.MapScreen
import dark.IntentFlows
import dark.PriceScreenState
import dark.FeatureResult
import dark.openNavigationChooser
import dark.ProgressCardView
import dark.ScrapBookingModel
import dark.SpotlightManager
import dark.StatusMessageView
import dark.VehicleSubmissionCardView
import androidx.viewbinding.ViewBinding
import javax.inject.Inject

/**
 * P is the presenter type. Every presenter call here goes through the inherited presenter
 * property, which the booking is pushed into before super.onCreate runs.
 */
abstract class ActiveBookingFragment<P : BaseActiveBookingPresenter2<*>> :
  BaseFragment<P>(),
  BookingNavigator,
  ChatButtonView,
  ActiveBookingView,
  ActiveBookingScreen {
  @Inject lateinit var bookingManager: LocalBookingRepository
  @Inject lateinit var bookingRouterFactory: BookingStateRouter
  @Inject lateinit var chatButtonPresenterV2: ChatPresenterImpl
  @Inject lateinit var driverProfileUsecase: DriverSessionRepository
  @Inject lateinit var getHelpLineNumberUseCase: PriceScreenState
  /**
   * Assigned only in initActiveBooking, so reading it before onCreate throws
   * UninitializedPropertyAccessException.
   */
  lateinit var activeBooking: Booking<*, *>
    protected set
  private lateinit var notificationManager: NotificationManager
  /**
   * Created in onViewCreated and cleared in onDestroy, so the view must have been created before
   * onDestroy touches it.
   */
  lateinit var decoration: MapOverlayController
    protected set
  /**
   * When this is null, close() can still create a chat button, but addView is skipped, and
   * isChatContainerEmpty reports false.
   */
  var chatContainer: FrameLayout? = null
  protected lateinit var chatButton: ChatView
  private var bookingDialog: VehicleSubmissionCardView? = null
  /**
   * Written by each received cancellation broadcast and read by showError and
   * showScrapBookingDialog, so those must run after at least one broadcast.
   */
  private lateinit var scrapBookingInfo: ScrapBookingModel
  private var cancelledDialog: InfoDialogView? = null

  /**
   * Throws IllegalStateException through getActiveBookingOrThrow when the repository has no
   * booking for getOrderNumber().
   */
  open fun initActiveBooking() {
    activeBooking = getActiveBookingOrThrow()
    presenter.setBooking(activeBooking)
  }

  /**
   * The default state hides action buttons and carries an empty presenter, so close() never calls
   * setupChatButtonPresenter unless a subclass overrides this.
   */
  open fun createBookingState(): ActionButtonState {
    return ActionButtonState(false, NullableValue.empty<Any>())
  }

  /**
   * Order matters: the booking must be loaded before the presenter's onCreate (in super.onCreate)
   * or the broadcast streams can reach the presenter, and before the view is attached.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    initActiveBooking()
    super.onCreate(savedInstanceState)
    notificationManager =
      requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    loadDetails()
    registerWarningReceiver()
    presenter.setChatButtonView(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The map from the host is force-unwrapped, so a MapScreen without a map throws
    // NullPointerException here.
    decoration = MapOverlayController(requireContext(), rootListenerLazy.map!!)
  }

  override fun onResume() {
    super.onResume()
    // close() toggles the chat button on every resume; see close for the two cases.
    close()
    // Make sure we don't have any notifications on active booking screen
    if (AndroidUtils.isScreenInteractive(requireContext()) &&
        !AndroidUtils.isKeyguardLocked(requireContext())) {
      // Notification id 9005 is cancelled only when the screen is interactive and the keyguard is
      // not locked; otherwise it stays.
      notificationManager.cancel(9005)
    }
  }

  override fun onStop() {
    getChatButtonOrNull()
    super.onStop()
  }

  override fun onDestroy() {
    decoration.clear()
    cancelPendingDialogs()
    getChatButtonOrNull()?.hideLoading()
    super.onDestroy()
  }

  fun getChatButtonOrNull(): ChatView? {
    return if (hasChatButton()) chatButton else null
  }

  /** A utility that handles binding the view and any additional operation */
  protected fun <T : ViewBinding> bindView(binding: T): View {
    // Runs the hook first so subclasses can set up views before the root is handed back to the
    // framework.
    return with(binding) {
      onBindingCreated(this)
      root
    }
  }

  override fun onDetachFromActivity() {
    // The qualified super call is needed because several supertypes declare this method.
    super<BaseFragment>.onDetachFromActivity()
    drawerHandlerLazy.disableDrawer()
  }

  override fun showDialog(callback: () -> Unit) {
    super<BaseFragment>.showDialog(callback)
    // Resets any vertical shift of the map and re-enables the drawer after the base dialog
    // handling.
    rootListenerLazy.map?.translationY = 0f
    drawerHandlerLazy.enableDrawer()
  }

  override fun close() {
    // Example: on the first resume chatButton is uninitialized, so the else branch builds and
    // attaches it. On a later resume the container has a child and the button exists, so the
    // button is dismissed instead.
    if (!isChatContainerEmpty && hasChatButton()) {
      getChatButtonOrNull()?.dismiss()
    } else {
      // show/create chat button
      chatButton = presenter.getChatView()
      // The chat view must be a ViewGroup or this cast throws ClassCastException.
      chatContainer?.addView(chatButton as ViewGroup)
      val sentinel = createBookingState()
      // All three checks must pass: buttons enabled, a presenter value present, and the button
      // initialized.
      if (sentinel.shouldShowActionButtons && sentinel.chatActionsPresenter.hasValue() && hasChatButton()) {
        setupChatButtonPresenter(sentinel)
      }
    }
  }

  open fun dismissOptions(listener: ChatActionListener) {
    optionsDialogLazy.hide()
  }

  override fun createChatButton(): ChatView {
    // The button gets the child fragment manager and the subclass's container id, which defaults
    // to 0.
    return ChatButtonV2(requireContext()).apply {
      setFragmentManager(childFragmentManager)
      setChatContainer(getChatContainerId())
    }
  }

  protected fun cancelPendingDialogs() {
    // Each card is closed only if showing. Reading the two lazy cards builds them if they were
    // never used, and that needs an attached activity.
    cancelledDialogLazy.takeIf { it.isShowing }?.dismiss()
    cancellationDialogLazy.takeIf { it.isShowing }?.hide()
    cancelledDialog?.takeIf { it.isShowing }?.dismiss()
    bookingDialog?.takeIf { it.isShowing }?.dismiss()
  }

  /**
   * The cast to A is unchecked, so the caller picks the type and a wrong choice fails where the
   * value is used. When no booking exists, the message shows a null service type.
   */
  fun <A> getActiveBookingOrThrow(): A {
    val result = getActiveBookingObservable()
    check(result.hasValue()) {
      DebugUtilsKt.getClassName(this)
      getOrderNumber()
      "Invalid booking for order no: ${getOrderNumber()} for driver " +
        "${driverProfileUsecase.getDriverId()} and service type: " +
        "${result.getValue()?.serviceType}"
    }
    return result.value as A
  }

  fun getActiveBookingObservable(): NullableValue<Booking<*, *>> {
    // Reads synchronously from the local repository by this screen's order number.
    return bookingManager.getBooking(getOrderNumber())
  }

  /** Call this method to start navigation to a location of your choice. */
  fun showLocation(lng: LatLng) {
    // Opens a chooser for navigation apps with the given coordinates and a localized subtitle.
    with(requireContext()) {
      openNavigationChooser(
        this,
        lng,
        ContextResourceUtils.getString(this, R.string.text_navigate_google_maps_app_subtitle)
      )
    }
  }

  /** Displays a long toast only while the fragment has an activity, with a default text when [message] is null. */
  protected fun showToastSafely(message: String?) {
    // A null activity means the fragment is detached, and then nothing is shown.
    activity?.let {
      CompatToast.makeText(
        it,
        message ?: ContextResourceUtils.getString(it, R.string.text_dark_surface_top_caps_lock),
        Toast.LENGTH_LONG
      ).show()
    }
  }

  /** Moves the map camera to [latLngBounds], keeping [containerWidth] free at the bottom. */
  fun animateToBounds(
    containerWidth: Int,
    latLngBounds: LatLngBounds
  ) {
    // on background
    if (activity == null) {
      // Without an activity the resources and map are unavailable, so the call is skipped.
      return
    }
    // normal padding
    val padding = resources.getDimensionPixelOffset(R.dimen.map_padding2)
    // extra padding for top
    val topPadding = resources.getDimensionPixelOffset(R.dimen.map_padding3)

    // extra padding for bottom
    val bottomPadding = containerWidth +
        resources.getDimensionPixelOffset(R.dimen.map_padding11)
    rootListenerLazy.map?.let {
      it.map?.let { map ->
        decoration.setMapPadding(0, topPadding, 0, bottomPadding)
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, padding))
      }
    }
  }

  /** Listens for booking cancelled, closed and system cancelled broadcasts until the fragment is destroyed. */
  private fun loadDetails() {
    // One filter covers three actions, and showError switches on the same action strings.
    val filter = IntentFilter("booking_cancelled").apply {
      addAction("booking_closed")
      addAction("system_booking_cancelled")
    }
    val context = requireContext()
    IntentFlows.observeStickyIntents(context, filter)
      .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
      .subscribe({ intent ->
        scrapBookingInfo = intent.getParcelableExtra("scrap_booking")
        presenter.trackActiveBookingEvent(intent.action, scrapBookingInfo)
        // cancelBooking runs only for intents that carry an action; tracking runs for all.
        intent.action?.let { action ->
          presenter.cancelBooking(scrapBookingInfo.orderNumber, action)
        }
      }, { DebugUtilsKt.getClassName(context) })
  }

  /** Listens for booking cancellation warnings until the fragment is destroyed. */
  private fun registerWarningReceiver() {
    // Only this single action is observed.
    val filter = IntentFilter("booking_cancellation_warning")
    val context = requireContext()
    IntentFlows.observeStickyIntents(context, filter)
      .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
      .subscribe({
        // Intents without the extra are ignored; otherwise the model goes to
        // presenter.handleSosAction.
        val warning =
          it.getParcelableExtra("booking_cancellation_warning") as BookingCancellationWarningModel?
        warning?.also(presenter::handleSosAction)
      }, { DebugUtilsKt.getClassName(context) })
  }

  /**
   * The message parameter is not used; the closed-booking card is shown instead.
   */
  override fun showToast(message: String) {
    closedDialogLazy.show()
  }

  override fun showError(event: String) {
    // Runs through this class's showDialog override, which also resets the map offset and enables
    // the drawer.
    withActivity {
      activity?.also { activity ->
        SpotlightManager.getInstance(activity).reset()
        // Each known event routes the booking by scrapBookingInfo.orderNumber before showing its
        // card; any other event does nothing beyond the spotlight reset.
        when (event) {
          "booking_closed" -> {
            bookingRouterFactory.routeBooking(scrapBookingInfo.orderNumber)
            cancellationDialogLazy.show()
            presenter.trackCancellationCardShown("Booking closed", event)
          }
          "booking_cancelled" -> {
            val oldMessage =
              ContextResourceUtils.getString(activity, R.string.text_cancele2)
            bookingRouterFactory.routeBooking(scrapBookingInfo.orderNumber)
            // The message must be a non-null String or this cast throws. Matching the stored
            // text_cancele2 string picks the closed card; any other text picks the cancelled card.
            if ((scrapBookingInfo.message as String).contentEquals(oldMessage)) {
              cancellationDialogLazy.show()
              presenter.trackCancellationCardShown("Booking closed", event)
            } else {
              cancelledDialogLazy.show {}
              presenter.trackCancellationCardShown("Booking cancellation", event)
            }
          }
          "system_booking_cancelled" -> {
            bookingRouterFactory.routeBooking(scrapBookingInfo.orderNumber)
            showScrapBookingDialog(activity)
            presenter.trackCancellationCardShown("Booking cancelled by system", event)
          }
        }
      } ?: presenter.showNoActivityError()
    }
  }

  /**
   * Closes every card that is currently showing.
   */
  override fun hideProgress() {
    cancelPendingDialogs()
  }

  private fun showScrapBookingDialog(activity: Activity) {
    val title = scrapBookingInfo.title
    val subtitle = scrapBookingInfo.subtitle
    // If either text is blank or the activity is finishing, nothing is shown and cancelledDialog
    // keeps its previous value.
    if (!title.isNullOrBlank() && !subtitle.isNullOrBlank() && !activity.isFinishing) {
      val dialog = InfoDialogView(
        AndroidUtils.getContentView(activity),
        R.drawable.illustration_system_booking_cancelled,
        scrapBookingInfo.title!!,
        scrapBookingInfo.subtitle!!,
        ContextResourceUtils.getString(activity, R.string.text_l1),
        false
      ) {}
      dialog.show {}
      // Kept so cancelPendingDialogs can dismiss it later.
      cancelledDialog = dialog
    }
  }

  /**
   * Resolved from the context on first access and cached; a context that does not implement
   * MapScreen turns the cast failure into IllegalArgumentException.
   */
  val rootListenerLazy: MapScreen by lazy {
    try {
      context as MapScreen
    } catch (e: ClassCastException) {
      throw IllegalArgumentException("$activity must implement RootListener interface")
    }
  }
  /**
   * Same rule as rootListenerLazy, applied to DrawerController.
   */
  private val drawerHandlerLazy: DrawerController by lazy {
    try {
      context as DrawerController
    } catch (e: ClassCastException) {
      throw IllegalArgumentException("$activity must implement DrawerHandler interface")
    }
  }
  /**
   * Built once on first use and reused, so its texts are fixed at that moment.
   */
  private val cancelledDialogLazy: InfoDialogView by lazy {
    val context = requireContext()
    InfoDialogView(
      AndroidUtils.getContentView(requireActivity()),
      R.drawable.illustration_booking_cancelled,
      ContextResourceUtils.getString(context, R.string.text_unassigned_booking_cancelled_title),
      ContextResourceUtils.getString(context, R.string.text_unassigned_booking_cancelled_desc),
      ContextResourceUtils.getString(context, R.string.text_l1),
      false
    ) {}
  }
  /**
   * Unlike the other cards it takes a 10L argument in place of a click callback.
   */
  private val closedDialogLazy: ProgressCardView by lazy {
    val context = requireContext()
    ProgressCardView(
      AndroidUtils.getContentView(requireActivity()),
      R.drawable.illustration_booking_closed,
      ContextResourceUtils.getString(context, R.string.text_closed_booking_title),
      ContextResourceUtils.getString(context, R.string.text_unassigned_booking_cancelled_desc),
      ContextResourceUtils.getString(context, R.string.text_l3),
      false,
      10L
    )
  }
  /**
   * The card's button hides the card itself.
   */
  private val cancellationDialogLazy: StatusMessageView by lazy {
    val context = requireContext()
    StatusMessageView(
      AndroidUtils.getContentView(requireActivity()),
      R.drawable.illustration_booking_closed,
      ContextResourceUtils.getString(context, R.string.text_cancel_booking_title),
      ContextResourceUtils.getString(context, R.string.text_cancel_booking_message),
      ContextResourceUtils.getString(context, R.string.text_l1),
      false
    ) {
      // it is the card being clicked, so the button needs no outer reference.
      it.hide()
    }
  }

  /**
   * The positive and negative buttons both call t, passing their own action, which may be null
   * when the warning has none; s is handed over unchanged.
   */
  override fun navigateToPickup(
    warning: BookingCancellationWarningModel,
    t: (BookingCancellationWarningAction?) -> Unit,
    s: () -> Unit
  ) {
    // A finishing activity gets no card, and bookingDialog keeps its old value.
    if (requireActivity().isFinishing) return
    bookingDialog = VehicleSubmissionCardView(
      AndroidUtils.getContentView(requireActivity()),
      warning.title,
      warning.subtitle,
      null,
      warning.imageUrl,
      warning.positiveAction?.title,
      { t(warning.positiveAction) },
      warning.negativeAction?.title,
      { t(warning.negativeAction) },
      s
    ).apply { show() }
  }

  override fun showProgress() {
    // The helpline must be a FeatureResult.Success whose data is a String; anything else throws
    // before dialing.
    val result = getHelpLineNumberUseCase.getResult()
    check(result is FeatureResult.Success<*>) { "Missing Helpline number" }
    startActivity(AndroidUtils.dialIntent(result.data as String))
  }

  /**
   * A new listener is made on each call and maps its three callbacks to presenter tracking.
   */
  protected open fun getBookingActionListener(): ChatActionListener {
    return object : ChatActionListener {
      override fun onDismissed() = presenter.trackCallAction()

      override fun onClosed() = presenter.trackChatFailure()

      override fun onSelected() = presenter.trackChatOpened()
    }
  }

  protected open fun getLifecycleListener(): ChatLifecycleListener {
    return object : ChatLifecycleListener {
      /**
       * When the chat is destroyed, the fallback options card is hidden.
       */
      override fun onDestroy() = dismissOptions(getBookingActionListener())
    }
  }

  /**
   * Builds the SMS option as (icon, title, action), the order createOption returns.
   */
  private fun navigateBack(): Triple<Int, String, () -> Unit> {
    val title = requireContext().getString(R.string.sms_option)
    return createOption(title, R.drawable.ic_booking_sms) {
      hideBreakOption()
    }
  }

  private fun showAddressName(): Triple<Int, String, () -> Unit> {
    val title = requireContext().getString(R.string.telephone_option)
    return createOption(title, R.drawable.ic_booking_call) {
      callCustomer()
    }
  }

  private fun createOption(
    title: String,
    icon: Int,
    clickAction: () -> Unit
  ): Triple<Int, String, () -> Unit> {
    return Triple(icon, title, clickAction)
  }

  /**
   * Records a dismissal through the options listener, then opens an SMS intent to the vehicle
   * phone; a detached fragment starts nothing.
   */
  private fun hideBreakOption() {
    optionsDialogLazy.listener.onDismissClicked()
    val intent = AndroidUtils.smsIntent(activeBooking.vehicle.phone)
    context?.startActivity(intent)
  }

  /**
   * Records a retry through the options listener, then dials the vehicle phone.
   */
  private fun callCustomer() {
    optionsDialogLazy.listener.onRetryClicked()
    val intent = AndroidUtils.dialIntent(activeBooking.vehicle.phone)
    context?.startActivity(intent)
  }

  private fun hasChatButton(): Boolean {
    // Checks the lateinit field by reference, so it is true only after close() has assigned a
    // button.
    return this::chatButton.isInitialized
  }

  private val isChatContainerEmpty: Boolean
    get() = chatContainer?.childCount == 0

  /**
   * Only runs when a button exists; the presenter value must be a ChatPresenter or the cast
   * throws.
   */
  private fun setupChatButtonPresenter(ap: ActionButtonState) {
    getChatButtonOrNull()?.apply {
      setPresenter(ap.chatActionsPresenter.getValue() as ChatPresenter)
      setActionListener(getBookingActionListener())
      setLifecycleListener(getLifecycleListener())
      checkConnectionStatus()
    }
  }

  fun clearPreviousBookingExtras() {
    // Clears the previous price-edit extras from the host activity's intent, so a recreated screen
    // does not reuse them.
    activity?.intent?.apply {
      removeExtra("extras_previous_total_price")
      removeExtra("extras_previous_selected_edit_price_reason")
      removeExtra("extras_previous_selected_option")
    }
  }

  /**
   * The card receives the SMS option first and the call option second; its retry and dismiss
   * callbacks go to fresh booking action listeners.
   */
  private val optionsDialogLazy: ChatFallbackCardView by lazy {
    ChatFallbackCardView(
      requireContext(),
      object : ChatFallbackCardView.ChatFallbackListener {
        override fun onRetryClicked() = getBookingActionListener().onClosed()

        override fun onDismissClicked() = getBookingActionListener().onDismissed()
      },
      navigateBack(),
      showAddressName()
    )
  }

  override fun isActiveBookingScreen(): Boolean {
    return true
  }

  /**
   * Subclasses override this to give the chat button its container.
   */
  open fun getChatContainerId(): Int = 0

  /** Hook that receives the binding before its root view is returned */
  protected open fun <T : ViewBinding> onBindingCreated(binding: T) {}

  /**
   * Sets which booking every lookup in this class reads.
   */
  abstract fun getOrderNumber(): String

  /** Each screen's showDialog hides its own card, then runs [action]. */
  fun withActivity(action: () -> Unit) = showDialog(action)
}
