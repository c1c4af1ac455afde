/*
 * Builds the OtpLoginPresenter for the OTP fragment from a ValidateOtpModule and six providers
 * through the module's provideValidateOtpPresenter. get delegates to createOtpComponent, which
 * resolves the providers and hands them to the static provideOtpComponent. A null presenter from
 * the module becomes an exception there.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.android.ValidateOtpFragment;
import com.obvaria.driver.ulysses.loginscreen.di.ValidateOtpInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidateOtpComponentFactory implements Factory {
    private ValidateOtpInjector.ValidateOtpModule module;

    private Provider<ValidateOtpFragment> fragmentProvider;

    private Provider<ValidateOtpScreenData> viewModelProvider;

    private Provider<OtpVerifyErrorMapper> interactorProvider;

    private Provider<OtpAnalyticsTracker> repoProvider;

    private Provider<OtpResendRequest> validatorProvider;

    private Provider<OtpAutoFillFeature> otpValidatorProvider;

    @Override
    public Object get() {
        return createOtpComponent();
    }

    public OtpLoginPresenter createOtpComponent() {
        // The argument order follows provideOtpComponent rather than the fields: interactor comes
        // before viewModel, and repo comes last. All six parameter types are distinct, so the
        // compiler rejects a swapped pair.
        return provideOtpComponent(module, fragmentProvider.get(), interactorProvider.get(), viewModelProvider.get(), validatorProvider.get(), otpValidatorProvider.get(), repoProvider.get());
    }

    public static OtpLoginPresenter provideOtpComponent(ValidateOtpInjector.ValidateOtpModule validateOtpModule, ValidateOtpFragment screen, OtpVerifyErrorMapper interactor, ValidateOtpScreenData viewModel, OtpResendRequest validator, OtpAutoFillFeature otpValidator, OtpAnalyticsTracker repo) {
        return Preconditions.checkNotNull(validateOtpModule.provideValidateOtpPresenter(screen, interactor, viewModel, validator, otpValidator, repo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
