/*
 * Runs the driver home screen over a map owned by the host activity. It binds the profile, power,
 * current-location and rain-report controls and forwards their taps to the injected HomePresenter.
 * As the HomeScreenView, it takes state pushed back from the presenter: online/offline, heatmaps,
 * reminders, fleet association, hail bids and blocking dialogs. Host services come from the
 * attached context, cast lazily to DrawerHandler, LocationHandler, RootListener and optionally
 * HailActionListener. Quick-view panel transitions, drawer slides and shuffle slides all move the
 * same profile, button and overlay views. Receivers live between onStart and onStop, and Rx
 * subscriptions end at ON_DESTROY.
 */
package com.obvaria.driver.ulysses.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import com.obvaria.driver.agreement.AgreementActivity
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.car.R
import com.obvaria.driver.network.NetworkError
import com.obvaria.driver.ulysses.appUpdate.AppForceUpdateActivity
import com.obvaria.driver.ulysses.chathistory.view.ChatHistoryFragment
import com.obvaria.driver.ulysses.comms.comprehension.component.ComprehensionComponent
import com.obvaria.driver.ulysses.comms.inbox.InboxFragment
import com.obvaria.driver.ulysses.home.quickview.simple.SimpleQuickViewComponent
import com.obvaria.driver.ulysses.shuffle.view.ShuffleViewComponent
import com.obvaria.driver.ulysses.wallet.WalletFragment
import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment
import com.obvaria.driver.ulysses.wallet.tip.view.TipComponent
import com.obvaria.driver.views.map.AsphaltMap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dark.ActionDialogView
import dark.ActivityUtils
import dark.AndroidUtils
import dark.AnnouncementCallback
import dark.AsphaltEditText
import dark.AsphaltTextInputLayout
import dark.BackPressHandler
import dark.BlockedActionWithReason
import dark.Booking
import dark.HailInformation
import com.obvaria.driver.ulysses.driver.DriverStatus
import dark.BookingStateRouter
import dark.CardBottomSheetDialog
import dark.ClassLookup
import dark.CompatToast
import dark.ConnectivityReceiver
import dark.ContextResourceUtils
import dark.CountryCodeHolder
import dark.CountryRegion
import dark.DrawerHandler
import dark.showFrbioNotification
import dark.showPriorityNotification
import dark.DualButtonDialog
import dark.FeatureScreen
import dark.FeatureToggles
import dark.ForceUpdateType
import dark.FragmentInjector
import dark.HailActionListener
import dark.HailEnabledListener
import dark.HailEnabledNotifier
import dark.HailResultListener
import dark.HailViewImpl
import dark.HeatMapModel
import dark.HomePresenter
import dark.HomeScreenView
import dark.HomeView
import dark.IllustrationDialog
import dark.ImageLoader
import dark.IntentFlows
import dark.LatLngSource
import dark.LoadingButton
import dark.LoadingFloatingActionButton
import dark.LocationHandler
import dark.DebugUtilsKt
import dark.MapOverlayController
import dark.InAppMessage
import dark.MessageDisplayManager
import dark.NamedModel
import dark.NullableValue
import dark.PanelState
import dark.Polarity
import dark.ReferralFragment
import dark.ReferralScreenEvent
import dark.RootListener
import dark.EventBus
import dark.ServerError
import dark.SettingsFragment
import dark.SheetState
import dark.Side
import dark.SinbinCountdownView
import dark.SphericalGeometry
import dark.SpotlightManager
import dark.TelemetryUploader
import dark.VehicleTypeHelper
import dark.VisibilityAction
import dark.animateRelativeTranslationX
import dark.startScale
import dark.startTranslationX
import dark.setScale
import dark.setOnClick
import dark.startViewAnimatorOnDestroy
import dark.startAnimatorSetOnDestroy
import dark.inflate
import dark.createTranslationXAnimator
import dark.createTranslationYAnimator
import org.json.JSONException
import org.json.JSONObject
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.uber.autodispose.AutoDispose
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Declared open, with showRainReportDialog open too, so a subclass can replace the rain-report
 * dialog while keeping the button wiring done in setupListeners.
 */
open class HomeFragment : BaseFragment<HomePresenter>(), HomeScreenView, LatLngSource, FeatureScreen, AnnouncementCallback, BackPressHandler {

    /**
     * Assigned in bindViews during onViewCreated; reading this or the other view lateinit fields
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var currentLocation: FloatingActionButton
    private lateinit var rainReportButton: FloatingActionButton
    /**
     * Replaced by a new dialog on each showRainReportDialog call; only the newest instance is
     * kept.
     */
    private var rainReportDialog: DualButtonDialog? = null

    @Inject
    lateinit var bookingRouterFactory: BookingStateRouter
    @Inject
    lateinit var comprehensionComponent: ComprehensionComponent
    @Inject
    lateinit var driverConfig: VehicleTypeHelper
    @Inject
    lateinit var featureToggles: FeatureToggles
    /**
     * Passed through untouched as the second argument of the intent factory in showActivateDone.
     */
    @Inject
    lateinit var frBioConfiguration: Any
    @Inject
    lateinit var hailComponent: HailViewImpl
    /**
     * Also checked at runtime against HailEnabledNotifier in bidQuickView, so hail features work
     * only when the injected implementation supports them.
     */
    @Inject
    lateinit var quickViewComponent: SimpleQuickViewComponent<*>
    @Inject
    lateinit var shuffleViewComponent: ShuffleViewComponent
    @Inject
    lateinit var tipComponent: TipComponent
    @Inject
    lateinit var traceUploadManager: TelemetryUploader

    private lateinit var avatar: CircleImageView
    private lateinit var overlayView: FrameLayout
    /**
     * Rebuilt on every showRestReminder call; dismissReminderDialogs can only reach the most
     * recent one.
     */
    private var restReminderDialog: DualButtonDialog? = null
    private lateinit var notificationManager: NotificationManager
    private var blockedActionDialog: IllustrationDialog? = null
    private lateinit var mapOverlay: MapOverlayController
    /**
     * Set only by showFleetScreen; fleetSubmitButton and fleetNotNowButton look up their buttons
     * in it, so calling showAssociating, hideProgressAssociation, showSearch or
     * showEmptySearchError first throws.
     */
    private lateinit var associationDialogView: View
    private lateinit var fleetAssociationDialog: CardBottomSheetDialog
    /**
     * Obtained in onAttach; the null-safe calls in onStart and onStop make registering a no-op if
     * it was never set.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null
    lateinit var profileView: ConstraintLayout
    lateinit var powerButton: LoadingFloatingActionButton
    private lateinit var notificationBadge: ImageView
    /**
     * Set only by showFleetDisassociation; showDisassociating and hideProgressDisassociation throw
     * if called before it.
     */
    private lateinit var disassociationDialogView: View
    private lateinit var fleetDisAssociationDialog: CardBottomSheetDialog

