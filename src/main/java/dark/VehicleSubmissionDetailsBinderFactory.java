/*
 * Factory for the details screen's SubmissionItemBinder. provide resolves the fragment provider
 * and asks the module for a binder, turning a null result into a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.submissiondetails.di.VehicleSubmissionDetailsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleSubmissionDetailsBinderFactory implements Factory {
    private VehicleSubmissionDetailsScreenInjector.Module module;
    private Provider<VehicleSubmissionDetailsFragment> provider;

    @Override
    public Object get() {
        return provide();
    }

    public SubmissionItemBinder provide() {
        // The fragment is fetched and the module consulted on every call; this factory keeps no
        // instance between calls.
        return proxyProvideViewModelProvider(this.module, this.provider.get());
    }

    public static SubmissionItemBinder proxyProvideViewModelProvider(VehicleSubmissionDetailsScreenInjector.Module instance, VehicleSubmissionDetailsFragment fragment) {
        return Preconditions.checkNotNull(instance.provideViewModelProvider(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
