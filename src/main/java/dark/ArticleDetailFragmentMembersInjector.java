/*
 * Fills four fields of an ArticleDetailFragment from four providers kept since construction;
 * injectMembers and injectFragment do the same work, and every call reads each provider again.
 */
package dark;

import com.obvaria.helpcenter.articleDetail.ArticleDetailFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ArticleDetailFragmentMembersInjector implements MembersInjector<ArticleDetailFragment>
{
    /**
     * The DriverProfile from this provider goes into the fragment's appInfo field.
     */
    private final Provider<DriverProfile> appInfoProvider;
    private final Provider<HelpAppLocale> appLocaleProvider;
    private final Provider<HelpCenterSessionManager> sessionManagerProvider;
    /**
     * The HelpStyleConfig from this provider goes into the fragment's helpAnalytics field.
     */
    private final Provider<HelpStyleConfig> helpAnalyticsProvider;
    
    public ArticleDetailFragmentMembersInjector(final Provider<HelpStyleConfig> helpAnalyticsProvider, final Provider<HelpCenterSessionManager> sessionManagerProvider, final Provider<DriverProfile> appInfoProvider, final Provider<HelpAppLocale> appLocaleProvider) {
        // These null checks run only when assertions are enabled; otherwise a null provider only
        // fails later, when injectFragment calls get on it.
        assert helpAnalyticsProvider != null;
        this.helpAnalyticsProvider = helpAnalyticsProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert appInfoProvider != null;
        this.appInfoProvider = appInfoProvider;
        assert appLocaleProvider != null;
        this.appLocaleProvider = appLocaleProvider;
    }
    
    /**
     * Static factory that passes the four providers through unchanged, in the constructor's order:
     * style config, session manager, driver profile, locale.
     */
    public static MembersInjector<ArticleDetailFragment> create(final Provider<HelpStyleConfig> provider, final Provider<HelpCenterSessionManager> provider2, final Provider<DriverProfile> provider3, final Provider<HelpAppLocale> provider4) {
        return new ArticleDetailFragmentMembersInjector(provider, provider2, provider3, provider4);
    }
    
    @Override
    public void injectMembers(final ArticleDetailFragment o) {
        this.injectFragment(o);
    }
    
    public void injectFragment(final ArticleDetailFragment articleDetailFragment) {
        // A null fragment fails with this message before any provider is read.
        if (articleDetailFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get runs once per injection, so whether the fragment gets a shared or a
        // fresh instance depends on the provider.
        articleDetailFragment.helpAnalytics = this.helpAnalyticsProvider.get();
        articleDetailFragment.helpCenterSessionManager = this.sessionManagerProvider.get();
        articleDetailFragment.appInfo = this.appInfoProvider.get();
        articleDetailFragment.helpAppLocale = this.appLocaleProvider.get();
    }
}
