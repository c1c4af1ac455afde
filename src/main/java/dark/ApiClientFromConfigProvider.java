/*
 * Produces a Retrofit instance from NetworkModule.apiClient, giving it a Gson and a
 * HelpNetworkConfig read from their providers at the moment of each get(). Nothing is kept between
 * calls, so every get() builds through the module again.
 */
package dark;

import com.obvaria.helpcenter.deps.NetworkModule;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiClientFromConfigProvider implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<HelpNetworkConfig> configProvider;

  public ApiClientFromConfigProvider(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<HelpNetworkConfig> configProvider) {

    // With assertions disabled these checks are skipped, and a null provider only fails once get()
    // dereferences it.
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    return provideApiClient();
  }

  public Retrofit provideApiClient() {
    // A null from the module is turned into a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.apiClient(gsonProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<HelpNetworkConfig> configProvider) {
    return new ApiClientFromConfigProvider(module, gsonProvider, configProvider);
  }
}
