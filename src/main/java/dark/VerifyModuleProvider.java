/*
 * Builds the LoginUseCase from LoginModule given a Retrofit instance, a Context and a LeadSession,
 * turning a null result into a NullPointerException.
 */
package dark;

import android.content.Context;

import com.obvaria.driverregistration.leadlogin.di.LoginModule;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class VerifyModuleProvider implements Factory {

    private Provider<Retrofit> appContextProvider;

    private LoginModule loginModule;

    private Provider<Context> contextProvider;

    private Provider<LeadSession> leadSessionProvider;

    @Override
    public Object get() {
        return loginUseCase();
    }

    public LoginUseCase loginUseCase() {
        return Preconditions.checkNotNull(
                loginModule.provideLeadLoginUseCase(
                        appContextProvider.get(), contextProvider.get(), leadSessionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Called by both login components on each injection, so every activity receives a new use case
     * built around a new LeadSession and the component's shared Retrofit.
     */
    public static LoginUseCase provideVerifier(
            LoginModule instance, Retrofit appContext, Context context, LeadSession leadSession) {
        return Preconditions.checkNotNull(
                instance.provideLeadLoginUseCase(appContext, context, leadSession),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
