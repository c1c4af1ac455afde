/*
 * Asks the add-vehicle form module for a SubmissionEntity built from the fragment.
 * AddVehicleFormComponent wraps this factory in DoubleCheck, so there provideFormComponent runs
 * only once.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.addvehicleform.di.AddNewVehicleFormScreenInjector;
import javax.inject.Provider;

public final class VehicleFormModuleFactory implements Factory {
    private final Provider<AddVehicleSubmissionFragment> fragmentProvider;
    private final AddNewVehicleFormScreenInjector.Module module;

    @Override
    public Object get() {
        return provide();
    }

    public VehicleFormModuleFactory(AddNewVehicleFormScreenInjector.Module module, Provider<AddVehicleSubmissionFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public SubmissionEntity provide() {
        // Resolves the fragment on every call and returns the module's result as is.
        return providePresenter(this.module, this.fragmentProvider.get());
    }

    /**
     * Static creator that AddVehicleFormComponent.initialize uses.
     */
    public static VehicleFormModuleFactory create(AddNewVehicleFormScreenInjector.Module module, Provider<AddVehicleSubmissionFragment> fragmentProvider) {
        return new VehicleFormModuleFactory(module, fragmentProvider);
    }

    public static SubmissionEntity providePresenter(AddNewVehicleFormScreenInjector.Module module, AddVehicleSubmissionFragment view) {
        return module.provideFormComponent(view);
    }
}
