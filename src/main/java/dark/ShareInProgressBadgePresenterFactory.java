/*
 * Builds a `BadgeSharePresenter` on each `get` call by taking the fragment, the driver repository
 * and the tracker from their providers and asking the module to create it. A null result from the
 * module throws instead of being returned. `ShareInProgressBadgeComponent` calls the static
 * `providePresenter` directly with values it already holds, without using a factory instance.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.ongoing.di.ShareInProgressBadgeScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShareInProgressBadgePresenterFactory implements Factory {
   private Provider<ShareInProgressBadgeFragment> fragmentProvider;
   private ShareInProgressBadgeScreenInjector.ShareInProgressBadgeModule module;
   private Provider<DriverSessionRepository> driverRepositoryProvider;
   private Provider<BadgeTracker> analyticsProvider;

   /**
    * Only the providers are stored; none of them is invoked until `get` or `createPresenter` runs.
    */
   public ShareInProgressBadgePresenterFactory(ShareInProgressBadgeScreenInjector.ShareInProgressBadgeModule module, Provider<ShareInProgressBadgeFragment> fragmentProvider, Provider<DriverSessionRepository> driverRepositoryProvider, Provider<BadgeTracker> analyticsProvider) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
      this.driverRepositoryProvider = driverRepositoryProvider;
      this.analyticsProvider = analyticsProvider;
   }

   @Override
   public Object get() {
      return this.createPresenter();
   }

   public BadgeSharePresenter createPresenter() {
      // Each call pulls fresh values from every provider, so repeated calls can create distinct
      // presenters.
      return providePresenter(this.module, this.fragmentProvider.get(), this.driverRepositoryProvider.get(), this.analyticsProvider.get());
   }

   public static BadgeSharePresenter providePresenter(ShareInProgressBadgeScreenInjector.ShareInProgressBadgeModule instance, ShareInProgressBadgeFragment fragment, DriverSessionRepository driverRepository, BadgeTracker analytics) {
      // `checkNotNull` throws a NullPointerException with this message if the module method
      // returns null.
      return Preconditions.checkNotNull(instance.providePresenter(fragment, driverRepository, analytics), "Cannot return null from a non-@Nullable @Provides method");
   }
}