    /**
     * Captured once, on first read. View.x includes translationX, so the first read must happen
     * while the button is at rest; the one-shot layout listener in setupListeners makes
     * onDrawerSlide(0f) the first reader.
     */
    private val currentLocationX by lazy { currentLocation.x }
    private val powerButtonX by lazy { powerButton.x }
    /**
     * Computed on first use; requireActivity throws if the fragment is detached at that moment.
     */
    private val screenWidth by lazy { AndroidUtils.getScreenWidth(requireActivity()) }
    /**
     * One countdown view is reused, so showSinbinTimer can check whether it is already on screen.
     */
    private val sinbinCountdown: SinbinCountdownView by lazy { SinbinCountdownView() }

    /**
     * NONE skips lazy's locking; it is only read from showTaxiAssociationError on the main thread.
     * Its positive action retries going online.
     */
    private val onlineFailedDialog by lazy(LazyThreadSafetyMode.NONE) {
        DualButtonDialog(AndroidUtils.getContentView(requireActivity()),
                getString(R.string.taxi_associate_online_failed_title),
                getString(R.string.taxi_associate_online_failed_description),
                null,
                getString(R.string.label_next),
                { rootListener.driverStatusController().updateStatus(DriverStatus.AVAILABLE) },
                getString(R.string.label_cancel),
                {})
    }

    /**
     * Screens under which isMenuItemShown may return true; compared by fully qualified class name
     * against RootListener.currentScreen().
     */
    private val activityClassNames = listOf(IncomeSummaryFragment::class.java.name,
            ReferralFragment::class.java.name,
            InboxFragment::class.java.name,
            SettingsFragment::class.java.name,
            WalletFragment::class.java.name,
            ChatHistoryFragment::class.java.name)

    /**
     * If the host does not implement DrawerHandler, the first access throws; a failed lazy
     * initializer is not cached, so every later access retries the cast and throws again.
     */
    private val drawerHandler: DrawerHandler by lazy {
        context as? DrawerHandler ?: throw IllegalArgumentException("$activity must implement DrawerHandler interface")
    }

    private val locationHandler: LocationHandler by lazy {
        context as? LocationHandler ?: throw IllegalArgumentException("$activity must implement LocationHandler interface")
    }

    /**
     * Same contract as drawerHandler: the map, driver status controller and screen queries all go
     * through this host interface.
     */
    private val rootListener: RootListener by lazy {
        context as? RootListener ?: run {
            DebugUtilsKt.getClassName(this)
            throw IllegalArgumentException("$activity must implement RootListener interface")
        }
    }

    /**
     * A single shared dialog: showHeatMapEmpty checks isShowing before showing it, and each
     * successful heatmap emission in showHeatMapCard dismisses it.
     */
    private val heatmapErrorDialog by lazy {
        IllustrationDialog(requireContext(), getString(R.string.error_title_heatmap_service_unavailable),
                getString(R.string.error_description_heatmap_service_unavailable), R.drawable.spot_hero_server_error,
                getString(R.string.ok), null)
    }

    /**
     * Its retry action opens the system overlay-permission screen and logs the widget shown;
     * showFloatingPermission attaches a dismiss listener that re-checks permissions.
     */
    private val overlayPermissionDialog by lazy {
        with(requireContext()) {
            IllustrationDialog(this, ContextResourceUtils.getString(this, R.string.screen_failure_heading),
                    ContextResourceUtils.getString(this, R.string.error_could_not_start_service),
                    R.drawable.floating_shortcut_permission, ContextResourceUtils.getString(this, R.string.retry_button_label),
                    {
                        openOverlayPermissionSettings()
                        presenter.logFloatingWidgetShown()
                    })
        }
    }

    private val locationMockedDialog: ActionDialogView by lazy {
        with(requireContext()) {
            ActionDialogView(this, R.drawable.illustration_location_mocked,
                    ContextResourceUtils.getString(this, R.string.heading_fake_location_detected),
                    ContextResourceUtils.getString(this, R.string.description_fake_location_detected),
                    null, null, null, 112, null)
        }
    }

    /**
     * Built once and reused; the positive button toggles online status through the presenter, and
     * both buttons log the driver's choice.
     */
    private val offlineReminderDialog by lazy {
        val context = requireContext()
        DualButtonDialog(AndroidUtils.getContentView(requireActivity()),
                ContextResourceUtils.getString(context, R.string.dialog_offline_reminder_heading),
                ContextResourceUtils.getString(context, R.string.offline_reminder_description),
                R.drawable.offline_reminder_illustration,
                ContextResourceUtils.getString(context, R.string.dialog_positive_go_online_button),
                {
                    presenter.switchOnlineStatus()
                    presenter.logRestReminderAction(Polarity.POSITIVE)
                },
                ContextResourceUtils.getString(context, R.string.dialog_negative_go_offline_button),
                {
                    presenter.logRestReminderAction(Polarity.NEGATIVE)
                })
    }

    /**
     * Camera position at which the last heatmap was requested; the idle listener measures distance
     * from it. It is set in setupListeners, by the idle listener, and overwritten by getLatLngs.
     */
    private var cameraCenter: NullableValue<LatLng> = NullableValue.empty()

