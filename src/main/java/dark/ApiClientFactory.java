/*
 * Resolves three providers and hands their values to NetworkModule.provideDataCollectorNetwork,
 * returning the resulting repository and rejecting null. get delegates to provide, which reads the
 * providers on every call, so the factory caches nothing; the static provideApiClient path skips
 * the providers entirely.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.datacollector.di.NetworkModule;
import javax.inject.Provider;

/**
 * Combines the API service, preferences and upload API into a DataCollectorNetworkRepository.
 * DataCollectorComponent calls provideApiClient directly with freshly built arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiClientFactory implements Factory {
  private final NetworkModule module;

  private final Provider<DataCollectorApi> apiServiceProvider;

  private final Provider<AppGlobalPreferences> preferencesProvider;

  private final Provider<PhotoUploadApi> retrofitProvider;

  public ApiClientFactory(NetworkModule module,
      Provider<DataCollectorApi> apiServiceProvider,
      Provider<AppGlobalPreferences> preferencesProvider,
      Provider<PhotoUploadApi> retrofitProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  // Arguments are evaluated in order: API service, preferences, upload API; a provider that throws
  // stops the call before the module is reached.
  public DataCollectorNetworkRepository provide() {
    return provideApiClient(module,
        apiServiceProvider.get(),
        preferencesProvider.get(),
        retrofitProvider.get());
  }

  // Equivalent to calling the public constructor with the same arguments.
  public static ApiClientFactory create(NetworkModule module,
      Provider<DataCollectorApi> apiServiceProvider,
      Provider<AppGlobalPreferences> preferencesProvider,
      Provider<PhotoUploadApi> retrofitProvider) {
    return new ApiClientFactory(module, apiServiceProvider, preferencesProvider, retrofitProvider);
  }

  // A null from the module becomes a NullPointerException carrying the fixed message.
  public static DataCollectorNetworkRepository provideApiClient(NetworkModule module,
      DataCollectorApi apiService, AppGlobalPreferences preferences, PhotoUploadApi retrofit) {
    return Preconditions.checkNotNull(
        module.provideDataCollectorNetwork(apiService, preferences, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
