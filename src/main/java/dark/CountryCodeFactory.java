/*
 * Supplies a CountryCodeProvider from the module's provideHelper, which takes no other inputs, and
 * throws if that method returns null.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.di.EnterPhoneNumberModule;
import dagger.internal.Preconditions;

public final class CountryCodeFactory implements Factory {
    private EnterPhoneNumberModule module;

    public CountryCodeFactory(EnterPhoneNumberModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideCountryCode();
    }

    public CountryCodeProvider provideCountryCode() {
        return provideCountryCodeStatic(this.module);
    }

    /**
     * Holds no state beyond the module, so repeated calls just repeat the module call.
     */
    public static CountryCodeProvider provideCountryCodeStatic(EnterPhoneNumberModule module) {
        return Preconditions.checkNotNull(module.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
