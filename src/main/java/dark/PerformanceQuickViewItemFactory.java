/*
 * Builds the v1 performance quick view item for dependency injection. get() goes through
 * createItem, which pulls the fragment, performance service, session repository, crash reporter
 * and analytics requester from their providers. It passes them, with the module, to
 * providePerformanceItem, where the module's createPerformanceItem constructs the item.
 */
package dark;

import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.quickview.item.di.QuickViewItemModule;
import com.obvaria.driver.ulysses.home.quickview.item.performance.PerformanceQuickViewItem;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformanceQuickViewItemFactory implements Factory {
   private QuickViewItemModule quickViewItemModule;
   private Provider<HomeFragment> fragmentProvider;
   private Provider<PerformanceService> performanceUseCaseProvider;
   private Provider<DriverSessionRepository> configProvider;
   private Provider<CrashReporter> useCaseProvider;
   private Provider<PerformanceRequester> analyticsProvider;

   public PerformanceQuickViewItemFactory(
   ) {
   }

   @Override
   public Object get() {
      return createItem();
   }

   public PerformanceQuickViewItem createItem() {
      // Every call reads each provider again and rebuilds the item through the module, so no item
      // is reused between calls.
      return providePerformanceItem(quickViewItemModule, fragmentProvider.get(), performanceUseCaseProvider.get(), configProvider.get(), useCaseProvider.get(), analyticsProvider.get());
   }

   public static PerformanceQuickViewItem providePerformanceItem(QuickViewItemModule module,
                                                                 HomeFragment fragment,
                                                                 PerformanceService performanceUsecase,
                                                                 DriverSessionRepository config, CrashReporter errorReporter,
                                                                 PerformanceRequester analytics) {
      // Rejects a null item from the module with a NullPointerException carrying this message
      // instead of passing the null on.
      return Preconditions.checkNotNull(
          module.createPerformanceItem(fragment, performanceUsecase, config, errorReporter, analytics), "Cannot return null from a non-@Nullable @Provides method");
   }
}
