/*
 * Builds a Retrofit instance through NetworkModule.apiClientWithOkHttp from three inputs, an
 * OkHttpClient, a Gson and a HelpNetworkConfig, each read from its provider on every call. get()
 * and provideApiClient() share this path; nothing is cached, so every get() goes to the module
 * anew.
 */
package dark;

import com.obvaria.helpcenter.deps.NetworkModule;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiClientFromOkHttpProvider implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<HelpNetworkConfig> configProvider;

  public ApiClientFromOkHttpProvider(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<HelpNetworkConfig> configProvider) {

    // Each assert runs only when assertions are enabled; otherwise nulls are accepted here and
    // break the first get().
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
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
    // The providers are queried left to right: OkHttpClient first, then Gson, then the config; a
    // null module result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.apiClientWithOkHttp(
            okHttpClientProvider.get(), gsonProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<HelpNetworkConfig> configProvider) {
    return new ApiClientFromOkHttpProvider(module, okHttpClientProvider, gsonProvider, configProvider);
  }
}
