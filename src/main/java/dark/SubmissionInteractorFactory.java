/*
 * Provider-style factory for the submission details presenter. provide resolves six injected
 * Providers on each call and passes them to the static helper. The helper calls the module's
 * providePresenter and turns a null result into a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.submissiondetails.di.VehicleSubmissionDetailsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubmissionInteractorFactory implements Factory {
    private Provider<DriverAnalyticsTracker> provider;
    private Provider<AppResourceProvider> provider2;
    private Provider<SubmissionListView> provider3;
    private Provider<VehicleSubmissionDetailsFragment> provider4;
    private Provider<VehicleSubmissionUseCase> provider5;
    private Provider<VehicleResources> provider6;
    private VehicleSubmissionDetailsScreenInjector.Module module;

    @Override
    public Object get() {
        return provide();
    }

    public VehicleSubmissionDetailsPresenter provide() {
        // Argument order does not follow field numbering: provider4 is the view, provider5 the use
        // case, provider3 the router, provider2 the resource provider, provider the analytics
        // tracker and provider6 the image loader. Nothing is cached, so each provide call asks the
        // module again.
        return proxyProvidePresenter(this.module, this.provider4.get(), this.provider5.get(), this.provider3.get(), this.provider2.get(), this.provider.get(), this.provider6.get());
    }

    public static VehicleSubmissionDetailsPresenter proxyProvidePresenter(VehicleSubmissionDetailsScreenInjector.Module instance, VehicleSubmissionDetailsFragment view, VehicleSubmissionUseCase usecase, SubmissionListView router, AppResourceProvider resourceProvider, DriverAnalyticsTracker analyticsTracker, VehicleResources imageLoader) {
        return Preconditions.checkNotNull(instance.providePresenter(view, usecase, router, resourceProvider, analyticsTracker, imageLoader), "Cannot return null from a non-@Nullable @Provides method");
    }
}
