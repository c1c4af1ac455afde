/*
 * Dagger members injector that fills the session manager, analytics and app locale fields of a
 * HelpMainActivity from three providers. The providers are fixed at construction. Each injection
 * calls get on every provider again, so how they were scoped decides whether instances are shared.
 */
package dark;

import com.obvaria.helpcenter.helpMain.HelpMainActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpMainActivity_MembersInjector implements MembersInjector {
    private final Provider<HelpAppLocale> appLocaleProvider;
    private final Provider<HelpStyleConfig> analyticsProvider;
    private final Provider<HelpCenterSessionManager> sessionManagerProvider;

    /**
     * Untyped entry point reached through the MembersInjector interface; an argument that is not a
     * HelpMainActivity fails with ClassCastException.
     */
    @Override
    public void injectMembers(Object obj) {
        injectActivity((HelpMainActivity) obj);
    }

    public HelpMainActivity_MembersInjector(Provider<HelpCenterSessionManager> sessionManagerProvider, Provider<HelpStyleConfig> analyticsProvider, Provider<HelpAppLocale> appLocaleProvider) {
        // These checks run only when the JVM enables assertions; otherwise a null provider
        // surfaces later, inside injectActivity.
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert appLocaleProvider != null;
        this.appLocaleProvider = appLocaleProvider;
    }

    public static MembersInjector<HelpMainActivity> create(Provider<HelpCenterSessionManager> sessionManagerProvider, Provider<HelpStyleConfig> analyticsProvider, Provider<HelpAppLocale> appLocaleProvider) {
        return new HelpMainActivity_MembersInjector(sessionManagerProvider, analyticsProvider, appLocaleProvider);
    }

    /**
     * A null instance is rejected with NullPointerException before any provider is called.
     */
    public void injectActivity(HelpMainActivity instance) {
        if (instance != null) {
            instance.helpCenterSessionManager = this.sessionManagerProvider.get();
            instance.helpAnalytics = this.analyticsProvider.get();
            instance.helpAppLocale = this.appLocaleProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
