/*
 * Supplies the add-vehicle form screen injector for dependency injection. get() reads one value
 * from each of six providers and passes them, with the module, to the module's provide method. The
 * static helper turns a null result into a NullPointerException carrying the given message.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionModule;
import com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.addvehicleform.di.AddNewVehicleFormScreenInjector;
import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AddVehicleFormFactory implements Factory {
    private Provider<Timestamped> storageProvider;
    private Provider<DeviceInfo> formStateProvider;
    private Provider<AppResourceProvider> repositoryProvider;
    private Provider<FormConfigService> submissionProvider;
    private VehicleSubmissionModule module;
    private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;
    private Provider<Gson> gsonProvider;

    @Override
    public Object get() {
        return createAddVehicleForm();
    }

    public AddNewVehicleFormScreenInjector createAddVehicleForm() {
        // Providers are read on every call in the order the module method expects, which differs
        // from field order; whether the values are fresh depends on each provider.
        return provideAddVehicleForm(module, submissionProvider.get(), storageProvider.get(), repositoryProvider.get(), formStateProvider.get(), gsonProvider.get(), vehicleTypeHelperProvider.get());
    }

    public static AddNewVehicleFormScreenInjector provideAddVehicleForm(final VehicleSubmissionModule vehicleSubmissionModule, final FormConfigService formConfigService, final Timestamped timestamped, final AppResourceProvider resourceProvider2, final DeviceInfo deviceInfo, final Gson gson, final VehicleTypeHelper vehicleTypeHelper) {
        return Preconditions.checkNotNull(vehicleSubmissionModule.provideAddNewVehicleFormScreenInjector(formConfigService, timestamped, resourceProvider2, deviceInfo, gson, vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
