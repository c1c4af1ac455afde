/*
 * Creates the DataCollectorRepository by passing the network repository, the activity dependency
 * and a DtoMapper to the module's provideDataCollectorRepository. provide resolves the three
 * providers in that order on every call and keeps nothing; create and the constructor are
 * interchangeable, and provideJobRepository lets a caller supply ready values. JobRepositoryImpl
 * takes the same three kinds of argument, which it uses to fetch jobs and map their results.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import com.obvaria.driver.datacollector.di.DataCollectorModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobRepositoryFactory implements Factory {
  private final DataCollectorModule module;

  private final Provider<DataCollectorNetworkRepository> apiClientProvider;

  private final Provider<DataCollectorDependencies> activityDependencyProvider;

  // Named configProvider but supplies the DtoMapper, the same type JobRepositoryImpl uses to map
  // responses.
  private final Provider<DtoMapper> configProvider;

  public JobRepositoryFactory(DataCollectorModule module,
      Provider<DataCollectorNetworkRepository> apiClientProvider,
      Provider<DataCollectorDependencies> activityDependencyProvider,
      Provider<DtoMapper> configProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.activityDependencyProvider = activityDependencyProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DataCollectorRepository provide() {
    return provideJobRepository(module,
        apiClientProvider.get(),
        activityDependencyProvider.get(),
        configProvider.get());
  }

  public static JobRepositoryFactory create(DataCollectorModule module,
      Provider<DataCollectorNetworkRepository> apiClientProvider,
      Provider<DataCollectorDependencies> activityDependencyProvider,
      Provider<DtoMapper> configProvider) {
    return new JobRepositoryFactory(module, apiClientProvider, activityDependencyProvider, configProvider);
  }

  // A null from the module becomes NullPointerException with the fixed message.
  public static DataCollectorRepository provideJobRepository(DataCollectorModule module,
      DataCollectorNetworkRepository apiClient, DataCollectorDependencies activityDependency,
      DtoMapper config) {
    return Preconditions.checkNotNull(
        module.provideDataCollectorRepository(apiClient, activityDependency, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
