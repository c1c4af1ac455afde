/*
 * Fills three fields of a HelpSDK object from providers given at construction. create simply calls
 * the constructor, and injectMembers forwards to injectFields. injectFields asks each provider
 * again on every call and assigns the results.
 */
package dark;

import com.obvaria.helpcenter.HelpSDK;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpSDKMembersInjector implements MembersInjector<HelpSDK> {
    private final Provider<HelpStyleConfig> analyticsProvider;
    private final Provider<HelpCenterSessionManager> sessionManagerProvider;
    private final Provider<HelpAppLocale> localeProvider;

    public void injectMembers(HelpSDK instance) {
        this.injectFields(instance);
    }

    public HelpSDKMembersInjector(
            Provider<HelpStyleConfig> analyticsProvider,
            Provider<HelpCenterSessionManager> sessionManagerProvider,
            Provider<HelpAppLocale> localeProvider) {
        // Each assert is checked only when the JVM runs with assertions enabled; with them off, a
        // null provider is accepted here.
        assert analyticsProvider != null;

        this.analyticsProvider = analyticsProvider;
        assert sessionManagerProvider != null;

        this.sessionManagerProvider = sessionManagerProvider;
        assert localeProvider != null;

        this.localeProvider = localeProvider;
    }

    public static MembersInjector<HelpSDK> create(
            Provider<HelpStyleConfig> analyticsProvider,
            Provider<HelpCenterSessionManager> sessionManagerProvider,
            Provider<HelpAppLocale> localeProvider) {
        return new HelpSDKMembersInjector(analyticsProvider, sessionManagerProvider, localeProvider);
    }

    public void injectFields(HelpSDK instance) {
        // A null target is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The HelpStyleConfig provider feeds helpAnalytics. Assignments run in this order, so
            // if a later get throws, the fields already set stay set.
            instance.helpAnalytics = this.analyticsProvider.get();
            instance.helpCenterSessionManager = this.sessionManagerProvider.get();
            instance.helpAppLocale = this.localeProvider.get();
        }
    }
}
