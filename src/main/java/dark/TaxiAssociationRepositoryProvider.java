/*
 * Builds a TaxiAssociationRepository by resolving a network factory, a profile repository and a
 * resource provider from their providers and passing them to
 * TaxiAssociationModule.provideInteractor. create only wraps the module and the providers, so
 * nothing is resolved until get runs. The static provide method is the single place the module is
 * called, and it turns a null result into an exception instead of returning it.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di.TaxiAssociationModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TaxiAssociationRepositoryProvider implements Factory {
    private final TaxiAssociationModule module;

    private final Provider<NetworkFactory> networkFactoryProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<AppResourceProvider> resourceProviderProvider;

    public TaxiAssociationRepositoryProvider(
            TaxiAssociationModule module,
            Provider<NetworkFactory> networkFactoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<AppResourceProvider> resourceProviderProvider
    ) {
        this.module = module;
        this.networkFactoryProvider = networkFactoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public TaxiAssociationRepository get() {
        return provideTaxiAssociationRepository(
                module,
                networkFactoryProvider.get(),
                profileRepositoryProvider.get(),
                resourceProviderProvider.get()
        );
    }

    public static TaxiAssociationRepositoryProvider create(
            TaxiAssociationModule module,
            Provider<NetworkFactory> networkFactoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<AppResourceProvider> resourceProviderProvider
    ) {
        return new TaxiAssociationRepositoryProvider(
                module,
                networkFactoryProvider,
                profileRepositoryProvider,
                resourceProviderProvider
        );
    }

    public static TaxiAssociationRepository provideTaxiAssociationRepository(
            TaxiAssociationModule module,
            NetworkFactory networkFactory,
            ProfileRepository profileRepository,
            AppResourceProvider resourceProvider
    ) {
        // Guards the module's return value: a null repository raises a NullPointerException
        // carrying this message before it can reach the use case built on top of it.
        return Preconditions.checkNotNull(
                module.provideInteractor(
                        networkFactory,
                        profileRepository,
                        resourceProvider
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

}
