/*
 * Supplies an OtpRequestErrorMapper by passing an OtpRepository from the provider to the module's
 * provideStore. A null result raises an exception instead of being returned.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.di.EnterPhoneNumberModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChallengeFieldFactory implements Factory {
    private EnterPhoneNumberModule module;
    private Provider<OtpRepository> provider;

    public ChallengeFieldFactory(EnterPhoneNumberModule module, Provider<OtpRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provideChallengeField();
    }

    public OtpRequestErrorMapper provideChallengeField() {
        // The repository is fetched from the provider on each call, not kept in this factory.
        return provideChallengeFieldStatic(this.module, this.provider.get());
    }

    public static OtpRequestErrorMapper provideChallengeFieldStatic(EnterPhoneNumberModule module, OtpRepository repository) {
        // The static form lets a caller that already holds a repository bypass the provider.
        return Preconditions.checkNotNull(module.provideStore(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
