/*
 * Dagger-style factory that returns the module's InputTypeProvider each time get() is called.
 */
package dark;

import com.obvaria.driver.ulysses.nationalId.di.VerifyNationalIdModule;
import dagger.internal.Preconditions;

public final class VerifyNationalIdSchedulersFactory implements Factory {
    private VerifyNationalIdModule module;

    @Override
    public Object get() {
        return provideSchedulers();
    }

    public InputTypeProvider provideSchedulers() {
        return provideSchedulers(this.module);
    }

    /**
     * Throws a NullPointerException with the given message if the module returns null.
     */
    public static InputTypeProvider provideSchedulers(VerifyNationalIdModule verifyNationalIdModule) {
        return Preconditions.checkNotNull(verifyNationalIdModule.provideSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
