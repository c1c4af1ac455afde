/*
 * A Dagger factory that builds the OTP use case by passing the provided OtpValidationApi
 * repository to the module's provideOtpInteractor.
 */
package dark;

import com.obvaria.driver.otprejection.di.OtpValidationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OtpUseCaseFactory implements Factory {
    private OtpValidationModule module;
    private Provider<OtpValidationApi> repositoryProvider;

    @Override
    public Object get() {
        return this.createUseCase();
    }

    public OtpValidationUseCase createUseCase() {
        return provideUseCase(this.module, this.repositoryProvider.get());
    }

    public static OtpValidationUseCase provideUseCase(OtpValidationModule instance, OtpValidationApi repository) {
        // The module's result must be non-null; otherwise this throws NullPointerException with
        // the given message.
        return Preconditions.checkNotNull(instance.provideOtpInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
