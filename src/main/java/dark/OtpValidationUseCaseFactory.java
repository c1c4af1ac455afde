/*
 * Produces the OtpValidationUseCase by wrapping an OtpValidationApi through the verification
 * module's provideUseCase; get() delegates to createUseCase(), which fetches the API from its
 * provider.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.otpValidation.di.KilatOtpValidationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OtpValidationUseCaseFactory implements Factory {
    private KilatOtpValidationScreenInjector.KilatOtpVerificationModule module;
    private Provider<OtpValidationApi> otpApiProvider;

    @Override
    public Object get() {
        return this.createUseCase();
    }

    public OtpValidationUseCase createUseCase() {
        return provideUseCase(this.module, otpApiProvider.get());
    }

    public static OtpValidationUseCase provideUseCase(KilatOtpValidationScreenInjector.KilatOtpVerificationModule module, OtpValidationApi otpApiProvider) {
        // NullPointerException is thrown if the module yields null.
        return Preconditions.checkNotNull(module.provideUseCase(otpApiProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
