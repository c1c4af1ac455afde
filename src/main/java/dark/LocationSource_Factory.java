package dark;

import com.obvaria.driver.ulysses.location.di.LocationModule;

public final class LocationSource_Factory implements cpA {
    private final LocationModule module;
    private final cwK<LocationServiceController> trackerProvider;
    private final cwK<FeatureToggles> schedulersProvider;
    private final cwK<InputTypeProvider> preferencesProvider;

    public LocationSource_Factory(LocationModule module, cwK<LocationServiceController> trackerProvider, cwK<FeatureToggles> schedulersProvider, cwK<InputTypeProvider> preferencesProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
        this.schedulersProvider = schedulersProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override public LocationSource get() {
        return provideLocationSource(module, trackerProvider.get(), schedulersProvider.get(), preferencesProvider.get());
    }

    public static LocationSource_Factory create(LocationModule module,
                                                cwK<LocationServiceController> trackerProvider,
                                                cwK<FeatureToggles> schedulersProvider,
                                                cwK<InputTypeProvider> preferencesProvider) {
        return new LocationSource_Factory(module, trackerProvider, schedulersProvider, preferencesProvider);
    }

    public static LocationSource provideLocationSource(LocationModule module,
                                                       LocationServiceController tracker, FeatureToggles schedulers,
                                                       InputTypeProvider preferences) {
        return cpF.Ι(module.provideLocationSource(tracker, schedulers, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
