/*
 * Builds LandingPageGate instances for a Dagger object graph. Each get() fetches a
 * DataCollectorNetworkRepository from the injected provider and passes it to the module's
 * provideGate.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.datacollector.landingPage.di.LandingPageModule;
import javax.inject.Provider;

public final class LandingPageGateFactory implements Factory<LandingPageGate> {
  private LandingPageModule module;

  private Provider<DataCollectorNetworkRepository> 
      gateDependencyProvider;

  public LandingPageGateFactory(LandingPageModule module,
      Provider<DataCollectorNetworkRepository> gateDependencyProvider) {
    this.module = module;
    this.gateDependencyProvider = gateDependencyProvider;
  }

  @Override
  public LandingPageGate get() {
    return provide();
  }

  public LandingPageGate provide() {
    return proxyProvideGate(module, gateDependencyProvider.get());
  }

  public static LandingPageGate proxyProvideGate(LandingPageModule instance,
      DataCollectorNetworkRepository gateDependency) {
    // A null from provideGate fails here immediately rather than being injected.
    return Preconditions.checkNotNull(
        instance.provideGate(gateDependency),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
