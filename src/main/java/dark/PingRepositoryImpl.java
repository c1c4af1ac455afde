/*
 * Builds location pings, sends them to the LocationApi, and records when one completes. Both ping
 * methods read the driver profile and hand off to buildPing. buildPing fixes every request field
 * up front except the send time. The deferred call restamps that field on each subscription, so
 * retries carry fresh times. On success the clock time is saved under last_ping_time_stamp, and
 * getLastPingTimeStamp reads it back as 0 until a ping has completed.
 */
package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;

import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class PingRepositoryImpl implements PingRepository {
    private final LocationApi api;
    private final ProfileRepository locationStore;
    private final DriverStatusSource driverStatusProvider;
    private final CompletableRetryPolicy retryPolicy;
    private final VehicleTypeSelection sessionStore;
    private final Clock clock;
    private final DeviceInfo schedulers;
    private final AppGlobalPreferences preferences;

    public PingRepositoryImpl(LocationApi api, ProfileRepository locationStore, DriverStatusSource driverStatusProvider, CompletableRetryPolicy retryPolicy, VehicleTypeSelection sessionStore, Clock clock, DeviceInfo schedulers, AppGlobalPreferences preferences) {
        this.api = api;
        this.locationStore = locationStore;
        this.driverStatusProvider = driverStatusProvider;
        this.retryPolicy = retryPolicy;
        this.sessionStore = sessionStore;
        this.clock = clock;
        this.schedulers = schedulers;
        this.preferences = preferences;
    }

    @Override
    public Completable ping(LastLocationFix driverLocation) {
        // The status is read from the provider when ping is called, not when the Completable is
        // subscribed.
        return buildPing(locationStore.getProfile(), driverLocation, driverStatusProvider.getDriverStatus().getStatus());
    }

    @Override
    public Completable pingWithStatus(DriverStatus driverStatus, LastLocationFix driverLocation) {
        return buildPing(locationStore.getProfile(), driverLocation, driverStatus.getStatus());
    }

    @Override
    public long getLastPingTimeStamp() {
        return preferences.getLong("last_ping_time_stamp", 0L);
    }

    private Completable buildPing(Driver driver, LastLocationFix driverLocation, String status) {
        // Profile id, location fields, version code, FCM token and status are all read now, at
        // build time; only the last clock value is replaced later.
        LocationPingRequest request = new LocationPingRequest(driver.getId(), driverLocation.latitude(), driverLocation.longitude(), driverLocation.timestamp(), driverLocation.altitude(), driverLocation.bearing(), driverLocation.accuracy(), driverLocation.speed(), schedulers.getVersionCode(), locationStore.getFcmToken(), status, driverLocation.locationTimestamp(), clock.now());
        // defer builds a new API call for each subscription, so each retry that resubscribes sends
        // a freshly stamped request.
        Completable completable = Completable.defer((Callable) new Callable() {
                    @java.lang.Override
                    public java.lang.Object call() {
                        return doPing();
                    }

                    public final Completable doPing() {
                        // The request is re-stamped with the current time on every attempt
                        return api.postLocation(
                                sessionStore.getActiveVehicleType(),
                                LocationPingRequest.copy$default(request, null, 0.0D, 0.0D,
                                        0L, 0.0D, 0.0F,
                                        0.0F, 0.0F, null,
                                        null, null, 0L, clock.now(),
                                        4095, null));
                    }
                })
                .compose(retryPolicy.toTransformer())
                .subscribeOn(Schedulers.io()).doOnComplete((Action) new Action() {
                    @java.lang.Override
                    public final void run() {
                        // Runs only after the retried call completes, so failed attempts never
                        // update the stored time.
                        recordPingTimeStamp();
                    }
                });
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.defer {\n    …Stamp()\n                }");
        return completable;
    }

    private void recordPingTimeStamp() {
        // Stores the clock time at completion, which can be later than the time stamped into the
        // request.
        preferences.putLong("last_ping_time_stamp", clock.now());
    }
}
