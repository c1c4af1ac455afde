/*
 * Dagger-style factory that returns the module's country list each time get() is called.
 */
package dark;

import com.obvaria.driver.ulysses.nationalId.di.VerifyNationalIdModule;

import java.util.List;
import dagger.internal.Preconditions;

public final class VerifyNationalIdCountryListFactory implements Factory {
    private VerifyNationalIdModule module;

    @Override
    public Object get() {
        return provideCountryList();
    }

    public List<String> provideCountryList() {
        return provideCountryList(this.module);
    }

    /**
     * Throws a NullPointerException with the given message if the module returns null.
     */
    public static List<String> provideCountryList(VerifyNationalIdModule verifyNationalIdModule) {
        return Preconditions.checkNotNull(verifyNationalIdModule.provideCountryList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
