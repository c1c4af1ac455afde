/*
 * Runs the post-login sync for a driver as one lazy Single. On subscription it writes the driver's
 * properties into driverStore, then fetches from driverRepository with a three-second timeout, and
 * finally maps whatever came back to a DriverSyncResult. Fetch failures, timeouts included, are
 * replaced by the value RetryOnErrorMapper produces, so only a failure while writing properties
 * reaches the subscriber as an error.
 */
package dark;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DriverSyncer {
    private final AnalyticsUserPropertiesReporter driverStore;
    private final VehicleTypeHelper driverConfig;
    private final ConversationViewModel driverRepository;
    private final Scheduler scheduler;

    /**
     * Success is a single shared instance, so results can be checked by identity.
     */
    public static abstract class DriverSyncResult {

        public static final class Success extends DriverSyncResult {
            public static final Success INSTANCE = new Success();

            private Success() {
                super((DefaultConstructorMarker) null);
            }
        }

        private DriverSyncResult() {
        }

        public DriverSyncResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DriverSyncer(AnalyticsUserPropertiesReporter analyticsUserPropertiesReporter, VehicleTypeHelper vehicleTypeHelper, ConversationViewModel remoteConfig, Scheduler scheduler2) {
        this.driverStore = analyticsUserPropertiesReporter;
        this.driverConfig = vehicleTypeHelper;
        this.driverRepository = remoteConfig;
        this.scheduler = scheduler2;
    }

    public final ConversationViewModel getDriverRepository() {
        return this.driverRepository;
    }

    public final Scheduler getScheduler() {
        return this.scheduler;
    }

    public final Single<DriverSyncResult> sync(Driver driver) {
        Single map = Single.fromCallable((Callable) new Callable() {
            @Override
            public Object call() {
                // fromCallable delays the writes until subscription; if one throws, the flatMap
                // and the fetch are skipped.
                persist();
                return Unit.INSTANCE;
            }

            public final void persist() {
                persistDriver(driver);
            }
        }).flatMap((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return fetchConfig((Unit) o);
            }

            public final Single fetchConfig(Unit unit) {
                // The timeout timer runs on the injected scheduler; a fetch still pending after
                // three seconds fails, and onErrorReturn absorbs that like any other fetch error.
                return DriverSyncer.this.getDriverRepository().fetch().timeout(3L, TimeUnit.SECONDS, DriverSyncer.this.getScheduler()).onErrorReturn((Function) RetryOnErrorMapper.INSTANCE);
            }
        }).map((Function) DriverSyncSuccessMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "Single\n                .\u2026         .map { Success }");
        return map;
    }

    private final void persistDriver(Driver driver) {
        // Writes happen in this order: device class, driver type, property sync keyed by driver
        // id, the gobox flag set to false, then country code.
        this.driverStore.setDeviceClass();
        AnalyticsUserPropertiesReporter analyticsUserPropertiesReporter = this.driverStore;
        LegacyVehicleType legacyVehicleType = this.driverConfig.getLegacyVehicleType();
        // If the config has no legacy vehicle type this throws, and the later writes, including
        // the id sync, are skipped.
        Intrinsics.checkNotNullExpressionValue(legacyVehicleType, "driverConfig.legacyTipe");
        analyticsUserPropertiesReporter.setDriverType(legacyVehicleType);
        this.driverStore.syncUserProperties(driver.getId());
        this.driverStore.setGoBoxDriver(false);
        this.driverStore.setCountryCode(driver.getCountryCode());
    }
}
