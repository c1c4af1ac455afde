/*
 * Produces LeadSession objects by passing a RegistrationPreferenceStore to
 * LoginModule.provideLeadAuthenticator. It works either as a provider-backed factory through get
 * and leadSession, or through the static provide method, which takes the store directly. The
 * factory form pulls the store from its provider on each call and memoizes nothing itself.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driverregistration.leadlogin.di.LoginModule;
import javax.inject.Provider;

public final class LoginModuleProvider implements Factory {
    private final LoginModule loginModule;

    private final Provider<RegistrationPreferenceStore> preferenceStoreProvider;

    public LoginModuleProvider(LoginModule loginModule, Provider<RegistrationPreferenceStore> preferenceStoreProvider) {
        this.loginModule = loginModule;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public Object get() {
        return leadSession();
    }

    public LeadSession leadSession() {
        return Preconditions.checkNotNull(
                loginModule.provideLeadAuthenticator(preferenceStoreProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoginModuleProvider create(
            LoginModule loginModule, Provider<RegistrationPreferenceStore> preferenceStoreProvider) {
        return new LoginModuleProvider(loginModule, preferenceStoreProvider);
    }

    public static LeadSession provide(
            LoginModule instance, RegistrationPreferenceStore preferenceStore) {
        // Same rule as leadSession: a null session from the module becomes a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                instance.provideLeadAuthenticator(preferenceStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
