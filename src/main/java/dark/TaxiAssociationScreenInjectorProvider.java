/*
 * Produces a TaxiAssociationScreenInjector by resolving six dependency providers and handing them,
 * together with a TaxiAssociationScreenInjectorModule, to the module's provideScreenInjector. get
 * delegates to createInjector, which resolves the providers in the same order as the static
 * method's parameters: network factory, resource provider, driver state, profile repository,
 * analytics, vehicle type helper. The static method rejects a null injector with an exception.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di.TaxiAssociationScreenInjector;
import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di.TaxiAssociationScreenInjectorModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TaxiAssociationScreenInjectorProvider implements Factory {
    private Provider<AppResourceProvider> resourceProviderProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private TaxiAssociationScreenInjectorModule module;

    private Provider<DriverStatusStore2> driverStateProvider;

    private Provider<NetworkFactory> networkFactoryProvider;

    private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

    private Provider<DriverAnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        return createInjector();
    }

    /**
     * Each call resolves every provider again and asks the module for a new injector; no injector
     * is cached.
     */
    public TaxiAssociationScreenInjector createInjector() {

        return  provideChecked(
                module,
                networkFactoryProvider.get(),
                resourceProviderProvider.get(),
                driverStateProvider.get(),
                profileRepositoryProvider.get(),
                analyticsProvider.get(),
                vehicleTypeHelperProvider.get()
        );
    }

    public static TaxiAssociationScreenInjector provideChecked(
            TaxiAssociationScreenInjectorModule module,
            NetworkFactory networkFactory,
            AppResourceProvider resourceProvider,
            DriverStatusStore2 driverState,
            ProfileRepository profileRepository,
            DriverAnalyticsTracker analytics,
            VehicleTypeHelper vehicleTypeHelper
    ) {
        // A null injector from the module raises a NullPointerException with this message instead
        // of being returned to the caller.
        return Preconditions.checkNotNull(
                module.provideScreenInjector(
                        networkFactory,
                        resourceProvider,
                        driverState,
                        profileRepository,
                        analytics,
                        vehicleTypeHelper
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

}
