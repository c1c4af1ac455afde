/*
 * A Dagger factory that produces the national-ID text string from localized strings through the
 * verification module. Each get call resolves the strings provider anew. A null result from the
 * module is rejected with a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.nationalId.di.VerifyNationalIdModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NationalIdProvider implements Factory {
    private VerifyNationalIdModule module;
    private Provider<LocalizedStrings> localizedStrings;

    @Override
    public Object get() {
        return provideNationalId();
    }

    public String provideNationalId() {
        return provideNationalIdFrom(this.module, this.localizedStrings.get());
    }

    public static String provideNationalIdFrom(VerifyNationalIdModule module, LocalizedStrings localizedStrings) {
        return Preconditions.checkNotNull(module.provideNationalId(localizedStrings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
