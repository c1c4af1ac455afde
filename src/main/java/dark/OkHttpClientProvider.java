/*
 * Builds an OkHttpClient by passing an Interceptor and a HelpNetworkConfig, each fetched from its
 * provider on every call, to NetworkModule.okHttpClient. get() and okHttpClient() take the same
 * path; a null client throws NullPointerException.
 */
package dark;

import com.obvaria.helpcenter.deps.NetworkModule;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<HelpNetworkConfig> configProvider;

  public OkHttpClientProvider(
      NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<HelpNetworkConfig> configProvider) {
    // These asserts run only with assertions enabled; otherwise a null is stored and fails in
    // get().
    assert module != null;
    this.module = module;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient();
  }

  public OkHttpClient okHttpClient() {
    // The interceptor is fetched before the config, since Java evaluates arguments left to right.
    return Preconditions.checkNotNull(
        module.okHttpClient(interceptorProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<HelpNetworkConfig> configProvider) {
    return new OkHttpClientProvider(module, interceptorProvider, configProvider);
  }
}
