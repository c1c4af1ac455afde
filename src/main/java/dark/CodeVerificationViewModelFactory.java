/*
 * Builds a CourierOrderPresenter per get call: resolveViewModel draws one BarcodeScanFragment and
 * one LocalBookingRepository from their providers, in that order, then hands both with the module
 * to the static provideViewModel.
 */
package dark;

import com.obvaria.driver.ulysses.kilatCodeVerification.di.KilatCodeVerificationScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of a CourierOrderPresenter, built from the module, the BarcodeScanFragment and a
 * LocalBookingRepository.
 */
public final class CodeVerificationViewModelFactory implements Factory {
    /**
     * Fields are set only in the constructor; none is final, but nothing here reassigns them.
     */
    private Provider<BarcodeScanFragment> fragmentProvider;
    private KilatCodeVerificationScreenInjector.KilatCodeVerificationModule module;
    private Provider<LocalBookingRepository> presenterProvider;

    @Override
    public Object get() {
        return resolveViewModel();
    }

    public CodeVerificationViewModelFactory(Provider<BarcodeScanFragment> fragmentProvider,
        KilatCodeVerificationScreenInjector.KilatCodeVerificationModule module,
        Provider<LocalBookingRepository> presenterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public CourierOrderPresenter resolveViewModel() {
        return provideViewModel(module, fragmentProvider.get(), presenterProvider.get());
    }

    public static CourierOrderPresenter provideViewModel(
            KilatCodeVerificationScreenInjector.KilatCodeVerificationModule module,
            BarcodeScanFragment fragment,
            LocalBookingRepository presenter) {
        // DaggerCodeVerificationComponent calls this directly with its own fragment and
        // repository; a null from module.providePresenter raises a NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(module.providePresenter(fragment, presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
