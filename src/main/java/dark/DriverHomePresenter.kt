/*
 * Drives the driver home screen: it loads the driver profile, bids, fleet, vehicle, badge,
 * referral and taxi association data, and turns each result into calls on the screen. Most loaders
 * subscribe to a repository stream, move the result to the UI scheduler and end the subscription
 * when the lifecycle ends, either on ON_DESTROY or via the base scope provider. Feature toggles
 * and preferences choose which branch runs, and analytics calls record the choices. onStart and
 * onStop must come in pairs, because the order status listener set in one is removed in the other.
 */
package dark

import android.annotation.SuppressLint
import com.obvaria.driver.common.location.RootPermissionsHandler
import com.obvaria.driver.ulysses.driver.DriverStatus
import com.uber.autodispose.AutoDispose
import dark.OrderStatusTracker.OrderStatus
import io.reactivex.disposables.Disposable
import androidx.lifecycle.Lifecycle
import kotlin.Unit

class DriverHomePresenter(
    rootScreen: RootScreen,
    private val driverProfileUsecaseHolder: DriverSessionRepository,
    private val signOutUsecase: LogoutRepository,
    private val analytics: CompositeAnalyticsTracker,
    private val preferences: ConversationViewModel,
    private val deviceInfo: DeviceInfo4,
    private val resources: NetworkChecker,
    private val referralUsecase: ReferralRepository,
    private val rideStateUsecase: OrderStatusTracker,
    private val fleetUsecase: FleetDriverInteractor,
    private val profileStore: AnalyticsUserPropertiesReporter,
    private val vehicleSubmissionDetails: VehicleSubmissionUseCase,
    private val rootConfig: ProfileQRUseCase,
    private val featureToggles: FeatureToggles,
    private val conversationsUsecasesHolder: ChatComponent,
    private val favouriteBadgesUsecase: DriverApi,
    private val badgesUsecase: BadgeSummaryRepository,
    private val gpsTracker: DriverAnalyticsTracker,
    private val analyticsTracker: BadgeTracker,
    private val driverSessionHolder: UrlConfig,
    private val taxiAssociationUsecase: TaxiAssociationUseCase,
    private val workflowConfig: AppResourceProvider,
    private val sessionManager: Cleanable,
    private val walletUsecase: WalletState,
    private val driverStatusUsecase: DriverStatusController,
    private val schedulers: InputTypeProvider,
    private val dataCollectorClient: DataCollectorContract,
    private val bidFeatureFlags: DriverStatusStore2,
    private val bidStateMachine: BidStateMachine,
    private val goDriverConfig: VehicleTypeHelper,
    private val bidLogger: BidAnalytics,
    private val bidNavigator: OrderNumberStore
) : BasePresenter5<RootScreen>(rootScreen) {

    // Kept so that disposeBids can end the bid stream before the ON_DESTROY auto-dispose does.
    private var bidSubscription: Disposable? = null

    @SuppressLint("CheckResult")
    override fun onStart() {
        // Cleans once on every start, and again from the listener below whenever an order reaches
        // a final state.
        sessionManager.clean()
        rideStateUsecase.setListener(object : OrderStatusTracker.StatusListener {
            override fun onStatusChanged(
                orderId: String, from: OrderStatus, to: OrderStatus) {
                // Only EXPIRED, CANCELLED and COMPLETED trigger a clean; all other transitions,
                // and the previous status, are ignored.
                when (to) {
                    OrderStatus.EXPIRED,
                    OrderStatus.CANCELLED,
                    OrderStatus.COMPLETED -> {
                        sessionManager.clean()
                    }
                    else -> {
                    }
                }
            }
        })
        // Runs after the listener is registered, so an order state change that arrives while the
        // profile loads is still handled.
        loadDriverConfig()
    }

    override fun onResume() {
        showProfileTips()
        loadProfileBadges()
        loadReferralBanner()
        showPermissionSheetIfNeeded()
        trackEditVehicleFeature()
        loadTaxiAssociation()
        showSafetyPrompt()
    }


    override fun onStop() {
        // Removes the listener set in onStart, so status changes are not handled while the screen
        // is stopped.
        rideStateUsecase.clearListener()
    }

    fun loadDriverProfile(refresh: Boolean) {
        driverProfileUsecaseHolder.getProfile()
            .observeOn(schedulers.ui())
            .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ profile ->
                view.showSnackbar(profile.id)
                view.showTitle(profile.phone)
                view.showBanner(profile.photograph)
                // The refresh flag only picks between these two calls. loadProfileBadges passes
                // the value of the profile badges toggle here.
                if (refresh) {
                    view.navigateToHome()
                } else {
                    view.showToast(profile.email)
                }
                // These follow-up loads run only after a successful profile fetch. A failure goes
                // to ErrorReporterConsumer2 and both are skipped.
                loadVehicleSubmission(profile.vehiclePlateNumber)
                loadFleetStatus()
            }, ErrorReporterConsumer2)
    }

    fun observeBids() {
        bidSubscription = bidStateMachine.getBidStream()
            .hide()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                // Logs every emission before the toggle is checked, so bids are tracked even while
                // the state machine is disabled.
                bidLogger.trackBidStateMachine(it, isBidStateMachineEnabled())
                // The toggle is read again for each bid, so turning it off stops UI updates
                // without needing to resubscribe.
                if (!isBidStateMachineEnabled()) {
                    return@subscribe
                }
                // Both bid kinds store their order number through bidNavigator. Any other Bid
                // subtype is dropped.
                when (it) {
                    is Bid.IncomingManualBid -> {
                        view.showEtaCard(it.model)
                        bidNavigator.saveOrderNumber(it.model.orderNumber)
                    }
                    is Bid.IncomingAutoBid -> {
                        view.showTitleWithColor(it.orderNumber, it.serviceType)
                        bidNavigator.saveOrderNumber(it.orderNumber)
                    }
                    else -> {
                    }
                }
            }, FunctionConsumer4(ErrorReporter2::e))
    }

    fun disposeBids() {
        bidSubscription?.dispose()
    }

    fun isBidStateMachineEnabled(): Boolean {
        return featureToggles.isEnabled("is_bid_state_machine_enabled")
    }

    fun currentBid(): Bid? {
        return bidStateMachine.currentBid
    }

    fun isBidFeatureEnabled(): Boolean {
        return bidFeatureFlags.isAutoBidEnabled()
    }

    fun loadVehicleSubmission(plateNumber: String?) {
        vehicleSubmissionDetails.observeHasAssociatedVehicle()
            .observeOn(schedulers.ui())
            .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ b -> //boolean
                if (!b && plateNumber != null) {
                    view.showErrorMessage(plateNumber)
                } else {
                    view.disableBackPress()
                }
            }, { e ->
                ErrorReporter2.e(e)
                // A failed lookup ends the same way as the associated case.
                view.disableBackPress()
            })
    }

    fun loadFleetStatus() {
        fleetUsecase.checkFleetStatus()
            .observeOn(schedulers.ui())
            .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ fleetStatus ->
                when {
                    fleetStatus.isExclusiveActive -> view.showBookingDetails(fleetStatus)
                    fleetStatus.isSharedActive -> {
                        view.refreshMenu()
                        view.clearBackStack()
                    }
                    else -> view.requestFocus()
                }
            }, { e ->
                ErrorReporter2.e(e)
                // An error leads to the same requestFocus call as a status with neither flag set.
                view.requestFocus()
            })
    }

    fun loadInboxFeature() {
        when {
            preferences.readBoolean("feature_persisted_inbox_enabled") -> view.resetUi()
            else -> view.startLocationUpdates()
        }
    }

    fun isKeepScreenOn(): Boolean = preferences.readBoolean("keep_screen_on")

    fun trackWalletScreen(): Boolean {
        // The toggle value is pushed as a profile attribute and returned to the caller, so the two
        // always agree.
        val z = featureToggles.isEnabled("ulysses_wallet_screen")
        analytics.pushProfile(mapOf("isUlyssesWalletEnabled" to z))
        return z
    }

    fun trackProfileQrOption() {
        analytics.pushEvent(AnalyticsEvent("Profile QR Option Selected"))
    }

    fun trackRecogProfileSaya() {
        analyticsTracker.track(AnalyticsEvent("RECOG Profile Saya on Nav Drawer Clicked"), AnalyticsCallback.ALL)
    }

    fun signOut() {
        signOutUsecase.getLogoutMessage()
            .observeOn(schedulers.ui())
            .doOnSubscribe { view.dismissAll() }
            .doOnEvent { _, _ -> view.onLogout() }
            .`as`(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe({ s ->
                when (s) {
                    "otp" -> {
                        loadProfileDetails("Soft Logout")
                        view.enableBackPress()
                    }
                    "credentials" -> {
                        loadProfileDetails("Hard Logout")
                        view.showRatingScreen()
                    }
                    else -> {
                        loadProfileDetails("Hard Logout")
                        view.showRatingScreen()
                    }
                }
            }, { e ->
                ErrorReporter2.e(e)
                // On error no logout analytics event is sent; the drawer is only closed.
                view.closeDrawer()
            })
    }

    fun trackSectionSelected(section: NamedModel) {
        // The event name uses section's string form.
        analytics.pushEvent(AnalyticsEvent("$section Section Selected"))
    }

    fun trackLeftNavOpened() {
        analytics.pushEvent(AnalyticsEvent("Opened Left Navigation"))
    }

    fun showPermissionSheetIfNeeded() {
        // Depends only on the rootConfig flag; when the flag is off nothing is called.
        if (rootConfig.isEnabled) {
            view.hideEmptyState()
        }
    }

    fun showProfileTips() {
        // SilentAction makes the disabled branch do nothing.
        gateOnBenefitsEnabled(
            { view.showEmptyState() },
            SilentAction)
    }

    fun showSafetyPrompt() {
        gateOnRevenueEnabled({ view.openDrawer() }, SilentAction)
    }

    fun showRevenueCards() {
        // Uses the benefits gate even though the method is named for revenue. The vehicle details
        // are built only when the gate passes.
        gateOnBenefitsEnabled({ view.updateBookingState(buildVehicleDetails()) }, { view.hideProgress() })
    }

    fun showBenefitCards() {
        // Uses the revenue gate, so it needs the revenue toggle and a whitelisted data collector.
        gateOnRevenueEnabled({ view.hideLoader() }, { view.hideProgress() })
    }

    fun showVehicleSheet() {
        view.showBookingState(buildVehicleDetails())
    }

    // When the toggle is off, onDisabled runs at once on the calling thread. Otherwise the result
    // arrives later on the UI scheduler, and an error counts as disabled.
    private fun gateOnRevenueEnabled(onEnabled: () -> Unit, onDisabled: () -> Unit) {
        if (featureToggles.isEnabled("revenue_enabled")) {
            dataCollectorClient.isWhitelisted()
                .observeOn(schedulers.ui())
                .`as`(AutoDispose.autoDisposable(view.observeEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe({ b -> if (b) onEnabled() else onDisabled() }, { e ->
                    ErrorReporter2.e(e)
                    onDisabled()
                })
        } else {
            onDisabled()
        }
    }

    // Works like gateOnRevenueEnabled, but it waits for the wallet linked status and sends
    // BenefitsEnabled=true to CleverTap before onEnabled runs.
    private fun gateOnBenefitsEnabled(onEnabled: () -> Unit, onDisabled: () -> Unit) {
        if (featureToggles.isEnabled("feature_benefits_enabled")) {
            walletUsecase.observeLinkedStatus()
                .observeOn(schedulers.ui())
                .doOnError { e -> javaClass.simpleName; e.message }
                .`as`(AutoDispose.autoDisposable(view.observeEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe({ b ->
                    if (b) {
                        analytics.sendToTrackers(mapOf("BenefitsEnabled" to true), AnalyticsCallback.CLEVERTAP)
                        onEnabled()
                    } else onDisabled()
                }, { e ->
                    ErrorReporter2.e(e)
                    onDisabled()
                })
        } else {
            onDisabled()
        }
    }

    // Fetches the profile again so the logout event can carry it together with the device info and
    // the network checker. A failed fetch sends no event.
    private fun loadProfileDetails(source: String) {
        driverProfileUsecaseHolder.getProfile()
            .observeOn(schedulers.ui())
            .`as`(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe({ profile ->
                analytics.pushEvent(LogoutAnalyticsEvent(profile, source, deviceInfo, resources))
            }, { e ->
                ErrorReporter2.e(e)
                javaClass.simpleName
            })
    }

    private fun loadReferralBanner() {
        referralUsecase.fetchReferralCode()
            .observeOn(schedulers.ui())
            .`as`(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe({
                // An empty result does nothing. Errors are passed to EmptyConsumer.
                when {
                    it.hasValue() -> view.showMap()
                }
            }, EmptyConsumer)
    }

    private fun trackEditVehicleFeature() {
        // Read synchronously and sent on every resume.
        val canEdit = vehicleSubmissionDetails.canEditVehicle()
        analytics.sendToTrackers(mapOf("isEditVehicleEnabled" to canEdit), AnalyticsCallback.CLEVERTAP)
    }

    private fun loadDriverConfig() {
        // There is no observeOn, so these profile store calls run on whatever thread getProfile
        // emits on.
        driverProfileUsecaseHolder.getProfile()
            .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ profile ->
                profileStore.syncUserProperties(profile.name)
                profileStore.setDeviceClass()
                // A new TruckTypeChecker is built over the same session repository on each call.
                profileStore.setGoBoxDriver(TruckTypeChecker(driverProfileUsecaseHolder).isTruck())
                val legacyType = goDriverConfig.getLegacyVehicleType()
                profileStore.setDriverType(legacyType)
                profileStore.setCountryCode(profile.countryCode)
                analytics.sendProfileAttribute(profile.name, profile.email, driverProfileUsecaseHolder.getDriverId(), AnalyticsCallback.CLEVERTAP)
                // Always sends true. It does not depend on any toggle.
                analytics.sendToTrackers(
                    mapOf("IsIncomeSummaryEnabled" to true),
                    AnalyticsCallback.CLEVERTAP
                )
            }, { e ->
                ErrorReporter2.e(e)
                javaClass.simpleName
            })
    }

    // A null string gives false. Any string that contains the marker matches, wherever it appears.
    fun isChatMessage(s: String?) = s?.contains("CHAT_MESSAGE") ?: false

    // True only for a non-null string with at least one character.
    fun isNotEmpty(s: String?) = !s.isNullOrEmpty()

    fun loadConversation(s: String) {
        // The conversation is fetched through the object that getAnalytics returns. On failure
        // only hideProgress is called.
        conversationsUsecasesHolder.getAnalytics().fetchConversation(s)
            .observeOn(schedulers.ui())
            .`as`(AutoDispose.autoDisposable(view.observeEvent(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ result ->
                view.openUrl(result)
            }, { e ->
                ErrorReporter2.e(e)
                view.hideProgress()
            })
    }

    fun loadFavouriteBadges() {
        // The v2 library asks for up to 6 favourite badges. The older source returns whatever
        // getBadges yields. Both are mapped to the list the view takes.
        val data = if (featureToggles.isEnabled("feature_recognition_badges_library_v2")) {
            badgesUsecase.getFavouriteBadgeSummaryList(6).map(BadgeSummaryMapper)
        } else {
            favouriteBadgesUsecase.getBadges().map(AchievedBadgeMapper)
        }
        data
            .observeOn(schedulers.ui())
            .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ list ->
                when {
                    // An empty list calls stopLocationUpdates instead of showing the menu.
                    list.isEmpty() -> view.stopLocationUpdates()
                    else -> view.showSecondaryMenu(list)
                }
            }, ErrorReporterConsumer3)
    }


    fun refreshAll() {
        // Reloads the profile and badges each time, then logs that the left navigation was opened.
        loadProfileBadges()
        trackLeftNavOpened()
    }

    fun loadProfileBadges() {
        // One toggle both makes loadDriverProfile take its refresh branch and decides whether
        // favourite badges load.
        val promo = featureToggles.isEnabled("feature_recognition_profile_badges")
        loadDriverProfile(promo)
        if (promo) {
            loadFavouriteBadges()
        }
    }


    fun onLocationPermissionDenied() {
        // All three location hooks report only while should_track_gps_accuracy is on, each with
        // its own error code.
        if (featureToggles.isEnabled("should_track_gps_accuracy")) {
            gpsTracker.trackGpsStatus(LocationErrorCode.LOCATION_PERMISSION_DENIED)
        }
    }

    fun onLocationPermissionDisabled() {
        if (featureToggles.isEnabled("should_track_gps_accuracy")) {
            gpsTracker.trackGpsStatus(LocationErrorCode.LOCATION_PERMISSION_DISABLED)
        }
    }

    fun onGpsDisabled() {
        if (featureToggles.isEnabled("should_track_gps_accuracy")) {
            gpsTracker.trackGpsStatus(LocationErrorCode.GPS_DISABLED)
        }
    }

    fun handleAssociationEvent(associationType: AssociationType) {
        // Only TAXI_ASSOCIATION reloads; every other type is ignored.
        when (associationType) {
            AssociationType.TAXI_ASSOCIATION -> {
                loadTaxiAssociation()
            }
            else -> {
            }
        }
    }

    private fun loadTaxiAssociation() {
        // Each call opens a new subscription that lasts until ON_DESTROY. It runs on every resume
        // and again after a confirmed association change.
        taxiAssociationUsecase.observeState()
            .observeOn(schedulers.ui())
            .`as`(AutoDispose.autoDisposable(view.observeEvent(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ associationState ->
                when (associationState) {
                    is TaxiAssociationState.TaxiAssociated -> {
                        view.showConfirmDialog(
                            associationState.taxiId,
                            workflowConfig.getString(R.string.pro_change_taxi_association),
                            {
                                // When the first choice is picked, the message is shown, the
                                // association state is reloaded and the back stack is cleared. The
                                // second choice only shows the message.
                                view.showTwoChoiceDialog(
                                    { s ->
                                        view.showMessage(s)
                                        handleAssociationEvent(AssociationType.TAXI_ASSOCIATION)
                                        view.clearBackStack()
                                    },
                                    { s -> view.showMessage(s) })
                                // Logged when the confirm action runs, before either dialog choice
                                // is made.
                                trackVehicleChange(ChangeType.ADD)
                            })
                    }
                    is TaxiAssociationState.Unassociated -> {
                        // Uses fixed resource strings, because no taxi id exists in this state.
                        view.showConfirmDialog(
                            workflowConfig.getString(R.string.msg_remove_taxi),
                            workflowConfig.getString(R.string.pro_change_no_associated),
                            {
                                view.hideSecondaryMenu()
                                trackVehicleChange(ChangeType.REMOVE)
                            })
                    }
                    else -> {
                    }
                }
            }, ErrorReporterConsumer)
    }

    private fun trackVehicleChange(changeType: ChangeType) {
        // The action is the enum name, for example "ADD". The event is sent with the driver id and
        // timestamp keys.
        gpsTracker.sendEventsTo(
            AnalyticsEvent("Vehicle Number Change Selected", mutableMapOf<String, Any?>("action" to changeType.name)),
            listOf(EventKey.DRIVER_ID, EventKey.TIMESTAMP)
        )
    }

    // Phone number is split into a 3-character country code and the rest
    fun buildVehicleDetails(): DriverData {
        // Reads the cached profile synchronously, so a profile must already be in the cache.
        val driver = driverProfileUsecaseHolder.getCachedProfile()
        val driverId = driver.id
        // A null phone throws here, and a phone shorter than 3 characters throws in substring. For
        // example, "+6281234" gives country code "+62" and number "81234".
        val phone = driver.phone!!
        val countryCode = phone.substring(0, 3)
        val phoneNumber = phone.substring(3)
        val userName = driver.name

        return DriverData(driverId, countryCode, phoneNumber, userName)
    }

    fun chooseSubscribeMode(): BlockingMode {
        // Blocking needs both the toggle and an online driver. Toggle on and UNAVAILABLE gives
        // NON_BLOCKING, while toggle on and any other status gives BLOCKING.
        if (!isRootBlockingEnabled()) return BlockingMode.NON_BLOCKING
        return if (isDriverOnline()) BlockingMode.BLOCKING else BlockingMode.NON_BLOCKING
    }

    fun chooseObserveMode(): BlockingMode {
        // Unlike chooseSubscribeMode, the driver's status plays no part here.
        return if (isRootBlockingEnabled()) BlockingMode.BLOCKING else BlockingMode.NON_BLOCKING
    }

    // Any status other than UNAVAILABLE counts as online.
    fun isDriverOnline() = driverStatusUsecase.getStatus() != DriverStatus.UNAVAILABLE

    fun driverStatusController() = driverStatusUsecase

    fun recheckRootPermissions(handler: RootPermissionsHandler) {
        // Rechecks under the same two conditions for which chooseSubscribeMode returns BLOCKING.
        if (isDriverOnline()) {
            if (isRootBlockingEnabled()) {
                handler.recheck()
            }
        }
    }

    private fun isRootBlockingEnabled(): Boolean {
        return featureToggles.isEnabled("enable_root_blocking_cards")
    }
}
