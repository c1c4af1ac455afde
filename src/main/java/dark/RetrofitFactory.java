/*
 * Produces a PhotoUploadApi from a NetworkFactory through the NetworkModule's provideAwsService
 * and rejects a null result. get reads the provider once per call. DataCollectorComponent uses the
 * static provideRetrofit directly and passes its output as the third argument of
 * ApiClientFactory.provideApiClient.
 */
package dark;

import com.obvaria.driver.datacollector.di.NetworkModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitFactory implements Factory {
  private final NetworkModule module;

  private final Provider<NetworkFactory> networkConfigProvider;

  public RetrofitFactory(NetworkModule module, Provider<NetworkFactory> networkConfigProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PhotoUploadApi provide() {
    return provideRetrofit(module, networkConfigProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<NetworkFactory> networkConfigProvider) {
    return new RetrofitFactory(module, networkConfigProvider);
  }

  // Takes the NetworkFactory directly, so no provider is needed.
  public static PhotoUploadApi provideRetrofit(NetworkModule module, NetworkFactory networkClient) {
    return Preconditions.checkNotNull(
        module.provideAwsService(networkClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
