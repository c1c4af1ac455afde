/*
 * Supplies a PaymentCodePresenter through the Factory interface. get() resolves the activity,
 * repository and environment providers in that order and hands the results to the static method.
 * That method delegates to the module and refuses a null presenter. The static form lets a
 * component pass values it already holds and skip the providers.
 */
package dark;

import com.talrirel.scanmyqr.di.ScanMyQRModule;
import com.talrirel.scanmyqr.view.ScanMyQRActivity;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PaymentCodePresenterFactory implements Factory<PaymentCodePresenter> {
    private Provider<ScanMyQRActivity> activityProvider;
    private Provider<PaymentCodeRepository> interactorProvider;
    private ScanMyQRModule module;
    private Provider<ScanMyQRFeature.Environment2> environmentProvider;

    public PaymentCodePresenterFactory(
            ScanMyQRModule module,
            Provider<ScanMyQRActivity> activityProvider,
            Provider<PaymentCodeRepository> interactorProvider,
            Provider<ScanMyQRFeature.Environment2> environmentProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.interactorProvider = interactorProvider;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public PaymentCodePresenter get() {
        return providePresenter();
    }

    public PaymentCodePresenter providePresenter() {
        // The providers are read again on every call and nothing is cached here, so two get()
        // calls ask the module for two presenters.
        return providePresenter(module, activityProvider.get(), interactorProvider.get(), environmentProvider.get());
    }

    public static PaymentCodePresenter providePresenter(
            ScanMyQRModule module,
            ScanMyQRActivity activity,
            PaymentCodeRepository interactor,
            ScanMyQRFeature.Environment2 environment2) {
        // A null result from the module becomes a NullPointerException carrying this message
        // instead of reaching the caller.
        return Preconditions.checkNotNull(module.provideScanMyQRPresenter(activity, interactor, environment2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
