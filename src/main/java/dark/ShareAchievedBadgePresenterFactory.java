/*
 * Builds BadgeSharePresenter instances through the share-achieved-badge module. get() resolves the
 * view, repository and tracker providers on each call, and the static providePresenter is also
 * called directly by DaggerShareAchievedBadgeComponent.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.achieved.di.ShareAchievedBadgeScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShareAchievedBadgePresenterFactory implements Factory {
   private Provider<DriverSessionRepository> repositoryProvider;
   private Provider<ShareBadgeFragment> viewProvider;
   private Provider<BadgeTracker> trackerProvider;
   private ShareAchievedBadgeScreenInjector.ShareAchievedBadgeModule module;

   @Override
   public Object get() {
      return this.createPresenter();
   }

   public BadgeSharePresenter createPresenter() {
      // The call order is view, repository, tracker, which differs from the order the fields are
      // declared in.
      return providePresenter(this.module, this.viewProvider.get(), this.repositoryProvider.get(), this.trackerProvider.get());
   }

   public static BadgeSharePresenter providePresenter(ShareAchievedBadgeScreenInjector.ShareAchievedBadgeModule instance, ShareBadgeFragment view, DriverSessionRepository repository, BadgeTracker tracker) {
      // A null from the module's provider method throws with the given message.
      return Preconditions.checkNotNull(instance.providePresenter(view, repository, tracker), "Cannot return null from a non-@Nullable @Provides method");
   }
}
