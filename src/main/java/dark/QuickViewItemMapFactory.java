/*
 * Builds the map from QuickViewType to QuickViewItem on each get call. createMap reads one item
 * from each of the four item providers and hands them, with the module, to the static
 * provideQuickViewItemMap. That method delegates the map's construction to the module's
 * createQuickViewItemMap.
 */
package dark;

import com.obvaria.driver.ulysses.home.quickview.item.DefaultQuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.di.QuickViewItemModule;
import com.obvaria.driver.ulysses.home.quickview.item.income.IncomeQuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.performance.PerformanceQuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.performance.PerformanceV2QuickViewItem;

import java.util.Map;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuickViewItemMapFactory implements Factory {
   private QuickViewItemModule quickViewItemModule;
   private Provider<PerformanceQuickViewItem> performanceItemProvider;
   private Provider<PerformanceV2QuickViewItem> performanceV2ItemProvider;
   private Provider<IncomeQuickViewItem> incomeItemProvider;
   private Provider<DefaultQuickViewItem> defaultItemProvider;

   public QuickViewItemMapFactory(
   ) {
   }

   @Override
   public Object get() {
      return createMap();
   }

   public Map<QuickViewType, QuickViewItem> createMap() {
      // Each call asks every item provider for an item, so one map build creates or fetches all
      // four items, even if a consumer later uses only some of them.
      return provideQuickViewItemMap(quickViewItemModule, performanceItemProvider.get(), performanceV2ItemProvider.get(), incomeItemProvider.get(), defaultItemProvider.get());
   }

   public static Map<QuickViewType, QuickViewItem> provideQuickViewItemMap(
      QuickViewItemModule module, PerformanceQuickViewItem performanceItem,
      final PerformanceV2QuickViewItem performanceV2Item,
      IncomeQuickViewItem incomeItem, DefaultQuickViewItem defaultItem) {
      // The module builds the map; checkNotNull rejects a null map with the given message.
      return Preconditions.checkNotNull(
          module.createQuickViewItemMap(performanceItem, performanceV2Item, incomeItem, defaultItem), "Cannot return null from a non-@Nullable @Provides method");
   }
  }
