/*
 * Fills the dependency fields of a LocationTrackingService after it has been created.
 * injectMembers casts the object and calls injectLocationTrackingService, which asks each of the
 * ten providers for a value once and writes it through a matching static setter. The setters
 * assign straight to the service's fields, so they can also set or replace a single dependency on
 * its own.
 */
package dark;

import com.obvaria.driver.ulysses.location.LocationTrackingService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationTrackingMembersInjector implements MembersInjector {
    private Provider<DriverAnalyticsTracker> analyticsHelperProvider;
    private Provider<RestReminderScheduler> driverTimeTrackerProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<HailStateStore> hailUseCaseProvider;
    private Provider<LocationCache> locationStoreProvider;
    private Provider<MapConfig> locationProviderProvider;
    private Provider<LocationPingListener> locationPingUsecaseProvider;
    private Provider<LocationReporter> googleDriverSdkUsecaseProvider;
    private Provider<InputTypeProvider> schedulersProvider;
    private Provider<ConversationViewModel> remoteConfigDelegateProvider;

    @Override
    public void injectMembers(Object obj) {
        // Any object that is not a LocationTrackingService makes this cast throw
        // ClassCastException before any field is set.
        injectLocationTrackingService((LocationTrackingService) obj);
    }

    /**
     * Fields are written in a fixed order, location store first and location provider last. If a
     * provider throws partway, the fields set before it keep their new values and the rest stay as
     * they were.
     */
    public void injectLocationTrackingService(LocationTrackingService instance) {
        // Each call resolves fresh values, so injecting the same service twice may replace its
        // dependencies with new instances, depending on provider scope.
        setLocationStore(instance, this.locationStoreProvider.get());
        setLocationPingUsecase(instance, this.locationPingUsecaseProvider.get());
        setGoogleDriverSdkUsecase(instance, this.googleDriverSdkUsecaseProvider.get());
        setDriverTimeTracker(instance, this.driverTimeTrackerProvider.get());
        setHailUseCase(instance, this.hailUseCaseProvider.get());
        setSchedulersProvider(instance, this.schedulersProvider.get());
        setAnalyticsHelper(instance, this.analyticsHelperProvider.get());
        setRemoteConfigDelegate(instance, this.remoteConfigDelegateProvider.get());
        setFeatureToggles(instance, this.featureTogglesProvider.get());
        setLocationProvider(instance, this.locationProviderProvider.get());
    }

    /**
     * Every setter overwrites its field unconditionally, including with null.
     */
    public static void setLocationStore(LocationTrackingService instance, LocationCache locationCache) {
        instance.locationStore = locationCache;
    }

    public static void setLocationPingUsecase(LocationTrackingService instance, LocationPingListener locationPingListener) {
        instance.locationPingUsecase = locationPingListener;
    }

    public static void setGoogleDriverSdkUsecase(LocationTrackingService instance, LocationReporter locationReporter) {
        instance.googleDriverSdkUsecase = locationReporter;
    }

    public static void setDriverTimeTracker(LocationTrackingService instance, RestReminderScheduler driverTimeTracker2) {
        instance.driverTimeTracker = driverTimeTracker2;
    }

    public static void setHailUseCase(LocationTrackingService instance, HailStateStore hailStateStore) {
        instance.hailUseCase = hailStateStore;
    }

    public static void setSchedulersProvider(LocationTrackingService instance, InputTypeProvider inputTypeProvider) {
        instance.schedulersProvider = inputTypeProvider;
    }

    public static void setAnalyticsHelper(LocationTrackingService instance, DriverAnalyticsTracker driverAnalyticsTracker) {
        instance.analyticsHelper = driverAnalyticsTracker;
    }

    public static void setRemoteConfigDelegate(LocationTrackingService instance, ConversationViewModel conversationViewModel) {
        instance.remoteConfigDelegate = conversationViewModel;
    }

    public static void setFeatureToggles(LocationTrackingService instance, FeatureToggles featureToggles) {
        instance.featureToggles = featureToggles;
    }

    public static void setLocationProvider(LocationTrackingService instance, MapConfig mapConfig) {
        instance.locationProvider = mapConfig;
    }
}
