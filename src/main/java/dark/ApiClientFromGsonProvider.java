/*
 * Returns a Retrofit instance made by NetworkModule.apiClientWithGson from the current Gson and
 * HelpNetworkConfig values of its two providers. Each get() repeats that module call; no result is
 * stored here.
 */
package dark;

import com.obvaria.helpcenter.deps.NetworkModule;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiClientFromGsonProvider implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<HelpNetworkConfig> configProvider;

  public ApiClientFromGsonProvider(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<HelpNetworkConfig> configProvider) {
    // The null checks act only under enabled JVM assertions; without them a null module or
    // provider surfaces first in get().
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
    // Gson is fetched before the config because Java evaluates arguments left to right; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.apiClientWithGson(gsonProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<HelpNetworkConfig> configProvider) {
    return new ApiClientFromGsonProvider(module, gsonProvider, configProvider);
  }
}
