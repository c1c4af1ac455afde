/*
 * Dagger-style factory that returns the module's national-ID string, built from LocalizedStrings
 * taken from its provider on each get() call.
 */
package dark;

import com.obvaria.driver.ulysses.nationalId.di.VerifyNationalIdModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerifyNationalIdStringFactory implements Factory {
    private VerifyNationalIdModule module;
    private Provider<LocalizedStrings> localizedStringsProvider;

    @Override
    public Object get() {
        return provideNationalIdString();
    }

    public String provideNationalIdString() {
        // No caching here: the string is produced again on every call.
        return provideNationalIdString(this.module, this.localizedStringsProvider.get());
    }

    /**
     * A null string from the module becomes a NullPointerException.
     */
    public static String provideNationalIdString(VerifyNationalIdModule verifyNationalIdModule, LocalizedStrings localizedStrings) {
        return Preconditions.checkNotNull(verifyNationalIdModule.provideNationalIdString(localizedStrings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
