/*
 * Injects an AnnouncementActivity with a presenter and an analytics factory. injectMembers casts
 * the target and delegates to injectAnnouncementActivity, which calls get() on both providers per
 * injection. The presenter is handed to ActivityInjectionHelper, while the analytics factory is
 * written straight into the activity's field.
 */
package dark;

import com.obvaria.driver.ulysses.announcement.view.AnnouncementActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AnnouncementActivityInjector implements MembersInjector {
  private Provider<AgreementViewModelImpl> presenterProvider;
  private Provider<AnnouncementUseCaseFactory> analyticsProvider;

  public AnnouncementActivityInjector(Provider<AgreementViewModelImpl> presenterProvider,
      Provider<AnnouncementUseCaseFactory> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public void injectMembers(Object target) {
    // Throws ClassCastException for any target that is not an AnnouncementActivity.
    injectAnnouncementActivity((AnnouncementActivity) target);
  }

  public void injectAnnouncementActivity(AnnouncementActivity instance) {
    ActivityInjectionHelper.injectPresenter(instance, presenterProvider.get());
    setAnalytics(instance, analyticsProvider.get());
  }

  public static void setAnalytics(AnnouncementActivity instance,
      AnnouncementUseCaseFactory analytics) {
    instance.analytics = analytics;
  }
}
