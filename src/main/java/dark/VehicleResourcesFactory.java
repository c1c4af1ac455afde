/*
 * Factory for VehicleResources. It holds the module and two providers passed to its constructor or
 * to create. On every get() call it reads both providers and asks the module to build the
 * resources, turning a null result into a NullPointerException with the given message.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class VehicleResourcesFactory implements Factory {
    private final VehicleSubmissionModule module;
    private final Provider<AppResourceProvider> repositoryProvider;
    private final Provider<VehicleTypeHelper> configProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    /**
     * Arguments are stored unchecked; a null provider fails only when get() is called.
     */
    public VehicleResourcesFactory(VehicleSubmissionModule module, Provider<AppResourceProvider> repositoryProvider, Provider<VehicleTypeHelper> configProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public VehicleResources createRepository() {
        return provideRepository(module, repositoryProvider.get(), configProvider.get());
    }

    /**
     * Static entry point that just calls the constructor with the same three arguments.
     */
    public static VehicleResourcesFactory create(VehicleSubmissionModule vehicleSubmissionModule, Provider<AppResourceProvider> provider, Provider<VehicleTypeHelper> provider2) {
        return new VehicleResourcesFactory(vehicleSubmissionModule, provider, provider2);
    }

    public static VehicleResources provideRepository(final VehicleSubmissionModule vehicleSubmissionModule, final AppResourceProvider resourceProvider2, final VehicleTypeHelper vehicleTypeHelper) {
        return Preconditions.checkNotNull(vehicleSubmissionModule.provideVehicleResources(resourceProvider2, vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
