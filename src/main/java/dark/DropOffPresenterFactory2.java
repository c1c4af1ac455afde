package dark;

import com.obvaria.driver.deps.DropOffModule;
import com.obvaria.driver.dropoff.DropOffActivity;

/**
 * Builds DropOffPresenter6 from DropOffModule and twenty-one providers. Each get() calls every
 * provider again and asks the module for a new presenter; nothing is cached in this class.
 */
public final class DropOffPresenterFactory2 implements ProvisionFactory {
    private InstanceProvider<DriverStatusManager> repositoryProvider;
    private InstanceProvider<AnalyticsEvents> configProvider;
    private InstanceProvider<DropOffActivity> activityProvider;
    private InstanceProvider<TopUpGateway> sessionProvider;
    private InstanceProvider<AnalyticsPreferences> analyticsProvider;
    private InstanceProvider<EventBus2> routeProvider;
    private InstanceProvider<Object> contextProvider;
    private InstanceProvider<Object> clockProvider;
    private DropOffModule module;
    private InstanceProvider<BookingRepository4> eventBusProvider;
    private InstanceProvider<PhotoUploader> loggerProvider;
    private InstanceProvider<FirebaseConfigService> storeProvider;
    private InstanceProvider<ImageUploader> cacheProvider;
    private InstanceProvider<VehicleTypeHelper> networkProvider;
    private InstanceProvider<ParkingFeeStore> tokenProvider;
    private InstanceProvider<VehicleTypeSelection> listenerProvider;
    private InstanceProvider<DriverProfilePrefs> presenterProvider;
    private InstanceProvider<DeviceInfo3> dialogProvider;
    private InstanceProvider<AuthFlowStore> viewProvider;
    private InstanceProvider<BookingApiClient> stateProvider;
    private InstanceProvider<LastKnownLocationStore> dataProvider;
    private InstanceProvider<Object> helperProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Arguments follow providePresenter's parameter order, not the field names. eventBusProvider
     * yields the BookingRepository4, routeProvider the EventBus2 and repositoryProvider the
     * DriverStatusManager. When adding a dependency, match it by its type parameter. Java
     * evaluates arguments left to right, so the providers are called in this order.
     */
    public DropOffPresenter6 provide() {
        return providePresenter(module, eventBusProvider.get(), routeProvider.get(), repositoryProvider.get(), presenterProvider.get(), analyticsProvider.get(), dialogProvider.get(), stateProvider.get(), storeProvider.get(), dataProvider.get(), contextProvider.get(), clockProvider.get(), helperProvider.get(), loggerProvider.get(), cacheProvider.get(), networkProvider.get(), configProvider.get(), viewProvider.get(), activityProvider.get(), listenerProvider.get(), sessionProvider.get(), tokenProvider.get());
    }

    public static DropOffPresenter6 providePresenter(DropOffModule module, BookingRepository4 repository, EventBus2 eventBus, DriverStatusManager driverStatusManager, DriverProfilePrefs driverProfilePrefs, AnalyticsPreferences analyticsPreferences, DeviceInfo3 deviceInfo, BookingApiClient bookingApiClient, FirebaseConfigService firebaseConfigService, LastKnownLocationStore locationStore, Object context, Object clock, Object helper, PhotoUploader photoUploader, ImageUploader imageUploader, VehicleTypeHelper vehicleTypeHelper, AnalyticsEvents analyticsEvents, AuthFlowStore authFlowStore, DropOffActivity dropOffActivity, VehicleTypeSelection vehicleTypeSelection, TopUpGateway topUpGateway, ParkingFeeStore parkingFeeStore) {
        return Preconditions3.checkNotNull(module.provideDropOffPresenter(repository, eventBus, driverStatusManager, driverProfilePrefs, analyticsPreferences, deviceInfo, bookingApiClient, firebaseConfigService, locationStore, context, clock, helper, photoUploader, imageUploader, vehicleTypeHelper, analyticsEvents, authFlowStore, dropOffActivity, vehicleTypeSelection, topUpGateway, parkingFeeStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
