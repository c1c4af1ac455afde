/*
 * Builds the announcement presenter by passing the module an activity and a seen tracker. get()
 * delegates to createPresenter, which resolves both providers at call time. providePresenter
 * forwards them to the module's provideAnnouncementView and returns the result.
 */
package dark;

import com.obvaria.driver.ulysses.announcement.di.AnnouncementModule;
import com.obvaria.driver.ulysses.announcement.view.AnnouncementActivity;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AnnouncementPresenterFactory implements Factory {
  private AnnouncementModule module;
  private Provider<AnnouncementActivity> activityProvider;
  private Provider<AnnouncementSeenTracker> seenTrackerProvider;

  public AnnouncementPresenterFactory(AnnouncementModule module,
      Provider<AnnouncementActivity> activityProvider,
      Provider<AnnouncementSeenTracker> seenTrackerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.seenTrackerProvider = seenTrackerProvider;
  }

  public Object get() {
    return createPresenter();
  }

  public AgreementViewModelImpl createPresenter() {
    return providePresenter(module, activityProvider.get(), seenTrackerProvider.get());
  }

  public static AgreementViewModelImpl providePresenter(AnnouncementModule module,
      AnnouncementActivity view,
      AnnouncementSeenTracker helper) {
    // A null from the module fails fast with a NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.provideAnnouncementView(view, helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
