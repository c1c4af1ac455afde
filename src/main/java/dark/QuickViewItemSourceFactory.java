/*
 * Builds the QuickViewItemSource on each get call from the feature toggles and the type-to-item
 * map. It passes them to the module's createItemSource.
 */
package dark;

import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.di.QuickViewItemModule;

import java.util.Map;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuickViewItemSourceFactory implements Factory {
   private QuickViewItemModule quickViewItemModule;
   private Provider<Map<QuickViewType, QuickViewItem>> itemsProvider;
   private Provider<FeatureToggles> featureFlagsProvider;

   public QuickViewItemSourceFactory(
   ) {
   }

   @Override
   public Object get() {
      return createItemSource();
   }

   public QuickViewItemSource createItemSource() {
      // The toggles are passed before the map, which matches the module method's parameter order
      // and the order of the QuickViewItemSourceImpl constructor.
      return provideItemSource(quickViewItemModule, featureFlagsProvider.get(), itemsProvider.get());
   }

   public static QuickViewItemSource provideItemSource(QuickViewItemModule module,
                                                                 FeatureToggles featureFlags,
                                                                 Map<QuickViewType, QuickViewItem> items) {
      // A null source from the module fails here with the given message.
      return Preconditions.checkNotNull(
          module.createItemSource( featureFlags, items), "Cannot return null from a non-@Nullable @Provides method");
   }
}
