/*
 * Produces the phone-update MFA screen injector by reading four providers and passing their values
 * to the MFA module's createScreenInjector. get() and createInjector() ask the providers again on
 * every call, and the static provideInjector rejects a null injector.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.mfa.di.MultiFactorAuthenticationScreenInjectorModule;
import com.obvaria.driver.ulysses.phoneUpdate.mfa.di.PhoneUpdateMfaScreenInjector;
import javax.inject.Provider;

public final class PhoneUpdateMfaInjectorFactory implements Factory {
    private Provider<MfaChallengeService> challengeServiceProvider;

    private Provider<AppResourceProvider> userProvider;

    private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;

    private Provider<DriverSessionRepository> bookingRepositoryProvider;

    private MultiFactorAuthenticationScreenInjectorModule module;

    @Override
    public Object get() {
        return createInjector();
    }

    public PhoneUpdateMfaScreenInjector createInjector() {
        // Provider values are read left to right and must match provideInjector's order: challenge
        // service, resource provider, analytics tracker, session repository.
        return provideInjector(module , challengeServiceProvider .get() , userProvider .get() , analyticsTrackerProvider .get() , bookingRepositoryProvider .get() );
    }

    public static PhoneUpdateMfaScreenInjector provideInjector(
        MultiFactorAuthenticationScreenInjectorModule module, MfaChallengeService dependency,
        AppResourceProvider dependency2, DriverAnalyticsTracker dependency3, DriverSessionRepository dependency4) {
        // A null injector from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.createScreenInjector(dependency , dependency2 , dependency3 , dependency4), "Cannot return null from a non-@Nullable @Provides method");
    }
}
