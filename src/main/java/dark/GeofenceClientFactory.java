/*
 * Produces a GeofenceDistanceProvider by resolving a FeatureToggles and a ConversationViewModel
 * from their providers on each get(). It passes them to GeofenceModule.createGeofenceRepository
 * and turns a null result into a NullPointerException. No instance is cached in this class.
 */
package dark;

import com.obvaria.driver.ulysses.root.di.GeofenceModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "WeakerAccess",
        "unchecked"
})
public final class GeofenceClientFactory implements Factory {
    private final GeofenceModule geofenceModule;
    private final Provider<FeatureToggles> permissionCheckerProvider;
    private final Provider<ConversationViewModel> driverSessionProvider;


    @Override
    public final Object get() {
        return createInstance();
    }

    // Stores the module and both providers without calling them.
    public GeofenceClientFactory(GeofenceModule geofenceModule,
                                 Provider<FeatureToggles> permissionCheckerProvider,
                                 Provider<ConversationViewModel> driverSessionProvider
    ) {
        this.geofenceModule = geofenceModule;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.driverSessionProvider = driverSessionProvider;

    }

    // The provider order must match provideGeofenceClient's parameters: FeatureToggles first,
    // ConversationViewModel second.
    public GeofenceDistanceProvider createInstance() {
        return provideGeofenceClient(geofenceModule, permissionCheckerProvider.get(),
                driverSessionProvider.get());
    }

    public static GeofenceClientFactory create(GeofenceModule geofenceModule,
                                               Provider<FeatureToggles> permissionCheckerProvider,
                                               Provider<ConversationViewModel> driverSessionProvider
    ) {
        return new GeofenceClientFactory(geofenceModule, permissionCheckerProvider, driverSessionProvider);
    }

    // Usable without a factory instance when both inputs are already at hand. Because of the null
    // check, the returned value is never null.
    public static GeofenceDistanceProvider provideGeofenceClient(GeofenceModule geofenceModule, FeatureToggles featureToggles, ConversationViewModel conversationViewModel) {
        return Preconditions.checkNotNull(geofenceModule.createGeofenceRepository(featureToggles, conversationViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
