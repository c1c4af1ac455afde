/*
 * Builds the cached store of performance entities for injection. get() calls the create method,
 * which reads the upstream store and repository from their providers and passes them to the static
 * method. The static method asks the module for the cache and null-checks the result.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.di.PerformanceSummaryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CachedStoreProvider implements Factory {

   private PerformanceSummaryModule performanceSummaryModule;
   private Provider<ConversationViewModel> performanceRepositoryProvider;
   private Provider<ValueStoreFactory> upstreamStoreProvider;

   public CachedStoreProvider(PerformanceSummaryModule performanceSummaryModule,
       Provider<ConversationViewModel> performanceRepositoryProvider,
       Provider<ValueStoreFactory> upstreamStoreProvider) {
      this.performanceSummaryModule = performanceSummaryModule;
      this.performanceRepositoryProvider = performanceRepositoryProvider;
      this.upstreamStoreProvider = upstreamStoreProvider;
   }

   /**
    * Both providers are read on every call. The argument order differs from the field order: the
    * upstream store goes first and the repository second.
    */
   public RetryPolicy<PerformanceDataEntity> createCachedStore() {
      return provideCachedStore(this.performanceSummaryModule, this.upstreamStoreProvider.get(), this.performanceRepositoryProvider.get());
   }

   public static RetryPolicy<PerformanceDataEntity> provideCachedStore(PerformanceSummaryModule performanceSummaryModule, ValueStoreFactory upstreamStore, ConversationViewModel repository) {
      // checkNotNull throws a NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(performanceSummaryModule.provideDriverPerformanceCache(upstreamStore, repository), "Cannot return null from a non-@Nullable @Provides method");
   }

   public Object get() {
      return this.createCachedStore();
   }
}
