/*
 * Assembles the performance data source from a network factory, the performance data store, a
 * result mapper, an InputTypeProvider, the API retry policy and a fallback entity store. get()
 * calls the create method, which reads each of the six providers once and passes the values, with
 * the module, to the static method. The static method null-checks the module's result.
 */
package dark;

import retrofit2.Response;
import com.obvaria.driver.ulysses.performanceSummary.di.PerformanceSummaryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformanceDataSourceProvider implements Factory {

   private PerformanceSummaryModule performanceSummaryModule;
   private Provider<NetworkFactory> contextProvider;
   private Provider<ValueStoreFactory> storeProvider;
   private Provider<ConversationViewModel> resultMapperProvider;
   private Provider<InputTypeProvider> cacheProvider;
   /**
    * This provider and the next are both RetryPolicy providers and differ only in type argument.
    * This one wraps raw Retrofit responses, and the next wraps cached entities of the type
    * CachedStoreProvider builds.
    */
   private Provider<RetryPolicy<Response<PerformanceDataResponse>>> apiProvider;
   private Provider<RetryPolicy<PerformanceDataEntity>> fallbackProvider;

   public PerformanceDataSourceProvider(PerformanceSummaryModule performanceSummaryModule, Provider<NetworkFactory> contextProvider, Provider<ValueStoreFactory> storeProvider, Provider<ConversationViewModel> resultMapperProvider, Provider<InputTypeProvider> cacheProvider, Provider<RetryPolicy<Response<PerformanceDataResponse>>> apiProvider, Provider<RetryPolicy<PerformanceDataEntity>> fallbackProvider) {
      this.performanceSummaryModule = performanceSummaryModule;
      this.contextProvider = contextProvider;
      this.storeProvider = storeProvider;
      this.resultMapperProvider = resultMapperProvider;
      this.cacheProvider = cacheProvider;
      this.apiProvider = apiProvider;
      this.fallbackProvider = fallbackProvider;
   }

   public PerformanceDataSource createDataSource() {
      return provideDataSource(this.performanceSummaryModule, this.contextProvider.get(), this.storeProvider.get(), this.resultMapperProvider.get(), this.cacheProvider.get(), this.apiProvider.get(), this.fallbackProvider.get());
   }

   /**
    * Field names do not match parameter names. contextProvider supplies the network factory, and
    * cacheProvider supplies the value passed as gson. Match them by type and position when
    * editing.
    */
   public static PerformanceDataSource provideDataSource(PerformanceSummaryModule performanceSummaryModule, NetworkFactory networkFactory, ValueStoreFactory performanceDataStore, ConversationViewModel resultMapper, InputTypeProvider gson, RetryPolicy<Response<PerformanceDataResponse>> api, RetryPolicy<PerformanceDataEntity> fallbackStore) {
      return Preconditions.checkNotNull(performanceSummaryModule.providePerformanceSummaryRepository(networkFactory, performanceDataStore, resultMapper, gson, api, fallbackStore), "Cannot return null from a non-@Nullable @Provides method");
   }

   public Object get() {
      return this.createDataSource();
   }
}
