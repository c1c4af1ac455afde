/*
 * Supplies a LegacyBookingSummaryPresenter by resolving every held provider and passing the
 * values, with the module, to a static helper that calls provideBookingSummary and refuses a null
 * result. The argument order is fixed by the helper's signature and differs from the field order.
 * Since three providers are typed only as Object, the compiler cannot catch two of them being
 * swapped, so their positions need care.
 */
package dark;

import com.obvaria.driver.deps.BookingSummaryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Builds a LegacyBookingSummaryPresenter from the module and fifteen providers. Nothing is cached here,
 * so each get() asks every provider again and calls the module anew.
 */
public final class LegacyBookingSummaryPresenterFactory implements Factory {
    private Provider<EventBus> eventBusProvider;
    private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;
    /**
     * The three Object providers are passed in the order objectProvider, objectProvider3,
     * objectProvider2, as the seventh, eighth and tenth arguments.
     */
    private Provider<Object> objectProvider;
    private Provider<Object> objectProvider2;
    private Provider<Object> objectProvider3;
    private Provider<DataSource3> dataSourceProvider;
    private Provider<BookingRepository4> driverRepositoryProvider;
    private Provider<DriverStatusService> driverStatusManagerProvider;
    private Provider<FirebaseConfigService> firebaseConfigServiceProvider;
    private Provider<AnalyticsPreferences> analyticsPreferencesProvider;
    private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
    private Provider<LastKnownLocationStore> lastKnownLocationStoreProvider;
    private Provider<DeviceInfo3> deviceInfoProvider;
    private Provider<VehicleTypeSelection> vehicleTypeSelectionProvider;
    private Provider<ParkingFeeStore> parkingFeeStoreProvider;
    /**
     * The module receiving the call; like the providers it is only read here.
     */
    private BookingSummaryModule module;

    @Override
    public Object get() {
        // get() is the untyped entry point and returns what createBookingSummary() builds.
        return createBookingSummary();
    }

    public LegacyBookingSummaryPresenter createBookingSummary() {
        // Providers are resolved left to right in this list, so any side effects of resolving them
        // happen in this order and not in the field order.
        return provideBookingSummary(this.module, this.driverRepositoryProvider.get(), this.driverStatusManagerProvider.get(), this.vehicleTypeHelperProvider.get(), this.eventBusProvider.get(), this.analyticsPreferencesProvider.get(), this.deviceInfoProvider.get(), this.objectProvider.get(), this.objectProvider3.get(), this.lastKnownLocationStoreProvider.get(), this.objectProvider2.get(), this.dataSourceProvider.get(), this.analyticsTrackerProvider.get(), this.firebaseConfigServiceProvider.get(), this.vehicleTypeSelectionProvider.get(), this.parkingFeeStoreProvider.get());
    }

    /**
     * Parameter names do not match their types, so only the position of each argument decides what
     * the module gets.
     */
    public static LegacyBookingSummaryPresenter provideBookingSummary(BookingSummaryModule module, BookingRepository4 depInfo, DriverStatusService fbProps, VehicleTypeHelper udEntity, EventBus gServiceApi, AnalyticsPreferences busInfraStatus, DeviceInfo3 soManager, Object truckDelegate, Object registerNotifications, LastKnownLocationStore busyModulator, Object driveLaw, DataSource3 vehicleSelectionHandler, CompositeAnalyticsTracker vehicleSelectionPresenter, FirebaseConfigService firebaseConfigService, VehicleTypeSelection osConfig, ParkingFeeStore parkingFeeStore) {
        // All fifteen values go through in the order received; a null presenter becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideBookingSummary(depInfo, fbProps, udEntity, gServiceApi, busInfraStatus, soManager, truckDelegate, registerNotifications, busyModulator, driveLaw, vehicleSelectionHandler, vehicleSelectionPresenter, firebaseConfigService, osConfig, parkingFeeStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
