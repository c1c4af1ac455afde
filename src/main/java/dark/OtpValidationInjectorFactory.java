/*
 * Creates the screen's KilatOtpValidationScreenInjector from a Dependencies value: create() or the
 * constructor stores the injector module and a Dependencies provider, and each get() pulls the
 * current Dependencies and asks the module for an injector.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.otpValidation.di.KilatOtpValidationScreenInjector;
import com.obvaria.driver.ulysses.dropoff.kilat.otpValidation.di.KilatOtpValidationScreenInjectorModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OtpValidationInjectorFactory implements Factory {
    private final KilatOtpValidationScreenInjectorModule module;
    private final Provider<KilatOtpValidationScreenInjector.Dependencies> dependenciesProvider;

    @Override
    public Object get() {
        return this.createInjector();
    }

    public OtpValidationInjectorFactory(KilatOtpValidationScreenInjectorModule module, Provider<KilatOtpValidationScreenInjector.Dependencies> provider) {
        this.module = module;
        this.dependenciesProvider = provider;
    }

    public KilatOtpValidationScreenInjector createInjector() {
        // The provider is queried on every call, so repeated get() calls may return distinct
        // injectors, depending on what the module does.
        return provideInjector(this.module, this.dependenciesProvider.get());
    }

    public static OtpValidationInjectorFactory create(KilatOtpValidationScreenInjectorModule module, Provider<KilatOtpValidationScreenInjector.Dependencies> provider) {
        return new OtpValidationInjectorFactory(module, provider);
    }

    /**
     * Static form for when the Dependencies instance is already at hand; a null injector throws
     * NullPointerException.
     */
    public static KilatOtpValidationScreenInjector provideInjector(KilatOtpValidationScreenInjectorModule module, KilatOtpValidationScreenInjector.Dependencies dependencies) {
        return Preconditions.checkNotNull(module.provideInjector(dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
