/*
 * Fills a LoginActivity's injected fields. injectMembers casts its argument, and
 * injectLoginActivity reads each provider once. It passes the presenter through
 * ActivityInjectionHelper and assigns the other values with static setters. The setters can also
 * be called on their own to set single fields without the providers.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.android.LoginActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UlyssesLoginActivityMembersInjector implements MembersInjector {
    private Provider<LandingAnalytics> analyticsProvider;
    private Provider<Object> frBioConfigurationProvider;
    private Provider<AnalyticsUserPropertiesReporter> firebaseAnalyticsEventsProvider;
    private Provider<SessionPresenter> injectorsProvider;
    private Provider<ErrorHandler4> networkErrorHandlerProvider;
    private Provider<TruckTypeChecker> isGoBoxDriverUseCaseProvider;
    private Provider<DispatchingScreenInjector> screenInjectorsProvider;

    @Override
    public void injectMembers(Object instance) {
        // Any instance that is not a LoginActivity fails here with a ClassCastException.
        injectLoginActivity((LoginActivity) instance);
    }

    public void injectLoginActivity(LoginActivity loginActivity) {
        // The presenter goes through ActivityInjectionHelper before the activity's own fields are
        // assigned.
        ActivityInjectionHelper.injectPresenter(loginActivity, this.injectorsProvider.get());
        setAnalytics(loginActivity, this.analyticsProvider.get());
        setFirebaseAnalytics(loginActivity, this.firebaseAnalyticsEventsProvider.get());
        setIsGoBoxDriverUseCase(loginActivity, this.isGoBoxDriverUseCaseProvider.get());
        setFrBioConfiguration(loginActivity, this.frBioConfigurationProvider.get());
        setNetworkErrorHandler(loginActivity, this.networkErrorHandlerProvider.get());
        setScreenInjectors(loginActivity, this.screenInjectorsProvider.get());
    }

    /**
     * Each setter writes a public LoginActivity field directly, with no null check, so a null from
     * a provider is stored as is.
     */
    public static void setAnalytics(LoginActivity instance, LandingAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void setFirebaseAnalytics(LoginActivity instance, AnalyticsUserPropertiesReporter firebaseAnalytics) {
        instance.firebaseAnalyticsEvents = firebaseAnalytics;
    }

    public static void setIsGoBoxDriverUseCase(LoginActivity instance, TruckTypeChecker isGoBoxDriverUseCase) {
        instance.isGoBoxDriverUseCase = isGoBoxDriverUseCase;
    }

    /**
     * The parameter is typed Object, so any value is accepted and stored unchanged.
     */
    public static void setFrBioConfiguration(LoginActivity instance, Object frBioConfiguration) {
        instance.frBioConfiguration = frBioConfiguration;
    }

    public static void setNetworkErrorHandler(LoginActivity instance, ErrorHandler4 networkErrorHandler) {
        instance.networkErrorHandler = networkErrorHandler;
    }

    public static void setScreenInjectors(LoginActivity instance, DispatchingScreenInjector screenInjectors) {
        instance.screenInjectors = screenInjectors;
    }
}
