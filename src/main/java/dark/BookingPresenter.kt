/*
 * Drives a single booking offer shown to a driver. The driver can accept or reject it, it can
 * expire, or it can end through a kill order for its own participant. Each outcome records a
 * BookingState and, when the feature flag is on, updates the bid state machine. Most outcomes
 * clean the timer and call close(), which shows the loader and moves the BidManager to DISPATCH.
 * An accepted booking then fetches the active booking, and that result closes the view and
 * dispatches again. Rx chains are observed on the main thread and disposed by AutoDispose at the
 * view's ON_DESTROY event.
 */
package dark

import android.annotation.SuppressLint
import com.obvaria.driver.network.NetworkError
import java.util.Locale
import java.util.concurrent.TimeUnit
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Subclasses supply fallbackPriceLabel and can override logging, close, fetchActiveBooking and the
 * fetch-error handling.
 */
abstract class BookingPresenter<V : BookingView>(
  view: V,
  private val bookingUsecase: BidDataSource,
  private val dispatcher: BidManager,
  private val analytics: DriverAnalyticsTracker,
  private val booking: BookingDetailsModel,
  private val timer: Cleanable,
  private val remoteConfig: ConversationViewModel,
  private val messenger: ChatComponent,
  private val clock: Timestamped,
  private val bidStateMachine: BidStateMachine,
  private val featureFlags: FeatureToggles,
  private val experiments: ServiceTypeProvider
) : BasePresenter5<V>(view) {

  override fun onViewReady() {
    view.onBidRejected(booking)

    // Only CHAINED bookings hide the loader here; other strategies leave the loader as it was.
    when (booking.allocationStrategy) {
      BookingDetailsModel.AllocationStrategy.CHAINED -> view.hideLoader()
      else -> {}
    }

    view.setEnabled(booking.isDynamicSurgeEnabled)
    logBookingDetails()
  }

  open fun logBookingDetails() {
    with(booking) {
      analytics.sendBookingDetailsEvent(
        participant.uuid,
        orderNumber,
        distance,
        estimatedPrice,
        experimentName,
        sections != null
      )
    }
  }

  /**
   * Starts at DISPLAYED. Each action moves it on, so onStop can tell whether the offer was still
   * untouched.
   */
  private var state: BookingState = BookingState.DISPLAYED

  fun setState(bookingState: BookingState) {
    state = bookingState
  }

  override fun onStop() {
    // The timer is cleaned on stop only while no action has changed the state, because those
    // actions reach their own timer.clean or close calls.
    if (state == BookingState.DISPLAYED) timer.clean()
    analytics.trackBookingDestroyed(state)
  }

  fun getLocalizedPriceLabel(locale: Locale): String {
    val localizedLabelResult = remoteConfig.readLocalized(
      "localized_price_label",
      locale,
      PriceLabels::class.java
    )
    // When the remote value is unavailable or has no entry for this booking's serviceType,
    // fallbackPriceLabel is used; when several entries match, the first one wins.
    return if (localizedLabelResult is FirebaseConfigManager.LocalizedResult.Available)
      localizedLabelResult.value
        .itemPrices
        .filter { label -> label.serviceType == booking.serviceType }
        .map { label -> label.label }
        .firstOrNull() ?: fallbackPriceLabel
    else fallbackPriceLabel
  }

  abstract val fallbackPriceLabel: String

  fun expire() {
    // The state is set before cleanup, so a later onStop sees EXPIRED and does not clean the timer
    // a second time.
    state = BookingState.EXPIRED
    if (isBidStateMachineEnabled()) bidStateMachine.elapseTimer()
    timer.clean()
    close()
    analytics.sendBidErrorEvent("Booking Expired", booking)
  }

  private fun isBidStateMachineEnabled(): Boolean {
    return featureFlags.isEnabled("is_bid_state_machine_enabled")
  }

  fun rejectBooking() {
    bookingUsecase.rejectBooking(booking.participant)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe {
        // The state moves to REJECTED as soon as the request is subscribed, before any server
        // answer.
        setState(BookingState.REJECTED)
        view.showAcceptProgress()
      }
      .doOnComplete {
        // On completion the machine, timer and close() run before the subscriber's onClose.
        if (isBidStateMachineEnabled()) bidStateMachine.rejectBid()
        timer.clean()
        close()
      }
      .`as`(AutoDispose.autoDisposable<Any>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe({
        view.onClose()
        analytics.sendBidErrorEvent("Booking Reject Success", booking)
      }) { throwable ->
        cancelAndRetry()
        analytics.sendBidErrorEvent("Booking Reject Error", booking)
        ErrorReporter2.logError(Throwable("Unable to reject booking: ${throwable?.message}"))
      }
  }

  fun handleSelfKill(killOrder: ParticipantEntity) {
    // Kill orders for any other participant uuid are ignored.
    val isSelfKill = killOrder.uuid == booking.participant.uuid
    if (!isSelfKill) return
    state = BookingState.SELF_KILL
    cancelAndRetry()
    analytics.sendBidErrorEvent("Booking Selfkill Success", booking)
  }

  /**
   * Shared by the self-kill and reject-failure paths: it cancels the bid, offers a retry and
   * closes.
   */
  private fun cancelAndRetry() {
    if (isBidStateMachineEnabled()) bidStateMachine.cancelBid()
    timer.clean()
    view.onRetry()
    close()
  }

  fun dispatch() {
    dispatcher.setState(BidManager.BidState.DISPATCH)
  }

  fun getRemainingTimeMillis(): Long {
    // Example: a duration of 30 s gives 30000 ms. With receivedAt 1000 and now 11000, 20000 is
    // returned. If now is before receivedAt or past 31000, the full 30000 is returned.
    val bookingDuration = TimeUnit.SECONDS.toMillis(booking.duration)
    val timeElapsed = clock.getTimestamp() - booking.receivedAt
    // An elapsed time outside 0..duration is ignored
    return bookingDuration - if (timeElapsed in 0..bookingDuration) timeElapsed else 0L
  }

  /**
   * Only payment types 0 and 4 have labels; any other value yields an empty string.
   */
  fun getPaymentMethodLabel(): String = when (booking.paymentType) {
    0     -> view.resources.getString(R.string.form_of_payment_cash)
    4     -> view.resources.getString(R.string.form_of_payment_gopay)
    else  -> ""
  }

  fun acceptBooking() {
    bookingUsecase.acceptBooking(booking.participant)
      .doOnSubscribe {
        // Here doOnSubscribe sits before observeOn, so the state is set on the subscribing thread.
        setState(BookingState.ACCEPTED)
        view.hideBidDetails()
      }
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe({
        onAcceptResult(it)
      }) { onAcceptError(it as? NetworkError) }
  }

  open fun close() {
    view.showLoader()
    dispatch()
  }

  open fun fetchActiveBooking() {
    val bookings =
      if (isChained())
        // The full bid list is fetched only when the booking is CHAINED and chaining retry is
        // enabled; otherwise only active bids are fetched.
        bookingUsecase.getBids()
      else
        bookingUsecase.getActiveBids()

    bookings
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { setState(BookingState.FETCH_ABS) }
      .doOnSuccess { persistId(booking.orderNumber) }
      .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe({
        onActiveBookingFetched(it)
      }) { onFetchActiveBookingError(NetworkError(it, view.resources)) }
  }

  private fun onActiveBookingFetched(nullableValue: NullableValue<Booking<*, *>>) {
    // Either way the view is closed and the manager dispatched. The booking title is used both as
    // the message and as the chat entity id.
    if (!nullableValue.hasValue()) showBookingPending()
    else {
      view.showMessage(nullableValue.value.title)
      sendBookingMessage(nullableValue.value.title)
    }
    view.onClose()
    dispatch()
    analytics.sendBidErrorEvent("Booking ABS Fetch Success", booking)
  }

  protected open fun onFetchActiveBookingError(error: NetworkError) {
    if (isBidStateMachineEnabled()) bidStateMachine.cancelBid()
    analytics.sendNetworkErrorEvent("Booking ABS Fetch Error", booking, error)
    ErrorReporter2.logError(Throwable("Unable to fetch active booking: ${error.message}"))
    view.onRetry()
    close()
  }

  private fun onAcceptResult(result: AcceptBookingResult) {
    // Idle counts as success. A failure counts as success only when errorType is ESTABLISHED; in
    // that case the bid is accepted and the active booking is fetched.
    val connected = when (result) {
      is AcceptBookingResult.AcceptBookingIdle    -> true
      is AcceptBookingResult.AcceptBookingFailure -> result.errorType == ConnectionState.ESTABLISHED
    }
    if (connected) {
      if (isBidStateMachineEnabled()) bidStateMachine.acceptBid()
      analytics.sendBidErrorEvent("Booking Accept Success", booking)
      fetchActiveBooking()
    } else {
      // The cast holds because only a failure result can reach this branch.
      onAcceptError(NetworkError((result as AcceptBookingResult.AcceptBookingFailure).throwable, view.resources))
    }
  }

  private fun showBookingPending() {
    analytics.sendEvent(AbsNoOrderEvent(booking, false))
  }

  /**
   * The error may be null when the accept throwable was not a NetworkError.
   */
  private fun onAcceptError(error: NetworkError?) {
    if (isBidStateMachineEnabled()) bidStateMachine.cancelBid()
    view.onRetry()
    close()
    analytics.sendNetworkErrorEvent("Booking Accept Error", booking, error)
    ErrorReporter2.logError(Throwable("Unable to accept booking: ${error?.message}"))
  }

  private fun isChained(): Boolean {
    return booking.allocationStrategy == BookingDetailsModel.AllocationStrategy.CHAINED && bookingUsecase.isChainingRetryEnabled()
  }

  @SuppressLint("CheckResult")
  private fun sendBookingMessage(entityId: String) {
    messenger.analytics
      .let {
        // The message is loaded only when messaging analytics is enabled. Its outcome is only
        // tracked, and the returned subscription is not kept.
        if (it.isEnabled) {
          it.loadMessage(entityId)
            .subscribe({
              analytics.trackChannelFetchSuccess(entityId, ChatScreenSource.BOOKING_SCREEN)
            }, {
              analytics.trackChannelFetchFailure(entityId, ChatScreenSource.BOOKING_SCREEN)
            })
        } else {
          ErrorReporter2.logMessage("Messaging disabled: ${javaClass.simpleName}")
        }
      }
  }

  private fun persistId(id: String) {
    bookingUsecase.cancelBookingRequest(id)
  }

  fun showPricing() {
    // Both this method and showBadges gate on an experiment for the booking's serviceType, each
    // with its own OrderInformationType.
    if (experiments.isEnabledFor(booking.serviceType, OrderInformationType.BOOKING_PRICING))
      view.showError()
    else
      view.showBidDetails(booking)
  }

  fun showBadges() {
    if (experiments.isEnabledFor(booking.serviceType, OrderInformationType.BOOKING_BADGES))
      view
    else
      view.onBidAccepted(booking)
  }

  /**
   * FETCH_ABS marks the active-booking fetch that follows a successful accept.
   */
  enum class BookingState {
    DISPLAYED, EXPIRED, ACCEPTED, REJECTED, SELF_KILL, FETCH_ABS
  }

}
