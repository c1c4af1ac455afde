/*
 * Dagger factory that builds the national-ID ChallengeApi by reading the locale, country code,
 * supported-ID list and ChallengeTokenService providers and passing them to the module. Each get()
 * reads all four providers again. The static form throws a NullPointerException with the given
 * message if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.nationalId.di.VerifyNationalIdModule;

import java.util.List;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerifyNationalIdConfigFactory implements Factory {
    private Provider<ChallengeTokenService> sessionProvider;
    private VerifyNationalIdModule module;
    private Provider<String> countryCode;
    private Provider<String> locale;
    private Provider<List<String>> supportedIds;

    @Override
    public Object get() {
        return provideNationalIdConfig();
    }

    public ChallengeApi provideNationalIdConfig() {
        // Locale goes in as the first string and country code as the second, in the order the
        // module's parameters take them.
        return provideNationalIdConfig(this.module, this.locale.get(), this.countryCode.get(), this.supportedIds.get(), this.sessionProvider.get());
    }

    public static ChallengeApi provideNationalIdConfig(VerifyNationalIdModule verifyNationalIdModule, String str, String str2, List<String> list, ChallengeTokenService tokenService2) {
        return Preconditions.checkNotNull(verifyNationalIdModule.provideNationalIdConfig(str, str2, list, tokenService2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