    /**
     * Reacts only to PanelTransition events between COLLAPSED and EXPANDED; every other state or
     * transition is ignored. Expanding pushes the profile off to the left and the buttons off to
     * the right, zooms the map to 1.2 with gestures locked, fades the overlay in, slides the
     * shuffle sheet out and disables the drawer; collapsing reverses each step.
     */
    private val panelListener: (PanelState) -> Unit = { state ->
        if (state is PanelState.PanelTransition) {
            if (state.from == SheetState.COLLAPSED && state.to == SheetState.EXPANDED) {
                val profile = profileView
                // The end position is two widths to the left: for a 300 px wide profile it
                // animates from 0 to -600 px, fully past the left edge.
                profile.startTranslationX(0f, -2f * profile.width, 400L,
                        interpolator = AccelerateDecelerateInterpolator())
                rootListener.getMap()?.let { map ->
                    map.startScale(map.scaleX, 1.2f, 400L, AccelerateDecelerateInterpolator())
                    map.lockGestures()
                }
                currentLocation.animateRelativeTranslationX(0f, 2f, interpolator = AccelerateInterpolator())
                rainReportButton.animateRelativeTranslationX(0f, 2f, interpolator = AccelerateInterpolator())
                // The overlay becomes VISIBLE in the start action so the fade to full alpha can be
                // seen; the collapse branch sets GONE only in the end action, after the fade out
                // finishes.
                startViewAnimatorOnDestroy(overlayView.animate()
                        .withLayer()
                        .alpha(1f)
                        .setDuration(400L)
                        .withStartAction { overlayView.visibility = View.VISIBLE },
                        scopeForEvent(Lifecycle.Event.ON_DESTROY))
                shuffleViewComponent.slideOutAfterLayout()
                // The drawer stays disabled while the panel is expanded and is re-enabled only by
                // the collapse branch.
                drawerHandler.disableDrawer()
            } else if (state.from == SheetState.EXPANDED && state.to == SheetState.COLLAPSED) {
                profileView.animateRelativeTranslationX(-2f, 0f, true,
                        interpolator = AccelerateDecelerateInterpolator())
                rootListener.getMap()?.let { map ->
                    map.startScale(map.scaleX, 1f, 400L, AccelerateDecelerateInterpolator())
                    map.unlockGestures()
                }
                currentLocation.animateRelativeTranslationX(2f, 0f, true, interpolator = AccelerateInterpolator())
                rainReportButton.animateRelativeTranslationX(2f, 0f, true, interpolator = AccelerateInterpolator())
                shuffleViewComponent.slideInAfterLayout()
                drawerHandler.enableDrawer()
                startViewAnimatorOnDestroy(overlayView.animate()
                        .withLayer()
                        .alpha(0f)
                        .setDuration(400L)
                        .withEndAction { overlayView.visibility = View.GONE },
                        scopeForEvent(Lifecycle.Event.ON_DESTROY))
            }
        }
    }

    /**
     * Example: with the last center in one place, settling 12 km away loads a heatmap for the new
     * target and makes it the new center; settling 8 km away does nothing, and the old center
     * stays the reference.
     */
    private val cameraIdleListener = GoogleMap.OnCameraIdleListener {
        val position = rootListener.getMap()?.cameraTarget() ?: NullableValue.empty()
        // Only report camera moves of at least 10 km from the last known center
        if (position.isPresent() && SphericalGeometry.computeDistance(cameraCenter.get(), position.get()) >= 10_000) {
            presenter.loadHeatMap(position.get())
            cameraCenter = position
        }
    }

