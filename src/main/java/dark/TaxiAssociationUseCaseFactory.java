/*
 * Dagger-style factory that passes the repository, driver status store and vehicle type helper to
 * TaxiAssociationModule.providePresenter on each get() and returns the result. Construction only
 * stores the four arguments, so the providers stay unread until the first get().
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di.TaxiAssociationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the taxi association use case from the module, reading its providers on every get().
 */
public final class TaxiAssociationUseCaseFactory implements Factory {
    private final TaxiAssociationModule module;
    private final Provider<TaxiAssociationRepository> repositoryProvider;
    private final Provider<DriverStatusStore2> driverStatusStoreProvider;
    private final Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

    public TaxiAssociationUseCaseFactory(TaxiAssociationModule module, Provider<TaxiAssociationRepository> repositoryProvider,
            Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<VehicleTypeHelper> vehicleTypeHelperProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.driverStatusStoreProvider = driverStatusStoreProvider;
        this.vehicleTypeHelperProvider = vehicleTypeHelperProvider;
    }

    @Override
    public Object get() {
        // Each provider is read once per call, in argument order. If providePresenter returns
        // null, checkNotNull throws NullPointerException carrying the message below rather than
        // handing null on.
        return Preconditions.checkNotNull(module.providePresenter(repositoryProvider.get(), driverStatusStoreProvider.get(), vehicleTypeHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor; it adds no checks, so a null module or provider fails
     * only at get().
     */
    public static TaxiAssociationUseCaseFactory create(TaxiAssociationModule module, Provider<TaxiAssociationRepository> repositoryProvider,
            Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<VehicleTypeHelper> vehicleTypeHelperProvider) {
        return new TaxiAssociationUseCaseFactory(module, repositoryProvider, driverStatusStoreProvider, vehicleTypeHelperProvider);
    }
}
