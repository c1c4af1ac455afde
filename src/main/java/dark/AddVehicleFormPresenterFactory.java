/*
 * Provider-style factory for the form presenter. provide resolves the injected Providers and hands
 * the values to the static helper, which calls the module's provideFormPresenter and rejects a
 * null result.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.addvehicleform.di.AddNewVehicleFormScreenInjector;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddVehicleFormPresenterFactory implements Factory {
    private AddNewVehicleFormScreenInjector.Module module;
    private Provider<Timestamped> provider;
    private Provider<AppResourceProvider> provider2;
    private Provider<AddVehicleSubmissionFragment> provider3;
    private Provider<FormConfigService> provider4;
    private Provider<SubmissionEntity> provider5;
    private Provider<Gson> provider6;
    private Provider<VehicleTypeHelper> provider7;

    @Override
    public Object get() {
        return provide();
    }

    public VehicleSubmissionPresenter provide() {
        // Argument order does not follow field numbering: provider3 is the view, provider4 the
        // form repository, provider the Timestamped repository, provider2 the tracker, provider7
        // the dispatcher and provider6 Gson. provider5 is passed as a Provider rather than
        // resolved, so the SubmissionEntity is obtained only when the presenter asks for it.
        return proxyProvideFormPresenter(this.module, this.provider3.get(), this.provider4.get(), this.provider.get(), this.provider2.get(), this.provider7.get(), this.provider5, this.provider6.get());
    }

    public static VehicleSubmissionPresenter proxyProvideFormPresenter(AddNewVehicleFormScreenInjector.Module instance, AddVehicleSubmissionFragment view, FormConfigService formRepository, Timestamped repository, AppResourceProvider tracker, VehicleTypeHelper dispatcher, Provider<SubmissionEntity> formComponentProvider, Gson gson) {
        // A null return from the module becomes a NullPointerException here instead of reaching
        // the fragment.
        return Preconditions.checkNotNull(instance.provideFormPresenter(view, formRepository, repository, tracker, dispatcher, formComponentProvider, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
