/*
 * Builds an `AchievedBadgesSharePresenter` on each `get` call. It pulls the screen fragment, the
 * driver repository, the badge repository and the tracker from their providers and hands them to
 * the module's `providePresenter`. If the module returns null, an exception is thrown instead of
 * null being returned.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.allachieved.di.ShareBadgeScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AchievedBadgesSharePresenterFactory implements Factory {
   private Provider<BadgeTracker> analyticsProvider;
   private Provider<BadgeSummaryRepository> badgeRepositoryProvider;
   private Provider<DriverSessionRepository> driverRepositoryProvider;
   private ShareBadgeScreenInjector.ShareBadgeModule module;
   private Provider<ShareAllBadgesFragment> presenterProvider;

   @Override
   public Object get() {
      return this.createPresenter();
   }

   /**
    * Every call asks each provider again, so whether instances are shared depends on how the
    * providers are scoped.
    */
   public AchievedBadgesSharePresenter createPresenter() {
      return providePresenter(this.module, this.presenterProvider.get(), this.driverRepositoryProvider.get(), this.badgeRepositoryProvider.get(), this.analyticsProvider.get());
   }

   public static AchievedBadgesSharePresenter providePresenter(ShareBadgeScreenInjector.ShareBadgeModule instance, ShareAllBadgesFragment presenter, DriverSessionRepository driverRepository, BadgeSummaryRepository badgeRepository, BadgeTracker analyticsProvider) {
      // `checkNotNull` throws a NullPointerException with this message if the module method
      // returns null.
      return Preconditions.checkNotNull(instance.providePresenter(presenter, driverRepository, badgeRepository, analyticsProvider), "Cannot return null from a non-@Nullable @Provides method");
   }
}
