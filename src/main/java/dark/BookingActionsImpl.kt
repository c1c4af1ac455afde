/*
 * Implements the booking data source by passing calls to a remote source and an active-booking
 * provider, adding timeout headers and analytics logging around most network calls. Bid reads go
 * through the provider with retry policies. Booking details, accept and reject go through the
 * remote source. Each of those three logs an initiated event on subscribe, a success event on
 * success or completion, and a failure event wrapping a NetworkError on error. Accept also applies
 * a completable retry transformer and returns a final error as a result value instead of an error
 * signal.
 */
package dark

import android.content.res.Resources
import io.reactivex.Completable
import io.reactivex.Single
import com.obvaria.driver.network.NetworkError
import java.util.concurrent.TimeUnit
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class BookingActionsImpl constructor(
    private val repo: BidRemoteSource,
    private val driverProfile: ProfileRepository,
    private val featureFlags: FeatureToggles,
    private val bidsFetcher: ActiveBookingProvider,
    private val locationStore: LocationCache,
    private val eventTracker: DriverAnalyticsTracker,
    private val resources: Resources,
    private val backoffRetry: ActiveBookingRetryPolicy,
    private val retryStrategy: CompletableRetryPolicy,
    private val bidsSource: RetryPolicy<NullableValue<Booking<*, *>>>,
    private val wmTracker: Any,
    private val detailsConfig: Timestamped
) : BidDataSource {

    /**
     * Queries the toggle on each call rather than caching the answer in a field.
     */
    override fun isChainingRetryEnabled(): Boolean = featureFlags.isEnabled("abs_chaining_retry_enabled")

    /**
     * Builds the header set from three 2-second limits, each converted to 2000 ms, and passes only
     * the bidsSource policy.
     */
    override fun getBids(): Single<NullableValue<Booking<*, *>>> =
        bidsFetcher.getActiveBooking(
            TimeoutInterceptor.timeoutHeaders(TimeUnit.SECONDS.toMillis(2L), TimeUnit.SECONDS.toMillis(2L), TimeUnit.SECONDS.toMillis(2L)),
            bidsSource
        )

    /**
     * Uses the same 2000 ms headers as getBids but also passes backoffRetry before bidsSource.
     */
    override fun getActiveBids(): Single<NullableValue<Booking<*, *>>> =
        bidsFetcher.getActiveBooking(
            TimeoutInterceptor.timeoutHeaders(TimeUnit.SECONDS.toMillis(2L), TimeUnit.SECONDS.toMillis(2L), TimeUnit.SECONDS.toMillis(2L)),
            backoffRetry,
            bidsSource
        )

    override fun fetchBookingDetails(participant: ParticipantEntity): Single<BookingDetailsModel> {
        // The raw response is first mapped to a model with detailsConfig. Because the logging
        // operators come after that map, an exception thrown while mapping is reported as a
        // failure event.
        return repo.fetchBookingDetails(participant.uuid)
            .map { BookingDetailsEntity.toEntity(it, detailsConfig) }
            .doOnSubscribe { logEvent("Booking Details Fetch Initiated", participant.uuid) }
            .doOnSuccess {
                // Only this success event fills the optional fields, taking waypoint text and
                // count from the mapped model.
                logEvent(
                    eventName = "Booking Details Fetch Success",
                    userUuid = participant.uuid,
                    multistop = it.wayPointsText,
                    numberOfStops = it.wayPointsCount
                )
            }
            .doOnError { logFailure("Booking Details Fetch Failure", participant.uuid, it) }
    }

    override fun acceptBooking(participant: ParticipantEntity): Single<AcceptBookingResult> {
        // Falls back to the cache's empty location when there is no current one, so the accept
        // request always carries some location.
        val lastLocation = locationStore.currentLocation
        val location = lastLocation ?: locationStore.emptyLocation()
        // The logging operators sit before compose, so every retry resubscription logs another
        // initiated event, and every failed attempt logs its own failure. After the retries,
        // completion becomes the idle result. The cast widens the type so that onErrorReturn can
        // emit the failure subtype carrying the last error.
        return repo.acceptBooking(
            TimeoutInterceptor.timeoutHeaders(TimeUnit.SECONDS.toMillis(2L), TimeUnit.SECONDS.toMillis(2L), TimeUnit.SECONDS.toMillis(2L)),
            participant,
            location
        )
            .doOnSubscribe { logEvent("Accept Booking Initiated", participant.uuid) }
            .doOnComplete { logEvent("Accept Booking Success", participant.uuid) }
            .doOnError { logFailure("Accept Booking Failure", participant.uuid, it) }
            .compose(retryStrategy.toTransformer())
            .toSingleDefault(AcceptBookingResult.AcceptBookingIdle.INSTANCE as AcceptBookingResult)
            .onErrorReturn { AcceptBookingResult.AcceptBookingFailure(it) }
    }

    /**
     * Unlike accept, this has no retry and no error mapping, so errors reach the caller after
     * being logged.
     */
    override fun rejectBooking(participant: ParticipantEntity): Completable =
        repo.rejectBooking(participant)
            .doOnSubscribe { logEvent("Reject Booking Initiated", participant.uuid) }
            .doOnComplete { logEvent("Reject Booking Success", participant.uuid) }
            .doOnError { logFailure("Reject Booking Failure", participant.uuid, it) }

    /**
     * Passes the order id straight to the remote source, with no headers or logging.
     */
    override fun cancelBookingRequest(orderId: String) = repo.setOrderNumber(orderId)

    /**
     * Collects the driver id, the profile id and the location as text, which is null when there is
     * no location. These are passed with the event name to the event constructor in a fixed order
     * of five strings.
     */
    override fun trackWmEvent(eventName: String) {
        val driverId = driverProfile.driverId
        val sessionId = driverProfile.profile.id
        val locationLabel = locationStore.currentLocation?.toString()
        val wmValue: String = FirebaseRemoteConfig.getInstance().getString("")
        // The event and tracker classes are only reachable by reflection.
        val event = try {
            (ClassLookup.lookup(381, 8, '\u60fb') as Class<*>)
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java
                )
                .newInstance(eventName, driverId, sessionId, locationLabel, wmValue)
        } catch (e: Throwable) {
            // Rethrows the underlying cause when there is one, so an exception thrown by the
            // constructor surfaces instead of the reflective wrapper.
            throw e.cause ?: e
        }
        // The same unwrapping applies to the tracker call, which invokes a method on wmTracker
        // with the new event.
        try {
            (ClassLookup.lookup(373, 8, '\u0000') as Class<*>)
                .getMethod("", ClassLookup.lookup(389, 8, '\u9153') as Class<*>)
                .invoke(wmTracker, event)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * The optional fields default to null, so only callers that pass stop data send it.
     */
    private fun logEvent(eventName: String, userUuid: String, multistop: String? = null, numberOfStops: Int? = null) {
        eventTracker.trackEvent(eventName, userUuid, multistop, numberOfStops)
    }

    private fun logFailure(eventName: String, userUuid: String, throwable: Throwable) {
        // Wraps the throwable with Resources into a NetworkError before sending.
        eventTracker.sendNetworkErrorEvent(eventName, userUuid, NetworkError(throwable, resources))
    }

}
