package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di.TaxiAssociationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the taxi association repository from the module, reading its providers on every get().
 */
public final class TaxiAssociationRepositoryFactory implements Factory {
    private final TaxiAssociationModule module;
    private final Provider<NetworkFactory> networkFactoryProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<AppResourceProvider> resourceProvider;

    public TaxiAssociationRepositoryFactory(TaxiAssociationModule module, Provider<NetworkFactory> networkFactoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider, Provider<AppResourceProvider> resourceProvider) {
        this.module = module;
        this.networkFactoryProvider = networkFactoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNull(module.provideInteractor(networkFactoryProvider.get(), profileRepositoryProvider.get(), resourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TaxiAssociationRepositoryFactory create(TaxiAssociationModule module, Provider<NetworkFactory> networkFactoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider, Provider<AppResourceProvider> resourceProvider) {
        return new TaxiAssociationRepositoryFactory(module, networkFactoryProvider, profileRepositoryProvider, resourceProvider);
    }
}
