/*
 * Factory building an OtpResendRequest through ValidateOtpModule.provideOtpTimer from screen data
 * and an OTP repository; get() delegates to createOtpPresenter, which reads both providers and
 * calls the static provideOtpPresenter. Its inputs are the same types OtpInteractorFactory takes.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.di.ValidateOtpInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidateOtpPresenterFactory implements Factory {
    private ValidateOtpInjector.ValidateOtpModule module;

    private Provider<ValidateOtpScreenData> repoProvider;

    private Provider<OtpRepository> configProvider;

    @Override
    public Object get() {
        return createOtpPresenter();
    }

    public OtpResendRequest createOtpPresenter() {
        return provideOtpPresenter(module, repoProvider.get(), configProvider.get());
    }

    public static OtpResendRequest provideOtpPresenter(ValidateOtpInjector.ValidateOtpModule validateOtpModule, ValidateOtpScreenData repo, OtpRepository config) {
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(validateOtpModule.provideOtpTimer(repo, config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
