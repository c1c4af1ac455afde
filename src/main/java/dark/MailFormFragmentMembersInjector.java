/*
 * Fills four fields of a MailFormFragment from Dagger providers through the MembersInjector
 * contract. create, or the constructor, stores the providers; injectMembers forwards to
 * injectFragment, which asks each provider for a value on every call. Field names differ from the
 * provided types: HelpStyleConfig lands in helpAnalytics and DriverProfile in helpAppInfo.
 * HelpCenterSessionManager and HelpAppLocale go to the fields of matching names.
 */
package dark;

import com.obvaria.helpcenter.articleDetail.MailFormFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MailFormFragmentMembersInjector implements MembersInjector<MailFormFragment> {
  private final Provider<HelpStyleConfig> analyticsProvider;

  private final Provider<HelpCenterSessionManager> sessionManagerProvider;

  private final Provider<DriverProfile> appInfoProvider;

  private final Provider<HelpAppLocale> appLocaleProvider;

  public MailFormFragmentMembersInjector(
      Provider<HelpStyleConfig> analyticsProvider,
      Provider<HelpCenterSessionManager> sessionManagerProvider,
      Provider<DriverProfile> appInfoProvider,
      Provider<HelpAppLocale> appLocaleProvider) {
    // These checks are active only with assertions enabled. Otherwise a null provider is accepted
    // here and fails later in injectFragment.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;
    assert appLocaleProvider != null;
    this.appLocaleProvider = appLocaleProvider;
  }

  public static MembersInjector<MailFormFragment> create(
      Provider<HelpStyleConfig> analyticsProvider,
      Provider<HelpCenterSessionManager> sessionManagerProvider,
      Provider<DriverProfile> appInfoProvider,
      Provider<HelpAppLocale> appLocaleProvider) {
    return new MailFormFragmentMembersInjector(
        analyticsProvider, sessionManagerProvider, appInfoProvider, appLocaleProvider);
  }

  @Override
  public void injectMembers(MailFormFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(MailFormFragment fragment) {
    // A null fragment throws NullPointerException before any provider is consulted.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.helpAnalytics = analyticsProvider.get();
    fragment.helpCenterSessionManager = sessionManagerProvider.get();
    fragment.helpAppInfo = appInfoProvider.get();
    fragment.helpAppLocale = appLocaleProvider.get();
  }
}
