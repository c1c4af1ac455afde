/*
 * Dagger members injector that sets a HelpMainFragment's analytics, session manager and app locale
 * fields from three providers given at construction. Every injectFragment call asks each provider
 * again, in the order analytics, session manager, locale. Whether the fragment shares instances
 * with other targets therefore depends on provider scoping.
 */
package dark;

import com.obvaria.helpcenter.helpMain.HelpMainFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpMainFragment_MembersInjector implements MembersInjector {
    private final Provider<HelpStyleConfig> analyticsProvider;
    private final Provider<HelpAppLocale> appLocaleProvider;
    private final Provider<HelpCenterSessionManager> sessionManagerProvider;

    /**
     * Bridges the raw MembersInjector call to the typed method; any other object type fails with
     * ClassCastException.
     */
    @Override
    public void injectMembers(Object obj) {
        injectFragment((HelpMainFragment) obj);
    }

    public HelpMainFragment_MembersInjector(Provider<HelpStyleConfig> analyticsProvider, Provider<HelpCenterSessionManager> sessionManagerProvider, Provider<HelpAppLocale> appLocaleProvider) {
        // These checks catch null providers only when assertions are enabled at runtime.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert appLocaleProvider != null;
        this.appLocaleProvider = appLocaleProvider;
    }

    public static MembersInjector<HelpMainFragment> create(Provider<HelpStyleConfig> analyticsProvider, Provider<HelpCenterSessionManager> sessionManagerProvider, Provider<HelpAppLocale> appLocaleProvider) {
        return new HelpMainFragment_MembersInjector(analyticsProvider, sessionManagerProvider, appLocaleProvider);
    }

    /**
     * A null fragment throws NullPointerException and leaves every provider untouched.
     */
    public void injectFragment(HelpMainFragment instance) {
        if (instance != null) {
            instance.helpAnalytics = this.analyticsProvider.get();
            instance.helpCenterSessionManager = this.sessionManagerProvider.get();
            instance.helpAppLocale = this.appLocaleProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
