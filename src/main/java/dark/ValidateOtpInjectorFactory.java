/*
 * Produces a ValidateOtpInjector from twelve provided dependencies, among them the Context, the
 * LoginActivity and the OtpRepository. It passes them to the static
 * LoginScreenFactoryModule.createValidateOtpInjector, so it holds no module instance. get goes
 * through createInjector, which resolves all twelve providers on each call in field order. The
 * static provideInjector forwards them unchanged and turns a null injector into an exception
 * through Preconditions.checkNotNull.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.loginscreen.android.LoginActivity;
import com.obvaria.driver.ulysses.loginscreen.di.LoginScreenFactoryModule;
import com.obvaria.driver.ulysses.loginscreen.di.ValidateOtpInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidateOtpInjectorFactory implements Factory {
    private Provider<Context> contextProvider;

    private Provider<FeatureToggles> logicProvider;

    private Provider<OtpRepository> configProvider;

    private Provider<LoginActivity> activityProvider;

    private Provider<DriverSessionRepository> routerProvider;

    private Provider<CompositeAnalyticsTracker> holderProvider;

    private Provider<LocationCache> repoProvider;

    private Provider<DeviceInfo4> trackerProvider;

    private Provider<NetworkChecker> clientProvider;

    private Provider<Timestamped> analyticsProvider;

    private Provider<ConversationViewModel> sessionProvider;

    private Provider<VehicleTypeHelper> firebaseProvider;

    @Override
    public Object get() {
        return createInjector();
    }

    public ValidateOtpInjector createInjector() {
        // Providers resolve left to right. If one throws, those later in the list are never asked
        // and the module method is not reached.
        return provideInjector(contextProvider.get(), logicProvider.get(), configProvider.get(), activityProvider.get(), routerProvider.get(), holderProvider.get(), repoProvider.get(), trackerProvider.get(), clientProvider.get(), analyticsProvider.get(), sessionProvider.get(), firebaseProvider.get());
    }

    public static ValidateOtpInjector provideInjector(Context context, FeatureToggles logic, OtpRepository config, LoginActivity activity, DriverSessionRepository router, CompositeAnalyticsTracker holder, LocationCache repo, DeviceInfo4 tracker, NetworkChecker client, Timestamped analytics, ConversationViewModel session, VehicleTypeHelper firebase) {
        return Preconditions.checkNotNull(LoginScreenFactoryModule.createValidateOtpInjector(context, logic, config, activity, router, holder, repo, tracker, client, analytics, session, firebase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
