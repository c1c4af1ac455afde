/*
 * Queues incoming bid participants and handles them one at a time: each participant is queued
 * once, and the head is taken only while the state is DISPATCH. When its booking details start to
 * load, the state switches to ENQUEUE, which holds back the rest of the queue. The state returns
 * to DISPATCH on an error, on disposal, after an accept, or when a caller sets it directly, and
 * then the next entry is drained. The resolved bid type picks the path: manual types hold the
 * details in ParticipantHolder, show them and clear them after their duration, while auto types
 * accept the booking on an IO thread before showing details, clearing stored bookings or fetching
 * the active booking. Remote config flags choose between alternate calls along these paths, and
 * steps are reported to the analytics tracker along with the current state.
 */
package dark

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import dark.AcceptBookingResult.AcceptBookingFailure
import dark.AcceptBookingResult.AcceptBookingIdle
import dark.BidManager.BidState.DISPATCH
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.Pair

class BidManager(
    private val sessionManager: DriverStatusStore2,
    private val bidRepository: BidTypeResolver,
    private val bookingUseCase: BidDataSource,
    private val activeBookingSource: ActiveBookingSource,
    private val eventTracker: DriverAnalyticsTracker,
    private val bidDispatcher: BidNavigator,
    private val remoteConfig: FeatureToggles,
    private val bidStateMachine: BidStateMachine,
) {
    /**
     * Starts as DISPATCH, so the first participant added is fetched at once. ENQUEUE means a fetch
     * or an accept is in flight and the queue must wait.
     */
    private var currentState = BidState.DISPATCH
    /**
     * Bound to the main looper, so delayed bid clears run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * FIFO of participants waiting for a fetch. Duplicates are kept out by equality, and the whole
     * queue is dropped once an accept emits a result.
     */
    private val participantQueue = LinkedList<ParticipantEntity>()

    /**
     * Synchronized so state changes coming from callbacks on different threads are serialized.
     * dispatchNext runs even when the state is unchanged, so setting DISPATCH again still drains a
     * waiting participant.
     */
    @Synchronized
    fun setState(state: BidState) {
        if (currentState != state) {
            currentState = state
        }
        dispatchNext()
    }

    /**
     * True while a participant's fetch, or the accept that follows it, is holding the queue.
     */
    val isEnqueued: Boolean get() = currentState == BidState.ENQUEUE

    fun processParticipant(participant: ParticipantEntity) {
        // Logged with the state as it is before the participant is queued.
        logBidEvent("Participant Processing Started", participant.uuid)
        val participantAdded = enqueueParticipant(participant)
        // A participant already in the queue returns false and triggers no dispatch. One that has
        // already been polled and is being fetched is no longer in the queue, so it can be added
        // again.
        if (participantAdded) {
            dispatchNext()
        }
    }

    fun forwardBidEvent(model: ScrapBookingModel) {
        bidDispatcher.handleBookingStatus(model.orderNumber, model.message)
    }

    fun updateLocation(orderNumber: String, eventName: String, latLng: LatLng) {
        bidDispatcher.showPickupMarker(orderNumber, latLng)
        eventTracker.trackBookingModified(eventName)
    }

    fun clearQueue() {
        participantQueue.clear()
    }

    // Drops the held bid whatever booking is passed
    fun clearParticipant(bookingDetails: BookingDetailsModel) {
        ParticipantHolder.INSTANCE.clearParticipant()
    }

    /**
     * LinkedList.add returns true, so the result is true exactly when the participant was new.
     */
    private fun enqueueParticipant(participant: ParticipantEntity) = if (!participantQueue.contains(participant)) {
        participantQueue.add(participant)
    } else {
        false
    }

    fun dispatchNext() {
        // Does nothing while ENQUEUE or with an empty queue. Otherwise it takes only one
        // participant; the next one is taken when setState runs again.
        if (currentState == BidState.DISPATCH && participantQueue.isNotEmpty()) {
            participantQueue.poll()?.also {
                fetchBidForParticipant(it)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchBidForParticipant(participant: ParticipantEntity) {
        // Subscribing runs onBidFetchInitiated, which sets ENQUEUE before any result arrives. On
        // error or disposal the state goes back to DISPATCH so the next queued participant is
        // fetched. On success the state stays ENQUEUE and the routed path decides when to release
        // it. resolveBidType runs on the fetch's emitting thread, before the hop to the main
        // thread.
        bookingUseCase.fetchBookingDetails(participant)
            .doOnDispose { setState(DISPATCH) }
            .doOnError { e ->
                setState(DISPATCH)
                // The error report includes whether the driver session is online at that moment.
                reportBidError(participant.uuid, e)
            }
            .doOnSubscribe { onBidFetchInitiated(participant) }
            .map { bookingDetails ->
                Pair(bookingDetails, bidRepository.resolveBidType(bookingDetails))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onBidReady(it)
            }, {
                // By this point the error has already reset the state and been tracked in
                // doOnError.
                ErrorReporter2.e(it)
            })
    }

    private fun onBidReady(pair: Pair<BookingDetailsModel, BidType>) {
        onBidFetchSuccess(pair.first.participant.uuid, pair.first)
        routeBidByType(pair)
    }

    private fun onBidFetchInitiated(participant: ParticipantEntity) {
        setState(BidState.ENQUEUE)
        logBidEvent("Bid Fetching Initiated", participant.uuid)
    }

    // Decide which bid should be started
    private fun routeBidByType(pair: Pair<BookingDetailsModel, BidType>) = when (pair.second) {
        // Optional types show the bid without changing state, so the queue stays held at ENQUEUE
        // until the clear timer (with patch_bid_manager on) or a caller sets DISPATCH.
        BidType.OptionalDefaultBidType -> completeBidWithoutState(pair.first.withBidType(BidType.OptionalDefaultBidType))
        BidType.OptionalPooledBidType -> completeBidWithoutState(pair.first.withBidType(BidType.OptionalPooledBidType))
        // The three auto types all accept the booking and differ in what follows: details are
        // shown, stored bookings are cleared before the bid state opens, or the active booking is
        // fetched and chaining is checked.
        BidType.AutoBidOptionalPooledType -> acceptBid(pair.first.withBidType(BidType.AutoBidOptionalPooledType))
        BidType.AutoBidOptionalPoolableType -> acceptBidAndNotify(pair.first.withBidType(BidType.AutoBidOptionalPoolableType))
        BidType.AutoBidDefaultType -> acceptChainedBid(pair.first.withBidType(BidType.AutoBidDefaultType))
        // Only the compulsory type releases the queue at once, through completeBid. Any other type
        // is ignored and leaves the state at ENQUEUE.
        BidType.CompulsoryPooledBidType -> completeBid(pair.first.withBidType(BidType.CompulsoryPooledBidType))
        else -> {}
    }

    private fun notifyBidFetch(bookingDetails: BookingDetailsModel) {
        // Chained bookings with feature_chaining_enabled are only observed by the navigator. All
        // others open the booking screen, first telling the state machine about an auto bid when
        // that flag is on.
        if (isFeatureChainingEnabled(bookingDetails)) {
            bidDispatcher.observeState(bookingDetails.orderNumber)
        } else {
            if (isBidStateMachineEnabledInstance()) {
                bidStateMachine.onAutoBidReceived(bookingDetails.orderNumber, bookingDetails.serviceType)
            }
            bidDispatcher.openBookingActivity(bookingDetails.orderNumber, bookingDetails.serviceType)
        }
    }

    @SuppressLint("CheckResult")
    private fun acceptBid(bookingDetails: BookingDetailsModel) {
        // Only an Idle result counts as success. A Failure result is turned into an error, so the
        // success log and the details screen are skipped.
        acceptBooking(bookingDetails)
            .flatMapCompletable { result ->
                when (result) {
                    is AcceptBookingIdle -> Completable.complete()
                    is AcceptBookingFailure -> Completable.error(result.throwable)
                }
            }
            .subscribe({
                logBidEventDetails(
                    eventName = "Bid Accept Success",
                    participantUuid = bookingDetails.participant.uuid,
                    state = BookingState.fromStrategy(bookingDetails.allocationStrategy).toString(),
                    orderId = bookingDetails.orderNumber
                )
                bidDispatcher.showBookingDetails(bookingDetails)
            }, {
                ErrorReporter2.e(it)
            })
    }

    @SuppressLint("CheckResult")
    private fun acceptBidAndNotify(bookingDetails: BookingDetailsModel) {
        acceptBooking(bookingDetails)
            .flatMapCompletable { result ->
                handleAcceptResult(result, bookingDetails)
            }
            .subscribe({
                // Runs only after handleAcceptResult's clear of stored bookings has completed.
                bidDispatcher.openBidState(bookingDetails.orderNumber, bookingDetails.serviceType)
            }, {
                ErrorReporter2.e(it)
            })
    }

    /**
     * On Idle it logs success and returns the clear-bookings Completable, so the bid state opens
     * only after that completes. On Failure it logs and errors with the result's throwable.
     */
    private fun handleAcceptResult(
        result: AcceptBookingResult,
        bookingDetails: BookingDetailsModel
    ) = when (result) {
        is AcceptBookingIdle -> {
            logBidEventDetails(
                eventName = "Bid Accept Success",
                participantUuid = bookingDetails.participant.uuid,
                state = BookingState.fromStrategy(bookingDetails.allocationStrategy).toString(),
                orderId = bookingDetails.orderNumber
            )

            activeBookingCompletable()
        }

        is AcceptBookingFailure -> {
            logBidEvent("Bid Accept Failure", bookingDetails.participant.uuid)
            Completable.error(result.throwable)
        }
    }

    private fun acceptBooking(bookingDetails: BookingDetailsModel): Single<AcceptBookingResult> {
        // The accept runs on the IO scheduler and delivers on the main thread. A Failure result is
        // still a success emission, so the order's request is cancelled and the queue cleared for
        // it as well; only a stream error skips that and is tracked as BidAcceptFailureEvent.
        // doOnEvent resets the state to DISPATCH after either outcome, but because the queue was
        // cleared first, that reset finds nothing to dispatch.
        return bookingUseCase.acceptBooking(bookingDetails.participant)
            .doOnSubscribe { logBidEvent("Bid Accept Initiated", bookingDetails.participant.uuid) }
            .doOnSuccess {
                cancelBookingRequest(bookingDetails.orderNumber)
                clearQueue()
            }
            .doOnError { e ->
                eventTracker.sendEvent(
                    BidAcceptFailureEvent(
                        bookingDetails.participant.uuid,
                        BookingState.fromStrategy(bookingDetails.allocationStrategy).toString(),
                        e
                    )
                )
            }
            .doOnEvent { _, _ -> setState(DISPATCH) }
            .doOnDispose { setState(DISPATCH) }
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
    }

    @SuppressLint("CheckResult")
    private fun acceptChainedBid(bookingDetails: BookingDetailsModel) {
        // Same bookkeeping as acceptBooking, except the Single succeeds only after the active
        // booking is fetched. Cancelling, clearing and the DISPATCH reset therefore wait for that
        // fetch too.
        bookingDetailsSingle(
            participantModel = bookingDetails.participant,
            bookingDetailsModel = bookingDetails
        )
            .doOnSubscribe { logBidEvent("Bid Accept Initiated", bookingDetails.participant.uuid) }
            .doOnSuccess {
                cancelBookingRequest(bookingDetails.orderNumber)
                clearQueue()
            }
            .doOnError { e ->
                eventTracker.sendEvent(
                    BidAcceptFailureEvent(
                        bookingDetails.participant.uuid,
                        BookingState.fromStrategy(bookingDetails.allocationStrategy).toString(),
                        e
                    )
                )
            }
            .doOnEvent { _, _ -> setState(DISPATCH) }
            .doOnDispose { setState(DISPATCH) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logBidEventDetails(
                    eventName = "Bid Accept Success",
                    participantUuid = bookingDetails.participant.uuid,
                    state = BookingState.fromStrategy(bookingDetails.allocationStrategy).toString(),
                    orderId = bookingDetails.orderNumber
                )
                // notifyBidFetch then either observes the chained order or opens its screen.
                notifyBidFetch(bookingDetails)
            }, {
                ErrorReporter2.e(it)
            })
    }

    private fun activeBookingCompletable(): Completable {
        return activeBookingSource.clearBookings()
    }

    private fun bookingDetailsSingle(
        participantModel: ParticipantEntity,
        bookingDetailsModel: BookingDetailsModel
    ): Single<BookingDetailsModel> {
        return bookingUseCase.acceptBooking(participantModel)
            .flatMap {
                // Each accept result becomes either the active-booking fetch or an error.
                resolveAcceptResult(it, bookingDetailsModel)
            }
            .map {
                // The fetched booking value is dropped, and downstream receives the same details
                // model that was passed in.
                bookingDetailsModel
            }
    }

    // A failure on an established connection still goes on to the active booking
    private fun resolveAcceptResult(
        result: AcceptBookingResult,
        bookingDetails: BookingDetailsModel
    ): Single<NullableValue<Booking<*, *>>> = when (result) {
        is AcceptBookingIdle -> fetchActiveBooking(bookingDetails)
        is AcceptBookingFailure -> if (result.errorType == ConnectionState.ESTABLISHED) {
            fetchActiveBooking(bookingDetails)
        } else {
            // Any other failure state fails the chain with the result's throwable, so
            // acceptChainedBid tracks and reports it.
            Single.error(result.throwable)
        }
    }

    private fun fetchActiveBooking(bookingDetails: BookingDetailsModel): Single<NullableValue<Booking<*, *>>> {
        // Chained bookings with abs_chaining_retry_enabled use getBids; all others use
        // getActiveBids.
        return when (isChainingRetryEnabled(bookingDetails)) {
            true -> bookingUseCase.getBids()
            else -> bookingUseCase.getActiveBids()
        }.doOnSuccess {
            onActiveBookingSuccess(bookingDetails, it)
        }.doOnError { e ->
            onActiveBookingError(bookingDetails, e)
        }
    }

    private fun onActiveBookingSuccess(
        bookingDetails: BookingDetailsModel,
        activeBooking: NullableValue<Booking<*, *>>
    ) {
        // An empty value is not an error: it is only tracked, and the accept still counts as a
        // success.
        if (!activeBooking.hasValue()) {
            eventTracker.sendEvent(ActiveBookingNotFoundEvent(bookingDetails, true))
        }
    }

    private fun onActiveBookingError(bookingDetails: BookingDetailsModel, e: Throwable) {
        eventTracker.sendEvent(ActiveBookingFailureEvent(bookingDetails, true, e))
    }

    private fun isChainingRetryEnabled(bookingDetails: BookingDetailsModel) =
        remoteConfig.isEnabled("abs_chaining_retry_enabled") &&
                bookingDetails.allocationStrategy == BookingDetailsModel.AllocationStrategy.CHAINED

    private fun isBidStateMachineEnabledInstance() =
        remoteConfig.isEnabled("is_bid_state_machine_enabled")

    private fun onBidFetchSuccess(
        participantUuid: String,
        bookingDetailsModel: BookingDetailsModel
    ) {
        logBidEventDetails(
            eventName = "Bid Fetching Success",
            participantUuid = participantUuid,
            state = BookingState.fromStrategy(bookingDetailsModel.allocationStrategy).toString(),
            timestamp = bookingDetailsModel.receivedAt.toString(),
            orderId = bookingDetailsModel.orderNumber
        )
    }

    private fun reportBidError(participantUuid: String, throwable: Throwable) {
        eventTracker.trackError(
            participantUuid,
            isSessionActive(),
            throwable
        )
    }

    private fun isSessionActive(): Boolean {
        return sessionManager.isOnline()
    }

    // Clears the held bid after its duration if it is still the current one
    private fun scheduleBidClear(bookingDetailsModel: BookingDetailsModel) {
        // The delay is the bid duration in seconds, e.g. a duration of 30 becomes 30000 ms.
        mainHandler.postDelayed(
            {
                // The equality check leaves a newer held bid untouched. If another bid has
                // replaced this one, this timer does nothing.
                if (ParticipantHolder.INSTANCE.getParticipant() == bookingDetailsModel) {
                    ParticipantHolder.INSTANCE.clearParticipant()
                    eventTracker.trackDurationEvent(
                        bookingDetailsModel.orderNumber,
                        bookingDetailsModel.duration
                    )
                    // Only with patch_bid_manager on does the timeout release a queue that the
                    // optional bid types left held at ENQUEUE.
                    if (remoteConfig.isEnabled("patch_bid_manager")) {
                        setState(DISPATCH)
                    }
                }
            },
            TimeUnit.SECONDS.toMillis(bookingDetailsModel.duration)
        )
    }

    private fun isFeatureChainingEnabled(bookingDetails: BookingDetailsModel) =
        remoteConfig.isEnabled("feature_chaining_enabled") &&
                bookingDetails.allocationStrategy == BookingDetailsModel.AllocationStrategy.CHAINED

    private fun logBidEvent(eventName: String, participantUuid: String) {
        // Records currentState at call time, so "Bid Fetching Initiated" is logged as ENQUEUE
        // because setState runs first.
        eventTracker.trackOrderEventDetails(
            eventName,
            currentState,
            participantUuid
        )
    }

    /**
     * state here is the booking's allocation state; the manager's own state is passed separately.
     */
    private fun logBidEventDetails(
        eventName: String,
        participantUuid: String,
        state: String,
        timestamp: String? = null,
        orderId: String,
    ) {
        eventTracker.trackStatusChangeEvent(
            eventName,
            currentState,
            participantUuid,
            state,
            timestamp,
            orderId
        )
    }

    private fun cancelBookingRequest(orderId: String) {
        bookingUseCase.cancelBookingRequest(orderId)
    }

    private fun completeBid(bookingDetails: BookingDetailsModel) {
        if (isBidStateMachineEnabledInstance()) {
            bidStateMachine.onManualBidReceived(bookingDetails)
        }
        // Releases the queue before showing the bid, so the next participant's fetch can start
        // while this one is on screen.
        setState(DISPATCH)
        ParticipantHolder.INSTANCE.setParticipant(bookingDetails)
        bidDispatcher.showBookingDetails(bookingDetails)
        scheduleBidClear(bookingDetails)
    }

    /**
     * Same as completeBid but leaves currentState at ENQUEUE.
     */
    private fun completeBidWithoutState(bookingDetails: BookingDetailsModel) {
        if (isBidStateMachineEnabledInstance()) {
            bidStateMachine.onManualBidReceived(bookingDetails)
        }
        ParticipantHolder.INSTANCE.setParticipant(bookingDetails)
        bidDispatcher.showBookingDetails(bookingDetails)
        scheduleBidClear(bookingDetails)
    }

    // The copy stamps the resolved type onto the details passed on: the mask takes every field
    // from this model but derivedBidType (bit 23).
    private fun BookingDetailsModel.withBidType(type: BidType) = BookingDetailsModel.`copy$default`(
        this, 0, null, 0.0, 0.0, null, 0, 0, 0, 0.0, 0.0, 0.0, false, null, null, null, null, null, null, null, null,
        null, null, 0, type, 0, null, null, null, 0x0FFFFFFF xor (1 shl 23), null
    )

    /**
     * ENQUEUE blocks dispatchNext; DISPATCH lets it take the next queued participant.
     */
    enum class BidState { ENQUEUE, DISPATCH }
}