    /**
     * Registered for CONNECTIVITY_ACTION in onStart; on each broadcast the callback shows the
     * network error toast.
     */
    private val connectivityReceiver: ConnectivityReceiver by lazy {
        ConnectivityReceiver {
            CompatToast.makeText(requireContext(), requireContext().getString(R.string.network_error_message), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Nullable on purpose: a host that is not a HailActionListener makes onShow do nothing.
     */
    private val hailActionListener: HailActionListener? by lazy {
        context as? HailActionListener
    }

    /**
     * Listens on the local broadcast manager for "driver_profile_refreshed" and re-checks blocking
     * actions; it only receives between onStart and onStop.
     */
    private val profileRefreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            presenter.checkBlockingActions()
        }
    }

    /**
     * With a null container no view is returned, so onViewCreated and everything that binds views
     * never runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_home)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bindViews must come before setupListeners, which puts listeners on the lateinit views
        // and reads the map with !!, so a host without a map throws here.
        bindViews()
        setupListeners()
        super.onViewCreated(view, savedInstanceState)
        showNoBookingCard()
        rootListener.clearMap()

        // Used by hideBookingCard to cancel a posted notification by id.
        notificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // mapOverlay is assigned only when the host has a map; otherwise the field stays
        // uninitialized.
        rootListener.getMap()?.let {
            mapOverlay = MapOverlayController(requireContext(), it)
        }

        // Every "DRIVER_SINBIN_INTENT" broadcast asks the presenter to show the sinbin time;
        // errors are only passed to the logging helper and end the stream.
        IntentFlows.observeIntents(requireContext(), IntentFilter("DRIVER_SINBIN_INTENT"))
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe({ presenter.showSinbinTime() }, { DebugUtilsKt.getClassName(this) })

        // Referral screen events are delivered on the main thread and bring back the primary menu;
        // errors are dropped.
        EventBus.getInstance()
                .ofType(ReferralScreenEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                               presenter.showPrimaryMenu()
                           }, { })

        shuffleViewComponent.setOnCollapsed {
            presenter.showPrimaryMenu()
        }

        // Reads the argument written by Factory.create; the last two steps depend on the presenter
        // and the hail component being ready.
        activateDriverIfRequested()
        checkOverlayPermission()
        setupHailListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Subscribed here, before any view exists, so a vehicle type broadcast arriving early
        // still runs setupQuickView against the activity's container.
        observeVehicleTypeChanges()
        localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
    }

    override fun onStart() {
        super.onStart()
        // Must stay paired with onStop: Context.unregisterReceiver throws IllegalArgumentException
        // for a receiver that is not registered.
        activity?.registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        localBroadcastManager?.registerReceiver(profileRefreshReceiver, IntentFilter("driver_profile_refreshed"))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but handleFrBioRedirect removes its extra, so one redirect
        // triggers the face check only once.
        handleFrBioRedirect()
    }

    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(connectivityReceiver)
        localBroadcastManager?.unregisterReceiver(profileRefreshReceiver)
    }

    /**
     * Puts shared host state back as the screen leaves: drawer enabled, map offset cleared,
     * location tracking resumed, status bar white. After the next layout it also calls
     * onShuffleSlide(0f), which hides the overlay and returns the profile, power button and quick
     * view to rest.
     */
    override fun onDetachFromActivity() {
        super<BaseFragment>.onDetachFromActivity()
        drawerHandler.enableDrawer()
        rootListener.getMap()?.translationY = 0f
        rootListener.getLocator()?.resumeTracking()
        activity?.let {
            ActivityUtils.setStatusBarColor(it, ContextResourceUtils.getColor(it, R.color.ulysses_white))
        }
        view?.let { rootView ->
            rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself before acting, so it runs exactly once.
                    rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    onShuffleSlide(0f)
                }
            })
        }
    }

    /**
     * If the drawer is open it is closed first, and only then do the home views slide out; the
     * callback runs when that slide-out animation ends.
     */
    override fun showDialog(callback: () -> Unit) {
        super<BaseFragment>.showDialog(callback)
        if (drawerHandler.isDrawerOpen()) {
            drawerHandler.closeDrawerThen {
                hideHomeViews(callback)
            }
        } else {
            hideHomeViews(callback)
        }
    }

    /**
     * The quick view takes priority over the shuffle sheet; returning true tells the host the
     * press was consumed, false lets it handle the press.
     */
    override fun onBackPressed(): Boolean {
        if (quickViewComponent.isExpanded()) {
            quickViewComponent.collapse {}
            return true
        } else if (shuffleViewComponent.isExpanded()) {
            shuffleViewComponent.collapse()
            return true
        }
        return false
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the map no longer calls back into a destroyed
        // fragment.
        rootListener.getMap()?.setCameraIdleListener(null)
        dismissReminderDialogs()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Code 100 is the one used by startActivityForResult in showActivateDone.
            100 -> presenter.onActivityResult(resultCode)
        }
    }

    /**
     * Only the first call shows the countdown; later calls while it is on screen are ignored, so a
     * new remaining time is not applied. When the countdown finishes, the presenter clears the
     * session.
     */
    override fun showSinbinTimer(millisUntilFinished: Long) {
        val countdown = sinbinCountdown
        if (!countdown.isShowing()) {
            val parent = view?.findViewById<View>(R.id.quick_view_interfaceCollapsed) as ViewGroup
            countdown.show(parent, millisUntilFinished) {
                presenter.clearSession()
            }
        }
    }

    /**
     * Does nothing if the quick view is not visible: in that case the power button keeps its
     * current look.
     */
    override fun showOfflineState() {
        if (quickViewComponent.isVisible()) {
            powerButton.setOffline()
            quickViewComponent.collapse {}
        }
    }

    override fun showActivated() {
        rootListener.showDriverLocation()
    }

    /**
     * The online look, the regional toast and the host notification run inside the collapse
     * callback, after the quick view has collapsed.
     */
    override fun showOnlineState() {
        quickViewComponent.collapse {
            powerButton.setOnline()
            showSingaporeToast()
            rootListener.onDriverWentOnline()
        }
    }

    override fun openOrder(booking: Booking<*, *>) {
        bookingRouterFactory.routeBooking(booking.id)
    }

    /**
     * Only orderId is used for routing.
     */
    override fun showBlockedBooking(bookingCode: String?, orderId: String, serviceType: Int) {
        bookingRouterFactory.routeBooking(orderId)
    }

    override fun showStateLoader() {
        powerButton.showLoading()
    }

    override fun hideStateLoader() {
        powerButton.hideLoading()
    }

    override fun showAppUpdate() {
        activity?.let {
            SpotlightManager.getInstance(it).reset()
            AndroidUtils.startActivityWithTransition(it, AppForceUpdateActivity.companion.createIntent(it, ForceUpdateType.NEW_VERSION_AVAILABLE), Side.RIGHT)
        }
    }

    override fun showDeviceUpdateRequired() {
        activity?.let {
            SpotlightManager.getInstance(it).reset()
            AndroidUtils.startActivityWithTransition(it,
                    AppForceUpdateActivity.companion.createIntent(it, ForceUpdateType.DEVICE_UNSUPPORTED), Side.RIGHT)
        }
    }

    /**
     * Reports whether the host has location permission; navigateToLogin likewise asks the host to
     * request it.
     */
    override fun isLoggedIn(): Boolean {
        return locationHandler.hasLocationPermission()
    }

    override fun navigateToLogin() {
        locationHandler.requestLocationPermission()
    }

    /**
     * Called from onViewCreated as well as by the presenter, so the screen always starts with
     * location updates off and the location button hidden.
     */
    override fun showNoBookingCard() {
        locationHandler.disableLocationUpdates()
        setCurrentLocationVisibility(VisibilityAction.HIDE)
    }

    override fun showDriverName(imageUrl: String) {
        ImageLoader().load(requireContext(), imageUrl, avatar, R.drawable.all_avatar_placeholder)
    }

    @SuppressLint("CheckResult")
    @Throws(JSONException::class)
    override fun showHeatMapCard(heatmapResponse: HeatMapModel, func: (() -> Unit)?) {
        // With no map, nothing happens and func is never invoked. An invalid JSON string throws
        // JSONException to the caller; a failed stream shows the heatmap error dialog instead of
        // invoking func.
        rootListener.getMap()?.let { googleMap ->
            googleMap.showHeatmap(JSONObject(heatmapResponse.json.get() as String))
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnNext { _ ->
                        if (heatmapErrorDialog.isShowing()) {
                            heatmapErrorDialog.dismiss(null)
                        }
                    }
                    ?.subscribe({ func?.invoke() }, { error ->
                        DebugUtilsKt.getClassName(this)
                        error.message
                        showHeatMapEmpty()
                    })
        }
    }

    override fun showHeatMapEmpty() {
        val dialog = heatmapErrorDialog
        if (!dialog.isShowing()) {
            dialog.show(null)
        }
    }

    override fun showBlockedReason(blockedAction: BlockedActionWithReason) {
        // A new dialog is built on every call; clearPendingUi only reaches the most recent
        // one.
        blockedActionDialog = IllustrationDialog(requireContext(), getString(R.string.error_title_blocked_action),
                blockedAction.reason,
                R.drawable.illustration_home_blocked_action, getString(R.string.ok), null)

        blockedActionDialog?.show(null)
    }

    override fun showBlockedDialog() {
        quickViewComponent.setState(SheetState.OFF)
    }

    override fun observeMenuBadges(matchedBookings: LiveData<Pair<Int, List<InAppMessage>>>) {
        // Observed with the fragment itself as lifecycle owner, so updates stop with the
        // fragment's lifecycle, not the view's.
        matchedBookings.observe(this, Observer {
            presenter.updateMenuBadges(it)
        })
    }

    override fun showFleetActivated() {
        // Foreground means the whole process is at least STARTED, whatever this fragment's own
        // state is.
        val currentLifeCycleState = ProcessLifecycleOwner.get().lifecycle.currentState
        val isInForeground = currentLifeCycleState.isAtLeast(Lifecycle.State.STARTED)
        presenter.onActivateResult(isInForeground)
    }

    override fun showActivateDone() {
        activity?.let {
            val context: Context = it
            val configuration = frBioConfiguration
            // Passed to the factory; finishing the activity is the failure path handed to the
            // started flow.
            val onFailure: () -> Unit = { it.finish() }
            // The FR Bio intent factory is resolved at runtime
            val intent = try {
                (ClassLookup.lookup(145, 8, '\u0000') as Class<*>)
                        .getMethod("\u01c3", Context::class.java, ClassLookup.lookup(275, 8, '\ue821') as Class<*>, Function0::class.java)
                        .invoke(null, context, configuration, onFailure) as Intent
            } catch (e: Throwable) {
                // Reflective invoke wraps exceptions from the target in InvocationTargetException;
                // rethrowing its cause surfaces the original exception, while lookup failures
                // without a cause are rethrown as they are.
                throw e.cause ?: e
            }
            // Request code 100 must match the branch in onActivityResult that forwards the result
            // to presenter.onActivityResult.
            startActivityForResult(intent, 100)
        }
    }

    override fun showActivateFailed() {
        showFrbioNotification(requireContext())
    }

    override fun showActivityOk() {
        CompatToast.makeTextFromResource(requireContext(), R.string.toast_referral_created, Toast.LENGTH_LONG).show()
    }

    override fun clearPendingUi() {
        blockedActionDialog?.dismiss(null)
    }

    override fun showNetworkError(code: Int) {
        activity?.let {
            CompatToast.makeTextFromResource(it, R.string.toast_error_getting_connected, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Activity.runOnUiThread runs the block at once on the main thread but only posts it from
     * other threads, so an off-main caller gets the previous center. Without an activity the
     * stored value is returned unchanged.
     */
    override fun getLatLngs(): NullableValue<LatLng> {
        activity?.runOnUiThread {
            cameraCenter = rootListener.getMap()?.cameraTarget() ?: NullableValue.empty()
        }
        return cameraCenter
    }

    override fun showHeatMapCardOnly(): Unit? {
        // Returns null when the host has no map.
        return rootListener.getMap()?.recenter()
    }

    fun showServerError(message: ServerError) {
        IllustrationDialog(requireContext(), getString(R.string.generic_server_error_title), message.message(),
                R.drawable.spot_hero_server_error, getString(R.string.ok), null).show(null)
    }

    override fun refreshHeatMapCards() {
        quickViewComponent.resume()
    }

    override fun showAgreement() {
        activity?.let {
            val intent = AgreementActivity.createIntent(it)
            AndroidUtils.startActivityWithTransition(it, intent, Side.RIGHT)
        }
    }

    override fun showOnlineCards() {
        val shuffle = shuffleViewComponent
        // The shuffle view is bound only once; after binding, its callback lifts the location
        // button.
        if (!shuffle.isViewCreated()) {
            val container = requireActivity().findViewById<View>(R.id.shuffleViewContainer)
            shuffle.bindView(container as ViewGroup) {
                moveCurrentLocationUp()
            }
        }
    }

    override fun clearBookingView() {
        if (drawerHandler.isDrawerOpen()) {
            drawerHandler.closeDrawer()
        }
    }

    /**
     * Both conditions must hold; when currentScreen is null the name is null, which is not in the
     * list, so the result is false.
     */
    override fun isMenuItemShown(): Boolean {
        return featureToggles.isEnabled("ulysses")
                && rootListener.currentScreen()?.java?.name in activityClassNames
    }

    override fun setMessageManager(type: MessageDisplayManager) {
        context?.let {
            SpotlightManager.getInstance(it).reset()
            type.setContext(it)
            // Display mode 0 shows the queued messages in this context at once.
            type.setDisplayMode(0)
        }
    }

    override fun showFleetPrompt() {
        comprehensionComponent.show()
    }

    /**
     * The dialog is closed before driver activation starts.
     */
    override fun hideAssociating() {
        fleetAssociationDialog.dismissDialog(null)
        presenter.activateDriver()
    }

    override fun showAssociationError(throwable: Throwable?) {
        hideProgressAssociation()
        // A NetworkError is shown inline on the plate field; anything else opens a dialog, falling
        // back to the generic message when there is none.
        if (throwable is NetworkError) {
            associationDialogView.findViewById<AsphaltTextInputLayout>(R.id.text_input_plate_no).setError(throwable.message)
        } else {
            IllustrationDialog(requireContext(), getString(R.string.generic_server_error_title),
                    throwable?.message ?: getString(R.string.generic_server_error),
                    getString(R.string.okay), null).show(null)
        }
    }

    override fun onDisassociated() {
        fleetDisAssociationDialog.dismissDialog(null)
    }

    override fun showDisassociationError(throwable: Throwable?) {
        hideProgressDisassociation()
        IllustrationDialog(requireContext(), getString(R.string.generic_server_error_title),
                throwable?.localizedMessage ?: getString(R.string.generic_server_error), getString(R.string.okay), null).show(null)
    }

    override fun showFleetScreen() {
        // Inflates a fresh view on every call and replaces the previous one, so the button helpers
        // always point at the newest dialog.
        associationDialogView = layoutInflater.inflate(R.layout.fleet_association_dialog, null)
        val tvPlate = associationDialogView.findViewById<AsphaltEditText>(R.id.edit_text_plate_no)
        tvPlate.addTextChangedListener(plateWatcher())
        fleetAssociationDialog = CardBottomSheetDialog(requireContext(), associationDialogView)
        fleetSubmitButton().setOnClick {
            // The typed plate is trimmed before it is sent, so surrounding spaces never reach the
            // presenter.
            presenter.associatePlate(tvPlate.text.toString().trim())
        }

        fleetNotNowButton().setOnClick {
            fleetAssociationDialog.dismissDialog(null)
        }
        fleetAssociationDialog.showDialog(null)
    }

    override fun showAssociating() {
        fleetSubmitButton().startLoading()
    }

    override fun hideProgressAssociation() {
        fleetSubmitButton().stopLoading()
    }

    override fun showDisassociating() {
        disassociationUpdateButton().startLoading()
    }

    override fun hideProgressDisassociation() {
        disassociationUpdateButton().stopLoading()
    }

    override fun showEmptySearchError() {
        // Called by the presenter in response to handleSearch from plateWatcher; showSearch turns
        // the button back on.
        fleetSubmitButton().isEnabled = false
    }

    override fun showSearch() {
        fleetSubmitButton().isEnabled = true
    }

    override fun showFloatingPermission() {
        // The dismiss listener is set again on each call, so every dismissal re-runs the
        // permission check.
        overlayPermissionDialog.setOnDismissListener {
            presenter.checkPermissions()
        }
        overlayPermissionDialog.show(null)
    }

    override fun showMenuBadge(isUnRead: Boolean) {
        notificationBadge.visibility = if (isUnRead) View.VISIBLE else View.GONE
    }

    /**
     * Always shows the badge; hiding goes through showMenuBadge(false).
     */
    override fun showUnreadBadge() = showMenuBadge(true)

    /** A re-verification event from the driver events observer starts the face check. */
    override fun onDismiss() = showFleetActivated()

    override fun showMenuItem(feature: NamedModel) {
        drawerHandler.setFeatureHighlighted(feature, true)
    }

    override fun hideMenuItem(feature: NamedModel) {
        drawerHandler.setFeatureHighlighted(feature, false)
    }

    override fun hasMenuItem(model: NamedModel): Boolean {
        return drawerHandler.isFeatureHighlighted(model)
    }

    override fun showMockLocationCard() {
        // The dialog is shown once, but a priority notification is posted on every call.
        if (!locationMockedDialog.isShowing()) {
            locationMockedDialog.show()
        }
        showPriorityNotification(requireContext())
    }

    override fun hideBookingCard() {
        notificationManager.cancel(107)
    }

    override fun showRestReminder(autoOfflineString: Long) {
        // closeOverlays runs first, so the drawer is shut and earlier reminders are dismissed
        // unless the shuffle sheet is expanded.
        closeOverlays()
        val context = requireContext()
        // The Long is formatted into the description string, which must hold a matching format
        // specifier.
        restReminderDialog = DualButtonDialog(AndroidUtils.getContentView(requireActivity()),
                ContextResourceUtils.getString(context, R.string.dialog_rest_reminder_heading),
                String.format(ContextResourceUtils.getString(context, R.string.rest_reminder_description), autoOfflineString),
                R.drawable.rest_reminder_illustration,
                ContextResourceUtils.getString(context, R.string.dialog_primary_go_offline_button),
                {
                    presenter.switchOnlineStatus()
                    presenter.logRestReminderAction(Polarity.POSITIVE)
                },
                ContextResourceUtils.getString(context, R.string.dialog_secondary_button),
                { presenter.logRestReminderAction(Polarity.NEGATIVE) }
        )
        // The shown callback logs the reminder impression, and each button logs POSITIVE or
        // NEGATIVE.
        restReminderDialog?.show { presenter.logRestReminderShown() }
    }

    override fun showOfflineReminder() {
        closeOverlays()
        offlineReminderDialog.show { presenter.logRestReminderShown() }
    }

    override fun showTipCard() {
        tipComponent.start()
    }

    override fun onShow() {
        hailActionListener?.onActionClicked()
    }

    override fun showRainReportCard() {
        // Tracks only when the button goes from hidden to shown, so repeated calls while it is
        // visible log once.
        if (rainReportButton.visibility != View.VISIBLE) {
            presenter.trackEvent("Rain Report Icon Shown")
        }
        rainReportButton.show()
    }

    override fun hideRainReportCard() {
        rainReportButton.hide()
    }

    open fun showRainReportDialog() {
        val resourceContext = requireContext()
        rainReportDialog = DualButtonDialog(AndroidUtils.getContentView(requireActivity()),
                ContextResourceUtils.getString(resourceContext, R.string.rain_report_dialog_title),
                ContextResourceUtils.getString(resourceContext, R.string.rain_report_dialog_description),
                R.drawable.ulysses_ic_rain_report_dialog_illustration,
                ContextResourceUtils.getString(resourceContext, R.string.rain_report_yes_button),
                {
                    // Yes resets and then updates the rain report, tracks the click and, if still
                    // attached, thanks the driver with a toast; No only tracks.
                    presenter.resetRainReport()
                    presenter.updateRainReport()
                    presenter.trackEvent("Rain Report Response Click", "Yes")
                    context?.let {
                        CompatToast.makeTextFromResource(it, R.string.toast_thanks_for_helping, Toast.LENGTH_LONG).show()
                    }
                },
                ContextResourceUtils.getString(resourceContext, R.string.rain_report_no_button),
                {
                    presenter.trackEvent("Rain Report Response Click", "No")
                })
        // The dialog was just assigned, so this branch always runs; it tracks the impression and
        // shows the dialog.
        rainReportDialog?.let {
            presenter.trackEvent("Rain Report Dialog Shown")
            it.show {}
        }
    }

    override fun showTaxiAssociationError() {
        onlineFailedDialog.showDialog()
    }

    /**
     * Needs bindViews to have run and the host to have a map.
     */
    fun setupListeners() {
        setupQuickView()
        shuffleViewComponent.setOnSlide { translation ->
            onShuffleSlide(translation)
        }
        avatar.setOnClickListener {
            // Each time the drawer opens, all data is refreshed, and fleet and agreement checks
            // run only if the host reports them pending.
            drawerHandler.openDrawer {
                presenter.refreshAll()
                if (rootListener.hasPendingDocuments()) {
                    presenter.checkFleetState()
                }
                if (rootListener.hasPendingAgreement()) {
                    presenter.checkAgreement()
                }
            }
        }

        rainReportButton.setOnClick {
            showRainReportDialog()
        }

        currentLocation.setOnClick {
            presenter.showMockLocation()
        }

        powerButton.setOnClick { presenter.switchOnlineStatus() }

        // The overlay consumes every touch and collapses the quick view, so the map under it gets
        // no touches while it is shown.
        overlayView.setOnTouchListener { _, _ ->
            quickViewComponent.collapse {}
            true
        }

        val rootView = view as View
        // One-shot: after the first layout, onDrawerSlide(0f) applies resting positions once sizes
        // are known and makes the first read of the cached x values.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                onDrawerSlide(0f)
            }
        })

        val map = rootListener.getMap()!!
        cameraCenter = map.cameraTarget()
        // The starting center is taken from the map, so the first heatmap reload needs a 10 km
        // move away from it.
        map.setCameraIdleListener(cameraIdleListener)
    }

    /**
     * Actions other than SHOW and HIDE leave the button as it is.
     */
    fun setCurrentLocationVisibility(action: VisibilityAction) {
        when (action) {
            VisibilityAction.SHOW -> currentLocation.show()
            VisibilityAction.HIDE -> currentLocation.hide()
            else -> {
            }
        }
    }

    /**
     * Moves the home views with the drawer slide fraction. Scale is 1 - 2.5t, so t = 0.2 gives
     * 0.5. The power button shifts by (screenWidth - powerButtonX) * t: with a 1080 px screen and
     * x = 900, t = 1 moves it 180 px, to the right edge.
     */
    fun onDrawerSlide(translation: Float) {
        val scale = 1 - 2.5f * translation
        profileView.setScale(scale)
        quickViewComponent.applyTranslation(translation, screenWidth)
        currentLocation.translationX = (screenWidth - currentLocationX) * translation
        powerButton.translationX = (screenWidth - powerButtonX) * translation
        rainReportButton.translationX = (screenWidth - powerButtonX) * translation
        shuffleViewComponent.translateView(translation)
    }

    private fun setupQuickView() {
        // attach comes before createView, and the panel callback is installed last, so each
        // rebuild ends with panelListener attached.
        val quickView = quickViewComponent
        // createView clears the views of an earlier call, because this also runs again after a
        // vehicle type change.
        val quickViewParent = requireActivity().findViewById<View>(R.id.quickViewContainer)
        quickView.attach()
        quickView.createView(quickViewParent as ViewGroup)
        quickView.setCallback(panelListener)
    }

    @SuppressLint("InflateParams")
    fun showFleetDisassociation(plateNumber: String) {
        // Inflated anew on every call; the plate text is filled in before the dialog is shown.
        disassociationDialogView = layoutInflater.inflate(R.layout.fleet_disassociation_dialog, null)
        fleetDisAssociationDialog = CardBottomSheetDialog(requireContext(), disassociationDialogView)
        disassociationDialogView.findViewById<TextView>(R.id.text_plate_no).text = plateNumber
        disassociationUpdateButton().setOnClick {
            presenter.disassociatePlate()
        }
        disassociationCancelButton().setOnClick {
            fleetDisAssociationDialog.dismissDialog(null)
        }
        fleetDisAssociationDialog.showDialog(null)
    }

    fun switchOnlineStatus() {
        presenter.switchOnlineStatus()
    }

    fun refreshDriverState() {
        presenter.refreshState()
    }

    fun checkAppUpdate() {
        presenter.checkAppUpdate()
    }

    fun showBid(bidInfo: HailInformation) {
        // Hands the bid to the hail component as an acceptance; the listener from
        // setupHailListeners then reacts to the result.
        hailComponent.onAccept(bidInfo)
    }

    private fun setupHailListeners() {
        // Registered once from onViewCreated. A notification shows the hail details, a
        // cancellation hides them, and an acceptance closes the drawer, collapses the quick view
        // and sets the driver status to OTW_PICKUP.
        hailComponent.setListener(object : HailResultListener {
            override fun onNotified(bidInfo: HailInformation?) {
                bidInfo?.let {
                    bidQuickView()?.showHailInformation(it)
                }
            }

            override fun onCancelled() {
                bidQuickView()?.hideHailContainer()
            }

            override fun onAccepted(bidInfo: HailInformation) {
                clearBookingView()
                quickViewComponent.collapse {}
                rootListener.driverStatusController().updateStatus(DriverStatus.OTW_PICKUP)
            }
        })
        // When the quick view reports hailing enabled again, the hail component is reset.
        bidQuickView()?.setListener(object : HailEnabledListener {
            override fun onEnabled() {
                hailComponent.reset()
            }
        })
    }

    private fun bidQuickView(): HailEnabledNotifier? {
        // Returns null when the injected quick view does not implement HailEnabledNotifier, which
        // turns every hail UI call into a no-op.
        return quickViewComponent as? HailEnabledNotifier
    }

    private fun dismissReminderDialogs() {
        val restDialog = restReminderDialog
        if (restDialog != null && restDialog.isShowing()) {
            restDialog.dismiss()
        }
        // Reading the lazy property builds the offline dialog if it was never shown, so this also
        // runs requireActivity in onDestroy.
        val offlineDialog = offlineReminderDialog
        if (offlineDialog.isShowing()) {
            offlineDialog.dismiss()
        }
    }

    /**
     * The drawer is always closed; with the shuffle sheet expanded, the reminder dialogs are left
     * as they are, and the caller still shows its new dialog.
     */
    private fun closeOverlays() {
        if (drawerHandler.isDrawerOpen()) {
            drawerHandler.closeDrawer()
        }
        if (shuffleViewComponent.isExpanded()) {
            return
        }
        dismissReminderDialogs()
    }

    /**
     * Slides the profile off to the left, and the power button and collapsed quick view off to the
     * right by two of their widths, plus the shuffle sheet downward when it exists. All animators
     * play together, and the callback runs only on onAnimationEnd.
     */
    private fun hideHomeViews(additionalAnimation: () -> Unit) {
        drawerHandler.disableDrawer()

        val homeAnimation = profileView.createTranslationXAnimator(0f, -2f * profileView.width,
                interpolator = AccelerateDecelerateInterpolator())
        val fabAnimation = powerButton.createTranslationXAnimator(0f, 2f * powerButton.width,
                interpolator = AccelerateDecelerateInterpolator())
        val quickViewAnimation = quickViewComponent.findCollapsedComponent().view.createTranslationXAnimator(0f,
                2f * quickViewComponent.findCollapsedComponent().view.width,
                interpolator = AccelerateDecelerateInterpolator())
        val hailSheet = shuffleViewComponent.getShuffleView()

        val shuffleSheetAnimation = if (hailSheet != null) {
            hailSheet.createTranslationYAnimator(0f, 2f * hailSheet.height, interpolator = AccelerateInterpolator())
        } else {
            null
        }

        val animator = AnimatorSet()
        if (shuffleSheetAnimation != null) {
            animator.playTogether(homeAnimation, fabAnimation, quickViewAnimation, shuffleSheetAnimation)
        } else {
            animator.playTogether(homeAnimation, fabAnimation, quickViewAnimation)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                additionalAnimation.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        // Tied to the fragment lifecycle via the helper.
        startAnimatorSetOnDestroy(animator, lifecycle)
    }

    /**
     * For each "vehicle_type_modified" broadcast, runs the injector again, rebuilds the quick
     * view, and collapses it if the driver is online; errors only go to the logging helper.
     */
    private fun observeVehicleTypeChanges() {
        IntentFlows.observeIntents(requireContext(), IntentFilter("vehicle_type_modified"))
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                               FragmentInjector.INSTANCE.inject(this@HomeFragment)
                               setupQuickView()
                               if (presenter.isOnline()) {
                                   quickViewComponent.collapse {}
                               }
                           }, { DebugUtilsKt.getClassName(this) })
    }

    private fun showSingaporeToast() {
        // Only for drivers whose stored region is Singapore; elsewhere going online shows no extra
        // toast.
        if (CountryCodeHolder.INSTANCE.region == CountryRegion.SINGAPORE) {
            activity?.let {
                CompatToast.makeTextFromResource(it, R.string.ulysses_singapore_detour_application_toast, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun moveCurrentLocationUp() {
        activity?.let {
            // 100 dp is converted to pixels and negated to move up: at density 2.0 the button
            // rises 200 px.
            currentLocation.animate().translationY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, resources.displayMetrics) * -1)
        }
    }

    /**
     * t <= 0 hides the overlay; otherwise its alpha follows t. Location button scale is 1 - 6t,
     * reaching 0 at about t = 0.167. Above 0.6, rotatedP = (t - 0.6) * 5: t = 0.7 moves the
     * profile half its width left and the power button the same distance right, and t = 0.8 moves
     * them a full width. At or below 0.6 all three are at rest.
     */
    private fun onShuffleSlide(translation: Float) {
        if (translation <= 0) {
            overlayView.visibility = View.GONE
        } else {
            overlayView.visibility = View.VISIBLE
            overlayView.alpha = translation
        }
        currentLocation.setScale(1 - (6.0f * translation))

        val rotatedP = ((translation - 0.60f) * (1f / 0.19999999f))

        if (translation > 0.60f) {
            profileView.translationX = -(profileView.width * rotatedP)
            powerButton.translationX = profileView.width * rotatedP
            quickViewComponent.translateByFraction(rotatedP)

        } else {
            profileView.translationX = 0f
            powerButton.translationX = 0f
            quickViewComponent.translateByFraction(0f)
        }
    }

    /**
     * Only afterTextChanged matters: every edit sends the full current text to handleSearch, which
     * decides whether submitting is enabled.
     */
    private fun plateWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                presenter.handleSearch(text.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i2: Int, i3: Int, i4: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

            }
        }
    }

    private fun openOverlayPermissionSettings() {
        context?.let {
            // Nothing happens if the permission is already granted or no settings intent exists; a
            // device with no activity for the intent only logs.
            if (AndroidUtils.needsOverlayPermission(it)) {
                AndroidUtils.getOverlayPermissionIntent(it)?.let { intent ->
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        DebugUtilsKt.getClassName(this)
                    }
                }
            }
        }
    }

    private fun checkOverlayPermission() {
        context?.let {
            // When overlay permission is still missing, the presenter decides whether to show the
            // floating widget prompt.
            if (AndroidUtils.needsOverlayPermission(it)) {
                presenter.showFloatingWidget()
            }
        }
    }

    private fun fleetSubmitButton(): LoadingButton =
            associationDialogView.findViewById(R.id.button_fleet_submit)

    private fun fleetNotNowButton(): LoadingButton =
            associationDialogView.findViewById(R.id.button_fleet_not_now)

    private fun disassociationUpdateButton(): LoadingButton =
            disassociationDialogView.findViewById(R.id.button_fleet_disassociation_update)

    private fun disassociationCancelButton(): LoadingButton =
            disassociationDialogView.findViewById(R.id.button_fleet_disassociation_cancel)

    private fun bindViews() {
        // With no view, the lateinit fields stay unset and setupListeners then throws on first
        // use.
        view?.let {
            overlayView = it.findViewById(R.id.overlayView)
            currentLocation = it.findViewById(R.id.currentLocation)
            rainReportButton = it.findViewById(R.id.rainReportButton)
            profileView = it.findViewById(R.id.profileView)
            avatar = it.findViewById(R.id.avatar)
            powerButton = it.findViewById(R.id.powerButton)
            notificationBadge = it.findViewById(R.id.notificationBadge)
        }
    }

    private fun activateDriverIfRequested() {
        arguments?.let {
            // A missing argument or bundle reads as false, so a fragment created without
            // Factory.create never activates.
            if (it.getBoolean("action_activate_Driver")) {
                presenter.activateDriver()
            }
        }
    }

    private fun handleFrBioRedirect() {
        // The extra is removed before the face check starts, so a later resume with the same
        // activity intent does not start it again.
        if (activity?.intent?.extras?.getBoolean("frbio_redirect", false) == true) {
            activity?.intent?.removeExtra("frbio_redirect")
            showActivateDone()
        }
    }

    companion object Factory {

        /**
         * The flag is stored in the arguments bundle, so it survives fragment recreation and is
         * read in onViewCreated by activateDriverIfRequested.
         */
        fun create(isRequiredToActivateDriver: Boolean): HomeFragment {
            val fragment = HomeFragment()
            val arguments = Bundle()
            arguments.putBoolean("action_activate_Driver", isRequiredToActivateDriver)
            fragment.arguments = arguments
            return fragment
        }
    }
}
