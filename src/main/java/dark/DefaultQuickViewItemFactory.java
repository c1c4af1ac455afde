/*
 * Supplies a DefaultQuickViewItem on demand. get delegates to createDefaultItem, which reads the
 * fragment and the analytics requester from their providers and hands them, with the module, to
 * the static provideDefaultItem.
 */
package dark;

import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.quickview.item.DefaultQuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.di.QuickViewItemModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DefaultQuickViewItemFactory implements Factory {
   private QuickViewItemModule quickViewItemModule;
   private Provider<HomeFragment> fragmentProvider;
   private Provider<PerformanceRequester> analyticsProvider;

   public DefaultQuickViewItemFactory(
   ) {
   }

   @Override
   public Object get() {
      return createDefaultItem();
   }

   public DefaultQuickViewItem createDefaultItem() {
      return provideDefaultItem(quickViewItemModule, fragmentProvider.get(), analyticsProvider.get());
   }

   public static DefaultQuickViewItem provideDefaultItem(QuickViewItemModule module,
                                                                   HomeFragment fragment,
                                                                   PerformanceRequester analytics) {
      // If the module returns null, checkNotNull throws with the given message, so a caller never
      // receives a null item.
      return Preconditions.checkNotNull(
          module.createDefaultItem( fragment, analytics), "Cannot return null from a non-@Nullable @Provides method");
   }
  }
