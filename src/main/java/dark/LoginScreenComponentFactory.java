/*
 * Assembles the SessionPresenter for the login activity by resolving eleven providers and passing
 * the values to the static LoginScreenFactoryModule.createLoginView, so no module instance is
 * held. get delegates to createComponent. The static provideComponent makes the module call and
 * turns a null result into a NullPointerException through Preconditions.checkNotNull.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.android.LoginActivity;
import com.obvaria.driver.ulysses.loginscreen.di.LoginScreenFactoryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginScreenComponentFactory implements Factory {
    private Provider<NetworkFactory> flowProvider;

    private Provider<LoginActivity> activityProvider;

    private Provider<SessionStore> configProvider;

    private Provider<DriverSessionRepository> routerProvider;

    private Provider<DriverSyncer> propsProvider;

    private Provider<BookingLogoutHandler> dialogsProvider;

    private Provider<AgreementStore> sessionProvider;

    private Provider<LandingAnalytics> analyticsProvider;

    private Provider<LocalizedStrings> stateProvider;

    private Provider<LoginSession> loggerProvider;

    private Provider<VehicleIconBinder> setterProvider;

    @Override
    public Object get() {
        return createComponent();
    }

    public SessionPresenter createComponent() {
        // Values are resolved in createLoginView's parameter order, not in field order.
        // activityProvider comes first and flowProvider fifth, and stateProvider fills the
        // LocalizedStrings parameter. Any reordering has to keep this list matching
        // provideComponent.
        return provideComponent(activityProvider.get(), configProvider.get(), routerProvider.get(), dialogsProvider.get(), flowProvider.get(), sessionProvider.get(), analyticsProvider.get(), stateProvider.get(), loggerProvider.get(), propsProvider.get(), setterProvider.get());
    }

    public static SessionPresenter provideComponent(LoginActivity screen, SessionStore config, DriverSessionRepository router, BookingLogoutHandler dialogs, NetworkFactory flow, AgreementStore session, LandingAnalytics analytics, LocalizedStrings strings, LoginSession logger, DriverSyncer props, VehicleIconBinder setter) {
        return Preconditions.checkNotNull(LoginScreenFactoryModule.createLoginView(screen, config, router, dialogs, flow, session, analytics, strings, logger, props, setter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
