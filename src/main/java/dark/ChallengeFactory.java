/*
 * Supplies an ImeiConsentStore for injection. Each get() reads a fresh FeatureToggles and Context
 * from the two providers and passes them, with the stored module, to the module's
 * provideCredentials. A null result is rejected rather than returned.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.loginscreen.di.EnterPhoneNumberModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChallengeFactory implements Factory {
    private Provider<FeatureToggles> sessionProvider;
    private Provider<Context> contextProvider;
    private EnterPhoneNumberModule module;

    public ChallengeFactory(Provider<FeatureToggles> sessionProvider,
        Provider<Context> contextProvider, EnterPhoneNumberModule module) {
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideChallenge();
    }

    public ImeiConsentStore provideChallenge() {
        // Both providers are read on every call, so nothing is cached here. Whether callers share
        // one store depends only on what the module and providers return.
        return provideChallengeStatic(this.module, this.sessionProvider.get(), this.contextProvider.get());
    }

    public static ImeiConsentStore provideChallengeStatic(EnterPhoneNumberModule module, FeatureToggles session, Context context) {
        // If provideCredentials returns null, checkNotNull throws a NullPointerException with this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(module.provideCredentials(session, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
