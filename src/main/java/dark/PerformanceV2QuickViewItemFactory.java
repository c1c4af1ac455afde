/*
 * Builds the v2 performance quick view item for dependency injection in the same way as the v1
 * factory, with a VehicleTypeHelper as the extra dependency. get() calls createItem, which reads
 * all six providers and hands their values and the module to providePerformanceV2Item.
 */
package dark;

import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.quickview.item.di.QuickViewItemModule;
import com.obvaria.driver.ulysses.home.quickview.item.performance.PerformanceV2QuickViewItem;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformanceV2QuickViewItemFactory implements Factory {
   private QuickViewItemModule quickViewItemModule;
   private Provider<HomeFragment> fragmentProvider;
   private Provider<PerformanceService> performanceProvider;
   private Provider<DriverSessionRepository> configProvider;
   private Provider<CrashReporter> useCaseProvider;
   private Provider<PerformanceRequester> analyticsProvider;
   private Provider<VehicleTypeHelper> optionsProvider;

   public PerformanceV2QuickViewItemFactory(
   ) {
   }

   @Override
   public Object get() {
      return createItem();
   }

   public PerformanceV2QuickViewItem createItem() {
      // Providers are read in the order of the module method's parameters, with one fresh get()
      // per provider on every call.
      return providePerformanceV2Item(quickViewItemModule, fragmentProvider.get(), performanceProvider.get(), configProvider.get(), useCaseProvider.get(), analyticsProvider.get(), optionsProvider.get());
   }

   public static PerformanceV2QuickViewItem providePerformanceV2Item(
      QuickViewItemModule module, HomeFragment fragment, PerformanceService performance,
      DriverSessionRepository config, CrashReporter errorReporter, PerformanceRequester analytics,
      VehicleTypeHelper options) {
      // A null from createPerformanceV2Item ends in a NullPointerException with this message
      // instead of a null item.
      return Preconditions.checkNotNull(
          module.createPerformanceV2Item(fragment, performance, config, errorReporter, analytics, options), "Cannot return null from a non-@Nullable @Provides method");
   }
  }
