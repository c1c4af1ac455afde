/*
 * Supplies the form config service, which the module builds around a VehicleSubmissionService
 * taken from the provider. get() delegates through createSubmission to the static
 * provideSubmission, and a null service from the module throws NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SubmissionFactory implements Factory {
    private VehicleSubmissionModule module;
    private Provider<VehicleSubmissionService> presenterProvider;

    @Override
    public Object get() {
        return createSubmission();
    }

    public FormConfigService createSubmission() {
        return provideSubmission(module, presenterProvider.get());
    }

    public static FormConfigService provideSubmission(final VehicleSubmissionModule vehicleSubmissionModule, final VehicleSubmissionService vehicleSubmissionService) {
        return Preconditions.checkNotNull(vehicleSubmissionModule.provideFormConfigService(vehicleSubmissionService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
