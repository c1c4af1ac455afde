/*
 * Builds a HailInputOtpPresenter for dependency injection. get resolves the fragment, state store,
 * tracker and resource providers and passes them to HailOtpScreenModule.providePresenter.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.hail.otp.HailInputOtpFragment;
import com.obvaria.driver.ulysses.hail.otp.HailInputOtpInjector;
import javax.inject.Provider;

public final class HailInputOtpPresenterFactory implements Factory<HailInputOtpPresenter> {
    private Provider<HailInputOtpFragment> fragmentProvider;

    private Provider<DriverAnalyticsTracker> navigatorProvider;

    private Provider<AppResourceProvider> resourceProviderProvider;

    private Provider<HailStateStore> hailUseCaseProvider;

    private HailInputOtpInjector.HailOtpScreenModule module;

    @Override
    public HailInputOtpPresenter get() {
        return createPresenter();
    }

    /**
     * All four providers are resolved again on every call, in the order the module's method
     * expects its arguments.
     */
    public HailInputOtpPresenter createPresenter() {
        return providePresenter(module, fragmentProvider.get(), hailUseCaseProvider.get(), navigatorProvider.get(), resourceProviderProvider.get());
    }

    public static HailInputOtpPresenter providePresenter(HailInputOtpInjector.HailOtpScreenModule instance, HailInputOtpFragment fragment, HailStateStore hailUseCase, DriverAnalyticsTracker navigator, AppResourceProvider resourceProvider) {
        // The module's result is checked here, so a null presenter fails at injection time with
        // this message rather than later in the fragment.
        return Preconditions.checkNotNull(instance.providePresenter(fragment, hailUseCase, navigator, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
