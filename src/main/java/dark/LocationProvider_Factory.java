package dark;

import com.obvaria.driver.ulysses.location.di.LocationModule;

public final class LocationProvider_Factory implements cpA {
    private final LocationModule module;
    private final cwK<LocationSource> trackerProvider;
    private final cwK<Object> contextProvider;
    private final cwK<DriverStatusController> preferencesProvider;
    private final cwK<DriverAnalyticsTracker> locationSourceProvider;

    public LocationProvider_Factory(LocationModule module, cwK<LocationSource> trackerProvider,
                                    cwK<Object> contextProvider,
                                    cwK<DriverStatusController> preferencesProvider,
                                    cwK<DriverAnalyticsTracker> locationSourceProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.locationSourceProvider = locationSourceProvider;
    }

    @Override public LocationProvider get() {
        return provideLocationProvider(module, trackerProvider.get(), contextProvider.get(), preferencesProvider.get(), locationSourceProvider.get());
    }

    public static LocationProvider_Factory create(LocationModule module,
                                                  cwK<LocationSource> trackerProvider, cwK<Object> contextProvider,
                                                  cwK<DriverStatusController> preferencesProvider,
                                                  cwK<DriverAnalyticsTracker> locationSourceProvider) {
        return new LocationProvider_Factory(module, trackerProvider, contextProvider, preferencesProvider, locationSourceProvider);
    }

    public static LocationProvider provideLocationProvider(LocationModule module,
                                                           LocationSource tracker, Object context, DriverStatusController preferences,
                                                           DriverAnalyticsTracker locationSource) {
        return cpF.Ι(module.provideLocationProvider(tracker, context, preferences, locationSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
