/*
 * Factory that builds an OtpAutoFillFeature from FeatureToggles through
 * ValidateOtpModule.provideOtpStore; get() delegates to createValidator, which reads the toggles
 * provider and calls the static provideValidator.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.di.ValidateOtpInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidateOtpModuleFactory implements Factory {
    private Provider<FeatureToggles> logicProvider;

    private ValidateOtpInjector.ValidateOtpModule module;

    @Override
    public Object get() {
        return createValidator();
    }

    public OtpAutoFillFeature createValidator() {
        return provideValidator(module, logicProvider.get());
    }

    public static OtpAutoFillFeature provideValidator(ValidateOtpInjector.ValidateOtpModule validateOtpModule, FeatureToggles logic) {
        // A null from provideOtpStore triggers NullPointerException with this message.
        return Preconditions.checkNotNull(validateOtpModule.provideOtpStore(logic), "Cannot return null from a non-@Nullable @Provides method");
    }
}
