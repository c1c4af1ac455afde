/*
 * Supplies a SearchResult built from an Application and a config object, each read from its own
 * provider. Instances come only from create, because the constructor is private. Each call to a()
 * reads both providers through their a() method and passes the two values to
 * NetworkModule2.createRequestContext. What zy.h.a returns for that result and the message string
 * is handed back.
 */
package dark;

import android.app.Application;

public final class CacheProvider implements com.google.android.libraries.navigation.internal.zy.c {
  private final com.google.android.libraries.navigation.internal.aau.a<Application> applicationProvider;
  private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ni.a> configProvider;

  private CacheProvider(com.google.android.libraries.navigation.internal.aau.a<Application> applicationProvider,
      com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ni.a> configProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  public static CacheProvider create(com.google.android.libraries.navigation.internal.aau.a<Application> applicationProvider,
      com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ni.a> configProvider) {
    return new CacheProvider(applicationProvider, configProvider);
  }

  private SearchResult provide() {
    // The providers are read here on each call, not at construction, so nothing is fetched until
    // a() runs.
    return provideCache(this.applicationProvider.a(), this.configProvider.a());
  }

  private static SearchResult provideCache(Application application, com.google.android.libraries.navigation.internal.ni.a config) {
    return com.google.android.libraries.navigation.internal.zy.h.a(NetworkModule2.createRequestContext(application, config), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object a() {
    return provide();
  }
}
