/*
 * Dagger-style factory that builds a NationalIdValidator from the screen data taken from its
 * provider on each get() call.
 */
package dark;

import com.obvaria.driver.ulysses.nationalId.di.VerifyNationalIdModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerifyNationalIdValidatorFactory implements Factory {
    private Provider<VerifyNationalIdScreenData> screenDataProvider;
    private VerifyNationalIdModule module;

    @Override
    public Object get() {
        return provideNationalIdValidator();
    }

    public NationalIdValidator provideNationalIdValidator() {
        // A new validator is requested from the module on every call, so the regex behind it
        // follows the current screen data.
        return provideNationalIdValidator(this.module, this.screenDataProvider.get());
    }

    /**
     * A null validator from the module becomes a NullPointerException here.
     */
    public static NationalIdValidator provideNationalIdValidator(VerifyNationalIdModule verifyNationalIdModule, VerifyNationalIdScreenData verifyNationalIdScreenData) {
        return Preconditions.checkNotNull(verifyNationalIdModule.provideNationalIdValidator(verifyNationalIdScreenData), "Cannot return null from a non-@Nullable @Provides method");
    }
}
