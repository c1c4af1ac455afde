/*
 * Produces a RouteDataSource by handing one value from each of five providers to
 * MapsModule.createMapDirections. The untyped get() hands off to createInstance, which resolves
 * the providers and calls the static provideMapsService; callers can also use provideMapsService
 * directly with values they already hold. The static create method builds the factory exactly as
 * the constructor does.
 */
package dark;

import com.obvaria.driver.ulysses.root.di.MapsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "WeakerAccess",
        "unchecked"
})
public final class MapsServiceFactory implements Factory {
    private final MapsModule mapsModule;
    private final Provider<NetworkFactory> mapConfigProvider;
    private final Provider<ObjectCache> geofenceConfigProvider;
    // The field names do not describe the types: this provider yields a ConversationViewModel,
    // geofenceConfigProvider an ObjectCache and permissionCheckerProvider a FeatureToggles. Match
    // them by type.
    private final Provider<ConversationViewModel> driverSessionProvider;
    private final Provider<CompositeAnalyticsTracker> preferencesProvider;
    private final Provider<FeatureToggles> permissionCheckerProvider;


    @Override
    public final Object get() {
        return createInstance();
    }

    // Only stores references; no provider is queried here.
    public MapsServiceFactory(MapsModule mapsModule,
                              Provider<NetworkFactory> mapConfigProvider,
                              Provider<ObjectCache> geofenceConfigProvider,
                              Provider<ConversationViewModel> driverSessionProvider,
                              Provider<CompositeAnalyticsTracker> preferencesProvider,
                              Provider<FeatureToggles> permissionCheckerProvider
    ) {
        this.mapsModule = mapsModule;
        this.mapConfigProvider = mapConfigProvider;
        this.geofenceConfigProvider = geofenceConfigProvider;
        this.driverSessionProvider = driverSessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;

    }

    public RouteDataSource createInstance() {
        // Providers are fetched left to right on every call. If one throws, the later ones are not
        // queried and the module is never called.
        return provideMapsService(mapsModule, mapConfigProvider.get(), geofenceConfigProvider.get(), driverSessionProvider.get(), preferencesProvider.get(), permissionCheckerProvider.get());
    }

    public static MapsServiceFactory create(MapsModule mapsModule,
                                            Provider<NetworkFactory> mapConfigProvider,
                                            Provider<ObjectCache> geofenceConfigProvider,
                                            Provider<ConversationViewModel> driverSessionProvider,
                                            Provider<CompositeAnalyticsTracker> preferencesProvider,
                                            Provider<FeatureToggles> permissionCheckerProvider
    ) {
        return new MapsServiceFactory(mapsModule, mapConfigProvider, geofenceConfigProvider, driverSessionProvider, preferencesProvider, permissionCheckerProvider);
    }

    public static RouteDataSource provideMapsService(MapsModule mapsModule, NetworkFactory networkFactory
            , ObjectCache
            objectCache, ConversationViewModel conversationViewModel, CompositeAnalyticsTracker
            analyticsTracker5, FeatureToggles featureToggles) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if
        // createMapDirections returns null, so the result is never null.
        return Preconditions.checkNotNull(mapsModule.createMapDirections(networkFactory, objectCache, conversationViewModel, analyticsTracker5, featureToggles), "Cannot return null from a non-@Nullable @Provides method");
    }
}
