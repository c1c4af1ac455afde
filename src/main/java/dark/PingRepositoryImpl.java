package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;

import java.util.concurrent.Callable;

public final class PingRepositoryImpl implements PingRepository {
    private final LocationApi api;
    private final ProfileRepository locationStore;
    private final DriverStatusSource driverStatusProvider;
    private final RetryProvider2 retryPolicy;
    private final VehicleTypeSelection sessionStore;
    private final Clock clock;
    private final DeviceInfo schedulers;
    private final AppGlobalPreferences preferences;

    public PingRepositoryImpl(LocationApi api, ProfileRepository locationStore, DriverStatusSource driverStatusProvider, RetryProvider2 retryPolicy, VehicleTypeSelection sessionStore, Clock clock, DeviceInfo schedulers, AppGlobalPreferences preferences) {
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
    public cqv ping(ActiveBooking2 driverLocation) {
        return buildPing(locationStore.getProfile(), driverLocation, driverStatusProvider.getDriverStatus().getStatus());
    }

    @Override
    public cqv pingWithStatus(DriverStatus driverStatus, ActiveBooking2 driverLocation) {
        return buildPing(locationStore.getProfile(), driverLocation, driverStatus.getStatus());
    }

    @Override
    public long getLastPingTimeStamp() {
        return preferences.getLong("last_ping_time_stamp", 0L);
    }

    private cqv buildPing(Driver driver, ActiveBooking2 driverLocation, String status) {
        LocationPingRequest request = new LocationPingRequest(driver.getUserId(), driverLocation.latitude(), driverLocation.longitude(), driverLocation.timestamp(), driverLocation.altitude(), driverLocation.bearing(), driverLocation.accuracy(), driverLocation.speed(), schedulers.getVersionCode(), locationStore.getFcmToken(), status, driverLocation.locationTimestamp(), clock.now());
        cqv completable = cqv.ǃ((Callable) new Callable() {
                    @java.lang.Override
                    public java.lang.Object call() {
                        return doPing();
                    }

                    public final cqv doPing() {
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
                .ǃ(retryPolicy.createRetryPolicy())
                .ı(cwz.ι()).ι((crr) new crr() {
                    @java.lang.Override
                    public final void ǃ() {
                        recordPingTimeStamp();
                    }
                });
        czF.ı(completable, "Completable.defer {\n    …Stamp()\n                }");
        return completable;
    }

    private void recordPingTimeStamp() {
        preferences.putLong("last_ping_time_stamp", clock.now());
    }
}
