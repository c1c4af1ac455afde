/*
 * Dagger members injector that fills five fields of a HelpViewBuilder from providers. The
 * providers are stored once, through create or the constructor. Each injectMembers call forwards
 * to injectHelpViewBuilder, which calls get() on every provider and writes each result straight
 * into the builder's fields. The HelpStyleConfig provider feeds helpAnalytics, and the
 * HelpErrorMessages provider feeds helpPaymentConfig.
 */
package dark;

import com.obvaria.helpcenter.common.view.HelpViewBuilder;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpViewBuilder_MembersInjector implements MembersInjector<HelpViewBuilder> {
    private final Provider<HelpStyleConfig> analyticsProvider;
    private final Provider<HelpAppLocale> appLocaleProvider;
    private final Provider<HelpErrorMessages> paymentConfigProvider;
    private final Provider<HelpImageLoader> imageLoaderProvider;
    private final Provider<HelpCenterSessionManager> sessionManagerProvider;

    public void injectMembers(HelpViewBuilder instance) {
        injectHelpViewBuilder(instance);
    }

    /**
     * The parameter order (style config, error messages, image loader, session manager, locale)
     * differs from the field declaration order, and create passes its arguments in this same
     * order. The null checks are Java assert statements, so they run only when assertions are
     * enabled.
     */
    public HelpViewBuilder_MembersInjector(Provider<HelpStyleConfig> analyticsProvider, Provider<HelpErrorMessages> paymentConfigProvider, Provider<HelpImageLoader> imageLoaderProvider, Provider<HelpCenterSessionManager> sessionManagerProvider, Provider<HelpAppLocale> appLocaleProvider) {
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert paymentConfigProvider != null;
        this.paymentConfigProvider = paymentConfigProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert appLocaleProvider != null;
        this.appLocaleProvider = appLocaleProvider;
    }

    public static MembersInjector<HelpViewBuilder> create(Provider<HelpStyleConfig> analyticsProvider, Provider<HelpErrorMessages> paymentConfigProvider, Provider<HelpImageLoader> imageLoaderProvider, Provider<HelpCenterSessionManager> sessionManagerProvider, Provider<HelpAppLocale> appLocaleProvider) {
        return new HelpViewBuilder_MembersInjector(analyticsProvider, paymentConfigProvider, imageLoaderProvider, sessionManagerProvider, appLocaleProvider);
    }

    /**
     * Rejects a null target before touching any provider. Otherwise each field gets a fresh
     * provider.get() result on every call, so whether repeated injections share instances depends
     * on each provider's scope.
     */
    public void injectHelpViewBuilder(HelpViewBuilder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.helpAnalytics = this.analyticsProvider.get();
        instance.helpPaymentConfig = this.paymentConfigProvider.get();
        instance.helpImageLoader = this.imageLoaderProvider.get();
        instance.helpCenterSessionManager = this.sessionManagerProvider.get();
        instance.helpAppLocale = this.appLocaleProvider.get();
    }
}
