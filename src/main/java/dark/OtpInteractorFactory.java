/*
 * Yields an OtpVerifyErrorMapper from a ValidateOtpModule and two providers. On each get, the
 * factory resolves both providers and asks the module's provideOtpRetry for the result. The static
 * provideInteractor performs that call and rejects a null return with Preconditions.checkNotNull.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.di.ValidateOtpInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OtpInteractorFactory implements Factory {
    private ValidateOtpInjector.ValidateOtpModule module;

    private Provider<ValidateOtpScreenData> repoProvider;

    private Provider<OtpRepository> configProvider;

    /**
     * Only stores the references. No argument is checked and no provider is called here, so a null
     * module or provider shows up only when get runs.
     */
    public OtpInteractorFactory(ValidateOtpInjector.ValidateOtpModule module, Provider<ValidateOtpScreenData> repoProvider, Provider<OtpRepository> configProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        return createInteractor();
    }

    public OtpVerifyErrorMapper createInteractor() {
        return provideInteractor(module, repoProvider.get(), configProvider.get());
    }

    public static OtpVerifyErrorMapper provideInteractor(ValidateOtpInjector.ValidateOtpModule validateOtpModule, ValidateOtpScreenData repo, OtpRepository config) {
        return Preconditions.checkNotNull(validateOtpModule.provideOtpRetry(repo, config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
