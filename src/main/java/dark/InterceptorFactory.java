package dark;

import com.obvaria.helpcenter.deps.NetworkModule;

import okhttp3.Interceptor;

/**
 * Creates an Interceptor from the NetworkModule, reading both providers on every get().
 */
public final class InterceptorFactory implements cpA<Interceptor> {
  private final NetworkModule networkModule;

  private final cwK<AppInfo> configProvider;

  private final cwK<HelpAppLocale> loggingProvider;

  /**
   * These asserts reject null arguments only when assertions are enabled.
   */
  public InterceptorFactory(
      NetworkModule networkModule,
      cwK<AppInfo> configProvider,
      cwK<HelpAppLocale> loggingProvider) {
    assert networkModule != null;
    this.networkModule = networkModule;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert loggingProvider != null;
    this.loggingProvider = loggingProvider;
  }

  /**
   * Each call asks createInterceptor anew. The message handed to cpF.Ι states that it must not
   * return null.
   */
  @Override
  public Interceptor get() {
    return cpF.Ι(
        networkModule.createInterceptor(configProvider.get(), loggingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static cpA<Interceptor> create(
      NetworkModule networkModule,
      cwK<AppInfo> configProvider,
      cwK<HelpAppLocale> loggingProvider) {
    return new InterceptorFactory(networkModule, configProvider, loggingProvider);
  }

  /**
   * Same body as get().
   */
  public Interceptor provideInterceptor() {
    return cpF.Ι(
        networkModule.createInterceptor(configProvider.get(), loggingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
