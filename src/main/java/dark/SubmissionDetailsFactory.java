/*
 * Supplies the vehicle submission use case, built by the module from a submission source, a
 * profile repository and feature toggles. Its providers arrive through the constructor or the
 * static create and are kept in final fields. They are read only when get() runs, so building the
 * factory resolves nothing; each get() asks all three providers again and passes the results to
 * provideDetails.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SubmissionDetailsFactory implements Factory {
    private final VehicleSubmissionModule module;
    private final Provider<VehicleSubmissionSource> repositoryProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<FeatureToggles> featureTogglesProvider;

    @Override
    public Object get() {
        return createDetails();
    }

    public SubmissionDetailsFactory(VehicleSubmissionModule module, Provider<VehicleSubmissionSource> repositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<FeatureToggles> featureTogglesProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.featureTogglesProvider = featureTogglesProvider;
    }

    public VehicleSubmissionUseCase createDetails() {
        return provideDetails(module, repositoryProvider.get(), profileRepositoryProvider.get(), featureTogglesProvider.get());
    }

    public static SubmissionDetailsFactory create(VehicleSubmissionModule vehicleSubmissionModule, Provider<VehicleSubmissionSource> provider, Provider<ProfileRepository> provider2, Provider<FeatureToggles> provider3) {
        // Equivalent to calling the constructor; the providers are stored, not invoked.
        return new SubmissionDetailsFactory(vehicleSubmissionModule, provider, provider2, provider3);
    }

    public static VehicleSubmissionUseCase provideDetails(final VehicleSubmissionModule vehicleSubmissionModule, final VehicleSubmissionSource vehicleSubmissionSource, final ProfileRepository profileRepository, final FeatureToggles featureToggles) {
        // A null use case from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(vehicleSubmissionModule.provideVehicleSubmissionUseCase(vehicleSubmissionSource, profileRepository, featureToggles), "Cannot return null from a non-@Nullable @Provides method");
    }
}
