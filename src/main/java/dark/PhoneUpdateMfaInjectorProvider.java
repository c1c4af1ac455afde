/*
 * Produces the multi-factor presenter. get and newPresenter read one value from each of five
 * providers and pass them, with the module, to the static providePresenter. providePresenter asks
 * the module to build the presenter and throws if the module returns null. PhoneUpdateMfaComponent
 * calls the static method directly with values taken from its dependencies.
 */
package dark;

import com.obvaria.driver.ulysses.phoneUpdate.mfa.di.PhoneUpdateMfaScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhoneUpdateMfaInjectorProvider implements Factory {
    private PhoneUpdateMfaScreenInjector.MultiFactorAuthenticationScreenModule module;

    private Provider<PhoneUpdateErrorFragment> fragmentProvider;

    private Provider<MfaChallengeService> challengeServiceProvider;

    private Provider<AppResourceProvider> resourcesProvider;

    private Provider<DriverAnalyticsTracker> analyticsProvider;

    private Provider<DriverSessionRepository> repositoryProvider;

    @Override
    public Object get() {
        return newPresenter();
    }

    public PhoneUpdateMfaPresenter newPresenter() {
        // The provider order matches providePresenter's parameters: fragment, challenge service,
        // resources, analytics, repository. All five are read again on each call.
        return providePresenter(module, fragmentProvider.get(), challengeServiceProvider.get(), resourcesProvider.get(), analyticsProvider.get(), repositoryProvider.get());
    }

    public static PhoneUpdateMfaPresenter providePresenter(PhoneUpdateMfaScreenInjector.MultiFactorAuthenticationScreenModule module, PhoneUpdateErrorFragment screen, MfaChallengeService challengeService, AppResourceProvider resourceProvider, DriverAnalyticsTracker navigator, DriverSessionRepository repository) {
        // The tracker arrives as the parameter named navigator and goes to the module in that
        // position. A null result from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideMultiFactorAuthenticationScreen(screen, challengeService, resourceProvider, navigator, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
