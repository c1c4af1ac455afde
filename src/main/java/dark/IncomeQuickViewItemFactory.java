/*
 * Builds the income quick view item for dependency injection. get() delegates to createItem, which
 * pulls a fragment, an income use case, a crash reporter and an analytics requester from their
 * providers. It hands them, with the module, to provideIncomeItem, where the module's
 * createIncomeItem does the actual construction.
 */
package dark;

import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.quickview.item.di.QuickViewItemModule;
import com.obvaria.driver.ulysses.home.quickview.item.income.IncomeQuickViewItem;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IncomeQuickViewItemFactory implements Factory {
   private QuickViewItemModule quickViewItemModule;
   private Provider<HomeFragment> fragmentProvider;
   private Provider<IncomeSummaryUsecase> incomeSummaryProvider;
   private Provider<CrashReporter> useCaseProvider;
   private Provider<PerformanceRequester> analyticsProvider;

   public IncomeQuickViewItemFactory(
   ) {
   }

   @Override
   public Object get() {
      return createItem();
   }

   public IncomeQuickViewItem createItem() {
      // Each call asks every provider for a value again and then asks the module again, so
      // repeated get() calls repeat the whole construction.
      return provideIncomeItem(quickViewItemModule, fragmentProvider.get(), incomeSummaryProvider.get(), useCaseProvider.get(), analyticsProvider.get());
   }

   public static IncomeQuickViewItem provideIncomeItem(QuickViewItemModule module,
                                                                 HomeFragment fragment,
                                                                 IncomeSummaryUsecase incomeSummary, CrashReporter errorReporter,
                                                                 PerformanceRequester analytics) {
      // A null item from the module is rejected here with a NullPointerException carrying this
      // message rather than returned.
      return Preconditions.checkNotNull(
          module.createIncomeItem(fragment, incomeSummary, errorReporter, analytics), "Cannot return null from a non-@Nullable @Provides method");
   }
}
