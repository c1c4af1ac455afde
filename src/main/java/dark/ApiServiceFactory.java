/*
 * Turns the NetworkFactory from its provider into a DataCollectorApi using the NetworkModule's
 * provideApiClient, and throws a NullPointerException if the module returns null.
 * DataCollectorComponent calls the static provideApiService directly and passes the worker
 * dependency's getUseCase result as the NetworkFactory.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.datacollector.di.NetworkModule;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceFactory implements Factory {
  private final NetworkModule module;

  private final Provider<NetworkFactory> networkConfigProvider;

  public ApiServiceFactory(NetworkModule module, Provider<NetworkFactory> networkConfigProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  // Reads the provider once per call, then delegates to the static method.
  public DataCollectorApi provide() {
    return provideApiService(module, networkConfigProvider.get());
  }

  public static ApiServiceFactory create(NetworkModule module,
      Provider<NetworkFactory> networkConfigProvider) {
    return new ApiServiceFactory(module, networkConfigProvider);
  }

  public static DataCollectorApi provideApiService(NetworkModule module, NetworkFactory
      networkClient) {
    return Preconditions.checkNotNull(
        module.provideApiClient(networkClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
