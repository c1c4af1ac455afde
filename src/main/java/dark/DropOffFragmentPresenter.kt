/*
 * Drives the drop-off step of an active booking by turning screen callbacks into calls on
 * repositories, analytics and the view. Most asynchronous flows read the current booking from the
 * base class, observe their Rx source on the main thread, show and hide a loading state around it,
 * and bind the subscription to ON_DESTROY through AutoDispose. A drop-off goes from confirmDropOff
 * to requestDropOff to submitDropOff, and a geofence check may put a "far from drop-off" dialog in
 * front of the request. Three chat-related objects are fetched lazily from the ChatComponent the
 * first time they are needed.
 */
package dark

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.lifecycle.Lifecycle
import com.obvaria.driver.network.NetworkError
import com.obvaria.driver.common.error.UnprocessableEntityError
import com.google.android.gms.maps.model.LatLng
import com.uber.autodispose.AutoDispose
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.Lazy
import kotlin.Unit

/**
 * Drop-off step presenter. The base class casts the view to BookingNavigator where it navigates, so
 * V must also implement it or those calls throw ClassCastException.
 */
open class DropOffFragmentPresenter<V: DropOffView>(view: V, cancellation: CourierCancellationApi,
                                               order: DriverSessionRepository,
                                               chatSession: ChatComponent,
                                               private val bookingRepository: ActiveBookingProvider,
                                               private val dropoffProvider: DropOffStateStore,
                                               private val routeProvider: RouteRepository,
                                               private val geofenceValidator: GeofenceValidator,
                                               private val topUpHandler: TopUpGateway,
                                               private val featuresParser: ConversationViewModel,
                                               private val onboarding: OnBoardingSteps,
                                               private val analytics: DriverAnalyticsTracker,
                                               private val driverSessionManager: DriverSessionState,
                                               private val locationProvider: NavigationLocationListener,
                                               private val activeBookingRepoPresenter: LocalBookingRepository,
                                               private val driverStatusRepoPresenter: DriverStatusStore2,
                                               private val locationReporter: LocationReporter,
                                               private val driverExperiments: FeatureToggles,
                                               private val resourceProvider: AppResourceProvider,
                                               private val serviceTypeRepoPresenter: ServiceTypeProvider,
                                               tripAdviceContext: TripAdviceContext

): BaseActiveBookingPresenter2<V>(view, cancellation, order, chatSession, analytics, tripAdviceContext) {

  // Each lazy calls into chatSession only on first access and then reuses that object; the private
  // and protected getters at the end of the class are their only readers.
  private val bookingDataLazy: Lazy<OrderChatRepository> = lazy { chatSession.getAnalytics() }
  private val fareBreakdownRepoPresenter: Lazy<ChatSession> = lazy { chatSession.getSession() }
  private val contactService: Lazy<OrderService> = lazy { chatSession.getConfig() }

  /**
   * Registered while the driver may call from the screen: a call that ends counts as the SOS
   * prompt dismissed.
   */
  val dropOffReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // The call-state broadcast carries its state in EXTRA_STATE; only the idle state is tracked,
      // so ringing or off-hook broadcasts do nothing.
      if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_IDLE) {
        trackSosDismissed("drop off")
      }
    }
  }

  // The drop-off screen's reveal steps, in the order the screen reports them.
  fun onCardRevealed() = onTripStarted()

  // The top-up tip is checked once the slider is on screen, because the tip is shown from the
  // slider.
  fun onSliderShown() = showTopUpTipIfNeeded()

  // The top-up row and the SOS button are updated independently of each other, each from current
  // state.
  fun onCardReady() {
    updateTopUpView()
    showCompleteButton()
  }

  fun onScreenReady() = listenForChainedBookings()

  /** A number picked in the call options sheet. */
  fun callNumber(number: String) {
    // The number is tracked before the view is asked to dial it.
    trackEmergencyClick(number)
    view.callNumber(number)
  }

  open fun onTripStarted() {
    // The booking origin is handed to the location listener, and the "OTW To Destination" status
    // is tracked against the booking title.
    locationProvider.onLocationAdded(booking.getOrigin())
    analytics.trackBookingStatus("OTW To Destination", booking.getTitle())
  }

  open fun showConfirmationPrompt() {
    // The Boolean the view returns to this callback is passed on unchanged as didStartTrip.
    view.confirmAction(resourceProvider.getString(R.string.gi_screen_open_map_destination)) { didStartTrip ->
      confirmDropOff(didStartTrip)
    }
  }

  fun confirmDropOff(didStartTrip: Boolean) {
    // Inside the geofence the request is sent at once; outside it, the same request is wrapped as
    // the dialog's confirm action, so declining the dialog never submits.
    if (geofenceValidator.isDropoffAllowed(booking.getTitle())) {
      requestDropOff(didStartTrip)
    } else {
      askDropOffConfirmation { requestDropOff(didStartTrip) }
    }
  }

  open fun requestDropOff(didStartTrip: Boolean) {
    // The booking title is passed as the note, so the toast and the status-check event in
    // submitDropOff receive the title unless a subclass overrides this.
    submitDropOff(booking.getTitle(), didStartTrip)
  }

  open fun submitDropOff(note: String?, didStartTrip: Boolean) {
    // Pending items for the service type take precedence: when the list is non-empty, the view
    // shows them and the method returns without contacting the drop-off store's network calls.
    dropoffProvider.getItems(booking.getServiceType())
      .apply {
        if (isNotEmpty()) {
          view.showItems(this)
          return
        }
      }

    // andThen makes loadBooking start only after getState completes; doOnEvent hides the loading
    // on success and on error alike, and after ON_DESTROY neither callback runs.
    dropoffProvider.getState().andThen(dropoffProvider.loadBooking(booking))
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { view.showSliderLoading() }
      .doOnEvent { _, _ -> view.hideSliderLoading() }
      .`as`(AutoDispose.autoDisposable<Booking<*, *>>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe({
        // On success the toast, the analytics event and the store restart run before the chat
        // objects are touched.
        view.showDropOffToast(note)
        analytics.trackStatusCheck(note, didStartTrip)
        dropoffProvider.start()
        // Activation happens only when enabled; the chat's cache is cleared in both cases.
        if (getBookingData().isEnabled()) {
          getBookingData().activate()
        }
        getBookingData()
        getOrderDetails().close()
      }, {
        // resetSlider always runs first; only the two known error types show an extra message,
        // any other error shows nothing more.
        view.resetSlider()
        when (it) {
          is UnprocessableEntityError -> view.showDropOffNotAllowedDialog()
          is NetworkError -> view.showErrorMessage(it.message)
          else -> {
            (DebugUtilsKt.getClassName(this@DropOffFragmentPresenter))
            it.message
          }
        }
      })
  }

  open fun showTopUpTipIfNeeded() {
    // The tip needs both conditions: it has not been shown before, and top-up is enabled for this
    // service type.
    if (!onboarding.isDropOffTopUpTipShown() && topUpHandler.isTopUpEnabled(booking.getServiceType())) {
      onboarding.showTopUpTip(2131365327)
    } else {
      DebugUtilsKt.getClassName(this@DropOffFragmentPresenter)
    }
  }

  fun showCompleteButton() {
    // The button is only ever shown here, while the session reports an ongoing trip; nothing on
    // this path hides it.
    if (isFlowActive()) {
      view.showSosButton()
    }
  }

  private fun isFlowActive(): Boolean {
    return driverSessionManager.isOnTrip()
  }

  private fun showFareBreakdown() {
    // The model has two rows, built from booking.getDuration() and booking.getDistance() through
    // CurrencyFormatter, with only the second flagged true; its summary comes from getFareSummary.
    val priceModel = PriceModel(
        listOf(
            PriceItem(
                resourceProvider.getString(R.string.gi_legal_trip_fare),
                CurrencyFormatter.format(booking.getDuration()),
                false
            ),
            PriceItem(
                resourceProvider.getString(R.string.gi_legal_distance_traveled),
                CurrencyFormatter.format(booking.getDistance()),
                true
            )
        ),
        null,
        getFareSummary()
    )

    view.showPaymentDetails(priceModel)
  }

  private fun getFareSummary(): String? {
    // Only a GoShopDropOffRepoPresenter store gives a summary; the smart cast allows formatTitle,
    // and a booking that is not a TransportBooking reaches it as null through as?.
    return when (dropoffProvider) {
      is GoShopDropOffRepoPresenter -> {
        dropoffProvider.formatTitle(booking as? TransportBooking)
      }
      else -> {
        null
      }
    }
  }

  fun showPricingBreakdown() {
    // The service-type flag chooses between the view's own payment component and the breakdown
    // built locally.
    if (serviceTypeRepoPresenter.isEnabledFor(booking.getServiceType(), OrderInformationType.ORDER_FLOW_PRICING)) {
      view.showPaymentComponent()
    } else {
      showFareBreakdown()
    }
  }

  fun checkBadges() {
    // When badges are enabled for the service type nothing happens; when disabled, the hook below
    // is invoked.
    if (!serviceTypeRepoPresenter.isEnabledFor(booking.getServiceType(), OrderInformationType.ORDER_FLOW_BADGES)) {
      onBadgesDismissed()
    }
  }

  open fun onBadgesDismissed() {
    // Subclasses react when badges are disabled for the service type
  }

  open fun loadMapDetails() {
    // The route is requested with title, service type, destination and origin; on failure the view
    // shows route bounds instead of a route.
    routeProvider.requestRoute(
        booking.getTitle(),
        booking.getServiceType(),
        booking.getDestination(),
        booking.getOrigin()
    ).observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable<BookingDirections>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe({ route ->
        view.showRoute(route)
      }, {
        view.showRouteBounds()
        (DebugUtilsKt.getClassName(this@DropOffFragmentPresenter))
        it.message
      })
  }

  fun onContactChooserPressed() {
    // Remote config flag "welrolix_toggle" picks which contact screen opens.
    if (featuresParser.readBoolean("welrolix_toggle")) {
      view.openHelp()
    } else {
      view.showContactSupport()
    }
  }

  // filter drops an empty result, so the success callback runs only with a present booking, while
  // doOnEvent sits before the filter and still hides the loading when no booking is found.
  fun loadActiveBooking() {
    (ActiveBookingProvider.Defaults.getActiveBooking(bookingRepository, null, null, 3, null) as Single<NullableValue<Booking<*, *>>>)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { view.showSliderLoading() }
      .doOnEvent { _, _ -> view.hideSliderLoading() }
      .filter(PresentBookingFilter)
      .`as`(AutoDispose.autoDisposable<NullableValue<Booking<*, *>>>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe({
        // The drop-off store is reset before the new booking is shown and tracked.
        dropoffProvider.reset()
        view.showBooking(it.getValue())
        analytics.trackDestinationUpdated(it.getValue().getTitle())
      }, {
        (DebugUtilsKt.getClassName(this@DropOffFragmentPresenter))
        it.message
        view.showErrorMessage(it.message)
      })
  }

  fun resetDropOff() {
    // Resetting here gives the screen the same store reset that loadActiveBooking performs.
    dropoffProvider.reset()
  }

  fun trackEvent(event: String) {
    analytics.trackOtwOrderState(event, booking.getTitle())
  }

  fun updateTopUpView() {
    if (topUpHandler.isTopUpEnabled(booking.getServiceType())) {
      view.showTopUp()
    } else {
      view.hideTopUp()
    }
  }

  fun verifyTopUp() {
    analytics.trackTopUpVerification(booking.getTitle(), topUpHandler.isTopUpAvailable())
    // Availability is read twice, once for the analytics event when the request starts and again
    // when the amount arrives, so the choice of screen uses the value at completion time.
    topUpHandler.getMaximumTopUp(booking.getTitle()).observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { view.showTopUpLoading() }
      .doOnEvent { _, _ -> view.hideTopUpLoading() }
      .`as`(AutoDispose.autoDisposable<Double>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe({
        if (topUpHandler.isTopUpAvailable())
          // The maximum amount from getMaximumTopUp is passed to whichever screen opens.
          view.openGoPayTopUp(it)
        else
          view.openWithdrawal(it)
      }, {
        (DebugUtilsKt.getClassName(this@DropOffFragmentPresenter))
        it.message
        view.showTopUpError(it.message)
      })
  }

  fun onBreakOptionSeen() {
    // The tip needs both an unseen tip and a ready store; otherwise only a log line is written.
    if (isBreakOptionTrackingPending()) {
      onboarding.showTakeABreakTip(R.id.drop_off_take_break_button_on_boarding_view)
    } else {
      ErrorReporter2.log("Take a break On-boarding was completed...")
    }
  }

  fun canPause(): Boolean {
    return dropoffProvider.isReady()
  }

  fun isBreakOptionTrackingPending(): Boolean {
    // For example, a tip already shown makes this false even when canPause() is true.
    return !onboarding.isTakeABreakTipShown() && canPause()
  }

  fun enablePauseButton() {
    // When the store is not ready, neither the view nor analytics change.
    if (canPause()) {
      view.showBreakOption()
      // The checkbox mirrors the store's current active state instead of keeping its own.
      view.setBreakOptionChecked(dropoffProvider.isActive())
      analytics.trackRcEvent("Pause Button Enabled", booking.getTitle())
    }
  }

  fun disablePauseButton() {
    // Like enablePauseButton, this is guarded by canPause(), so a store that is not ready keeps
    // the option as it was.
    if (canPause()) {
      view.hideBreakOption()
      analytics.trackRcEvent("Pause Button Disabled", booking.getTitle())
    }
  }

  fun setPauseSelected(isSelected: Boolean) {
    // Selecting pause clears the store and takes the driver offline; deselecting restarts the
    // store and brings the driver online, with analytics logged in between.
    if (isSelected) {
      dropoffProvider.clear()
      analytics.trackRcEvent("Pause Button Selected", booking.getTitle())
      locationReporter.goOffline()
    } else {
      dropoffProvider.start()
      analytics.trackRcEvent("Pause Button Deselected", booking.getTitle())
      locationReporter.goOnline()
    }
  }

  fun onSosClicked() {
    // Order matters: a session that is both available and paused gets the contact sheet, because
    // the paused check is reached only when not available.
    if (driverSessionManager.isAvailable()) {
      view.showContactSheet()
    } else if (isSosEnabled()) {
      view.showCallOptionsSheet()
    } else {
      performSosAction()
    }
  }

  private fun isSosEnabled(): Boolean {
    return driverSessionManager.isPaused()
  }

  fun getSessionLabel(): String {
    return driverSessionManager.getVehicleId()
  }

  fun performSosAction(note: String? = null) {
    // The note is handled first, then the call-state receiver is registered exactly when the view
    // reports call permission.
    handleDropOffNote(note)
    view.setDropOffReceiverRegistered(view.hasCallPermission())
  }

  private fun handleDropOffNote(message: String?) {
    if (driverSessionManager.isAvailable()) {
      // A null note becomes an empty string through orEmpty before it is tracked.
      trackChatAction("drop off", message.orEmpty())
    } else {
      trackEmergencyClick("drop off")
    }
  }

  // Each accessor forwards one value from the session state unchanged and caches nothing, so
  // callers always get the session's current value.
  fun getSessionId(): String? {
    return driverSessionManager.getDriverId()
  }

  fun getSessionEmail(): String? {
    return driverSessionManager.getTripId()
  }

  fun getSessionRegion(): String? {
    return driverSessionManager.getOrderNumber()
  }

  fun trackPickupLocation(getOrigin: String, point: LatLng, orderNumber: String?) {
    analytics.trackEcEvent(getOrigin, booking.getTitle(), orderNumber, point)
  }

  fun onTooltipShown(point: LatLng, orderNumber: String, legNumber: Int, isExpand: Boolean) {
    analytics.trackEcEventDetails("Chained Pickup Marker", booking.getTitle(), point, orderNumber, legNumber, isExpand)
  }

  fun listenForChainedBookings() {
    // Events are read on the io scheduler and handled on the main thread; the subscription ends at
    // ON_DESTROY.
    activeBookingRepoPresenter.getStateStream()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable<BookingEvents.BookingEvent>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe({ event ->
        activeBookingRepoPresenter.getChainedBooking(event.title).value?.getOrigin()?.let {
          trackPickupLocation("Chained Booking Added", it, event.title)
          view.showMarker(it, event.title)
          locationProvider.onLocationAdded(it)
        }
      }, {
        (DebugUtilsKt.getClassName(this@DropOffFragmentPresenter))
      })
  }

  private fun askDropOffConfirmation(onConfirmed: () -> Unit) {
    // Both buttons log the geofence card with the same title, origin and distance and differ only
    // in the choice; the confirm button runs the drop-off before logging.
    view.showFarFromDropOffDialog({
      onConfirmed()
      analytics.trackGeofenceCard(
          ActionChoice.YES,
          NavigationStepType.DROPOFF,
          booking.getTitle(),
          booking.getOrigin(),
          geofenceValidator.getDropoffDistance(booking.getTitle())
      )
    }, {
      analytics.trackGeofenceCard(
          ActionChoice.NO,
          NavigationStepType.DROPOFF,
          booking.getTitle(),
          booking.getOrigin(),
          geofenceValidator.getDropoffDistance(booking.getTitle())
      )
    })
  }

  private fun getBookingData(): OrderChatRepository {
    // The first call here triggers chatSession.getAnalytics(), and later calls return the same
    // object.
    return bookingDataLazy.value
  }

  private fun getOrderDetails(): ChatSession {
    return fareBreakdownRepoPresenter.value
  }

  protected fun getChatComponentInstance(): OrderService {
    return contactService.value
  }
}
