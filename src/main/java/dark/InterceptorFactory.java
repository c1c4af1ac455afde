/*
 * Adapts NetworkModule.createInterceptor to Dagger's Factory interface, reading a DriverProfile
 * and a HelpAppLocale from their providers on every call. It keeps no result itself, so
 * HelpSdkComponent wraps it in DoubleCheck for caching.
 */
package dark;

import com.obvaria.helpcenter.deps.NetworkModule;

import okhttp3.Interceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule networkModule;

  private final Provider<DriverProfile> configProvider;

  private final Provider<HelpAppLocale> loggingProvider;

  public InterceptorFactory(
      NetworkModule networkModule,
      Provider<DriverProfile> configProvider,
      Provider<HelpAppLocale> loggingProvider) {
    // These asserts only run when assertions are enabled; otherwise null arguments are stored and
    // fail with a NullPointerException in get.
    assert networkModule != null;
    this.networkModule = networkModule;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert loggingProvider != null;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public Interceptor get() {
    // checkNotNull throws a NullPointerException with this message if createInterceptor returns
    // null.
    return Preconditions.checkNotNull(
        networkModule.createInterceptor(configProvider.get(), loggingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(
      NetworkModule networkModule,
      Provider<DriverProfile> configProvider,
      Provider<HelpAppLocale> loggingProvider) {
    return new InterceptorFactory(networkModule, configProvider, loggingProvider);
  }

  /**
   * Same body as get, so both build a fresh interceptor on every call.
   */
  public Interceptor provideInterceptor() {
    return Preconditions.checkNotNull(
        networkModule.createInterceptor(configProvider.get(), loggingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
