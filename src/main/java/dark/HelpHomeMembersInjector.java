/*
 * Fills the three injected fields of a HelpHome with one fresh value from each provider: style
 * config, then session manager, then app locale. injectMembers and injectHome do the same thing,
 * and create is a static shortcut to the constructor.
 */
package dark;

import com.obvaria.helpcenter.helpHome.HelpHome;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Names do not follow the types: analyticsProvider yields HelpStyleConfig and appLocaleProvider
 * yields HelpAppLocale. Check the field types before rewiring.
 */
public final class HelpHomeMembersInjector implements MembersInjector<HelpHome> {
  private final Provider<HelpStyleConfig> analyticsProvider;

  private final Provider<HelpCenterSessionManager> sessionManagerProvider;

  private final Provider<HelpAppLocale> appLocaleProvider;

  public HelpHomeMembersInjector(
      Provider<HelpStyleConfig> analyticsProvider,
      Provider<HelpCenterSessionManager> sessionManagerProvider,
      Provider<HelpAppLocale> appLocaleProvider) {
    // These asserts act only when assertions are enabled; without them a null provider is stored,
    // and the failure comes in injectHome.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert appLocaleProvider != null;
    this.appLocaleProvider = appLocaleProvider;
  }

  @Override
  public void injectMembers(HelpHome instance) {
    injectHome(instance);
  }

  public static MembersInjector<HelpHome> create(
      Provider<HelpStyleConfig> analyticsProvider,
      Provider<HelpCenterSessionManager> sessionManagerProvider,
      Provider<HelpAppLocale> appLocaleProvider) {
    return new HelpHomeMembersInjector(analyticsProvider, sessionManagerProvider, appLocaleProvider);
  }

  public void injectHome(HelpHome instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection; the HelpStyleConfig value lands in the field
    // named helpAnalytics.
    instance.helpAnalytics = analyticsProvider.get();
    instance.helpCenterSessionManager = sessionManagerProvider.get();
    instance.helpAppLocale = appLocaleProvider.get();
  }
}
