package dark;

import com.obvaria.helpcenter.deps.NetworkModule;
import com.google.gson.Gson;

/**
 * AppContext factory that calls module.apiClientFallback with the same Gson and config inputs as
 * the other AppContext factories.
 */
public final class ApiClientFallbackProvider implements Factory<AppContext> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<HelpNetworkConfig> configProvider;

  public ApiClientFallbackProvider(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<HelpNetworkConfig> configProvider) {

    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public AppContext get() {
    return provideApiClient();
  }

  public AppContext provideApiClient() {
    // Gson is requested before the config; both are fetched again on every call.
    return Preconditions3.checkNotNull(
        module.apiClientFallback(gsonProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppContext> create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<HelpNetworkConfig> configProvider) {
    return new ApiClientFallbackProvider(module, gsonProvider, configProvider);
  }
}
