/*
 * Factory for the details screen router, a SubmissionListView that the module builds from the
 * fragment and a SubmissionItemBinder. A null return becomes a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.submissiondetails.di.VehicleSubmissionDetailsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleSubmissionDetailsRouterFactory implements Factory {
    private Provider<VehicleSubmissionDetailsFragment> provider2;
    private VehicleSubmissionDetailsScreenInjector.Module module;
    private Provider<SubmissionItemBinder> provider;

    @Override
    public Object get() {
        return provide();
    }

    public SubmissionListView provide() {
        // provider2 supplies the fragment and provider the binder; both are resolved on every
        // call, and nothing is cached between calls.
        return proxyProvideRouter(this.module, this.provider2.get(), this.provider.get());
    }

    public static SubmissionListView proxyProvideRouter(VehicleSubmissionDetailsScreenInjector.Module instance, VehicleSubmissionDetailsFragment view, SubmissionItemBinder viewModelBinder) {
        return Preconditions.checkNotNull(instance.provideRouter(view, viewModelBinder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
