/*
 * Provider-backed factory for ProvisionedService, built through create and the private
 * constructor, which stores five providers. Each call to a resolves the context, clock and
 * dependency providers and passes the fourth provider on unresolved. It builds the service through
 * newService and then sets the application taken from the fifth provider before returning the
 * service.
 */
package dark;

import android.app.Application;
import android.content.Context;

public final class ProvisionedServiceFactory implements com.google.android.libraries.navigation.internal.zy.c {

  private final com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider;
  private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> clockProvider;
  private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.on.a> dependencyProvider;
  /**
   * Kept as a provider; a passes it on without calling it.
   */
  private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.zt.bh> lazyDependencyProvider;
  private final com.google.android.libraries.navigation.internal.aau.a<Application> applicationProvider;

  @Override
  public final Object a() {
    ProvisionedService service = newService(contextProvider.a(), clockProvider.a(),
        dependencyProvider.a(), lazyDependencyProvider);
    service.setApplication(applicationProvider.a());
    return service;
  }

  /**
   * Private, so instances are made only through create.
   */
  private ProvisionedServiceFactory(com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> clockProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.on.a> dependencyProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.zt.bh> lazyDependencyProvider, com.google.android.libraries.navigation.internal.aau.a<Application> applicationProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.dependencyProvider = dependencyProvider;
    this.lazyDependencyProvider = lazyDependencyProvider;
    this.applicationProvider = applicationProvider;
  }


  /**
   * The arguments reach the constructor in the same order in which a later uses the providers.
   */
  public static ProvisionedServiceFactory create(com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> clockProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.on.a> dependencyProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.zt.bh> lazyDependencyProvider, com.google.android.libraries.navigation.internal.aau.a<Application> applicationProvider) {
    return new ProvisionedServiceFactory(contextProvider, clockProvider, dependencyProvider, lazyDependencyProvider, applicationProvider);
  }

  // The context and the unresolved provider are accepted but not passed on.
  private static ProvisionedService newService(Context context, com.google.android.libraries.navigation.internal.ri.a clock, com.google.android.libraries.navigation.internal.on.a dependency, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.zt.bh> lazyDependencyProvider) {
    return new ProvisionedService(clock, dependency);
  }
}
