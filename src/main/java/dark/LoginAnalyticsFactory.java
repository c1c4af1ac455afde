/*
 * Builds a LandingAnalytics from ten provided dependencies, the Android Context among them, by
 * passing them to LoginAnalyticsModule.provideAnalytics. get forwards to createAnalytics.
 * createAnalytics resolves each provider on every call and hands the values to the static
 * provideAnalytics in the module's parameter order. provideAnalytics can be used without a factory
 * instance, given a module and the resolved values.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.loginscreen.di.LoginAnalyticsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginAnalyticsFactory implements Factory {
    private LoginAnalyticsModule module;

    private Provider<Context> contextProvider;

    private Provider<CompositeAnalyticsTracker> holderProvider;

    private Provider<DriverSessionRepository> routerProvider;

    private Provider<LocationCache> repoProvider;

    private Provider<DeviceInfo4> trackerProvider;

    private Provider<NetworkChecker> clientProvider;

    private Provider<FeatureToggles> logicProvider;

    private Provider<Timestamped> analyticsProvider;

    private Provider<ConversationViewModel> sessionProvider;

    private Provider<VehicleTypeHelper> firebaseProvider;

    @Override
    public Object get() {
        return createAnalytics();
    }

    public LandingAnalytics createAnalytics() {
        // Java evaluates arguments left to right, so the providers are resolved in this order. If
        // one provider throws, the later providers are never asked and the module is not called.
        return provideAnalytics(module, contextProvider.get(), holderProvider.get(), routerProvider.get(), repoProvider.get(), trackerProvider.get(), clientProvider.get(), logicProvider.get(), analyticsProvider.get(), sessionProvider.get(), firebaseProvider.get());
    }

    /**
     * Field names describe the slot, not the type. holderProvider yields an CompositeAnalyticsTracker and
     * firebaseProvider a VehicleTypeHelper. The module result passes the not-null check.
     */
    public static LandingAnalytics provideAnalytics(LoginAnalyticsModule loginAnalyticsModule, Context context, CompositeAnalyticsTracker holder, DriverSessionRepository router, LocationCache repo, DeviceInfo4 tracker, NetworkChecker client, FeatureToggles logic, Timestamped analytics, ConversationViewModel session, VehicleTypeHelper firebase) {
        return Preconditions.checkNotNull(loginAnalyticsModule.provideAnalytics(context, holder, router, repo, tracker, client, logic, analytics, session, firebase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
