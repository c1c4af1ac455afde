/*
 * Factory that builds a TaxiAssociationUseCase. It resolves a repository, a driver state store and
 * a vehicle type helper, then calls TaxiAssociationModule.providePresenter with them. Each get
 * resolves all three providers again and makes a new module call, so callers wanting one shared
 * instance must wrap this factory themselves. A null module result fails with a
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di.TaxiAssociationModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TaxiAssociationUsecaseProvider implements Factory {
    private final TaxiAssociationModule module;

    private final Provider<TaxiAssociationRepository> repositoryProvider;

    private final Provider<DriverStatusStore2> driverStateProvider;

    private final Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

    public TaxiAssociationUsecaseProvider(
            TaxiAssociationModule module,
            Provider<TaxiAssociationRepository> repositoryProvider,
            Provider<DriverStatusStore2> driverStateProvider,
            Provider<VehicleTypeHelper> vehicleTypeHelperProvider
    ) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.driverStateProvider = driverStateProvider;
        this.vehicleTypeHelperProvider = vehicleTypeHelperProvider;
    }

    /**
     * Resolving repositoryProvider here may build a new repository through its own factory on each
     * call.
     */
    @Override
    public TaxiAssociationUseCase get() {
        return provideTaxiAssociationUsecase(
                module,
                repositoryProvider.get(),
                driverStateProvider.get(),
                vehicleTypeHelperProvider.get()
        );
    }

    /**
     * Only captures the providers. Nothing is resolved until get.
     */
    public static TaxiAssociationUsecaseProvider create(
            TaxiAssociationModule module,
            Provider<TaxiAssociationRepository> repositoryProvider,
            Provider<DriverStatusStore2> driverStateProvider,
            Provider<VehicleTypeHelper> vehicleTypeHelperProvider
    ) {
        return new TaxiAssociationUsecaseProvider(
                module,
                repositoryProvider,
                driverStateProvider,
                vehicleTypeHelperProvider
        );
    }

    /**
     * Static form, usable without a factory instance. Preconditions.checkNotNull throws
     * NullPointerException with the given message if providePresenter returns null.
     */
    public static TaxiAssociationUseCase provideTaxiAssociationUsecase(
            TaxiAssociationModule module,
            TaxiAssociationRepository repository,
            DriverStatusStore2 driverState,
            VehicleTypeHelper vehicleTypeHelper
    ) {
        return Preconditions.checkNotNull(
                module.providePresenter(
                        repository,
                        driverState,
                        vehicleTypeHelper
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

}
