package dark;

import com.obvaria.driver.deps.DropOffModule;
import com.obvaria.driver.dropoff.DropOffActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Builds DropOffActivityPresenter from DropOffModule and twenty-one providers. Each get() calls every
 * provider again and asks the module for a new presenter; nothing is cached in this class.
 */
public final class DropOffActivityPresenterFactory implements Factory {
    private Provider<DriverStatusService> repositoryProvider;
    private Provider<AnalyticsEvents> configProvider;
    private Provider<DropOffActivity> activityProvider;
    private Provider<TopUpGateway> sessionProvider;
    private Provider<AnalyticsPreferences> analyticsProvider;
    private Provider<EventBus> routeProvider;
    private Provider<Object> contextProvider;
    private Provider<Object> clockProvider;
    private DropOffModule module;
    private Provider<BookingRepository4> eventBusProvider;
    private Provider<PhotoUploader> loggerProvider;
    private Provider<FirebaseConfigService> storeProvider;
    private Provider<ImageUploader> cacheProvider;
    private Provider<VehicleTypeHelper> networkProvider;
    private Provider<ParkingFeeStore> tokenProvider;
    private Provider<VehicleTypeSelection> listenerProvider;
    private Provider<DriverProfilePrefs> presenterProvider;
    private Provider<DeviceInfo3> dialogProvider;
    private Provider<AuthFlowStore> viewProvider;
    private Provider<BookingApiClient> stateProvider;
    private Provider<LastKnownLocationStore> dataProvider;
    private Provider<Object> helperProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Arguments follow providePresenter's parameter order, not the field names. eventBusProvider
     * yields the BookingRepository4, routeProvider the EventBus2 and repositoryProvider the
     * DriverStatusService. When adding a dependency, match it by its type parameter. Java
     * evaluates arguments left to right, so the providers are called in this order.
     */
    public DropOffActivityPresenter provide() {
        return providePresenter(module, eventBusProvider.get(), routeProvider.get(), repositoryProvider.get(), presenterProvider.get(), analyticsProvider.get(), dialogProvider.get(), stateProvider.get(), storeProvider.get(), dataProvider.get(), contextProvider.get(), clockProvider.get(), helperProvider.get(), loggerProvider.get(), cacheProvider.get(), networkProvider.get(), configProvider.get(), viewProvider.get(), activityProvider.get(), listenerProvider.get(), sessionProvider.get(), tokenProvider.get());
    }

    public static DropOffActivityPresenter providePresenter(DropOffModule module, BookingRepository4 repository, EventBus eventBus, DriverStatusService driverStatusManager, DriverProfilePrefs driverProfilePrefs, AnalyticsPreferences analyticsPreferences, DeviceInfo3 deviceInfo, BookingApiClient bookingApiClient, FirebaseConfigService firebaseConfigService, LastKnownLocationStore locationStore, Object context, Object clock, Object helper, PhotoUploader photoUploader, ImageUploader imageUploader, VehicleTypeHelper vehicleTypeHelper, AnalyticsEvents analyticsEvents, AuthFlowStore authFlowStore, DropOffActivity dropOffActivity, VehicleTypeSelection vehicleTypeSelection, TopUpGateway topUpGateway, ParkingFeeStore parkingFeeStore) {
        return Preconditions.checkNotNull(module.provideDropOffPresenter(repository, eventBus, driverStatusManager, driverProfilePrefs, analyticsPreferences, deviceInfo, bookingApiClient, firebaseConfigService, locationStore, context, clock, helper, photoUploader, imageUploader, vehicleTypeHelper, analyticsEvents, authFlowStore, dropOffActivity, vehicleTypeSelection, topUpGateway, parkingFeeStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
