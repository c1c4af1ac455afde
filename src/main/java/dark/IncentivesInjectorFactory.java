/*
 * Produces an IncentivesInjector through the IncentivesModule. get() defers to provide(), which
 * reads a value from each of five providers and forwards them to the static proxy, where the
 * result of the module's createIncentivesInjector is null-checked.
 */
package dark;

import com.obvaria.driver.ulysses.di.IncentivesModule;
import com.obvaria.driver.ulysses.incentives.di.IncentivesInjector;
import com.google.gson.Gson;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class IncentivesInjectorFactory implements Factory {
  private IncentivesModule module;

  private Provider<AppResourceProvider> incentivesRemoteProvider;

  private Provider<NetworkFactory> networkClientProvider;

  private Provider<DriverAnalyticsTracker> scheduleProvider;

  private Provider<FeatureToggles> analyticsProvider;

  private Provider<Gson> gsonProvider;

  @Override
  public Object get() {
    return provide();
  }

  public IncentivesInjector provide() {
    // Argument order differs from field order: the network client comes first and the
    // AppResourceProvider value fourth, matching the proxy's parameter list, and scheduleProvider
    // fills the DriverAnalyticsTracker parameter.
    return proxyCreateIncentivesInjector(module, networkClientProvider.get(), scheduleProvider.get(),
        analyticsProvider.get(), incentivesRemoteProvider.get(), gsonProvider.get());
  }

  public static IncentivesInjector proxyCreateIncentivesInjector(IncentivesModule instance,
      NetworkFactory networkClient, DriverAnalyticsTracker analytics, FeatureToggles featureToggles,
      AppResourceProvider resourceProvider, Gson gson) {
    return Preconditions.checkNotNull(
        instance.createIncentivesInjector(networkClient, analytics, featureToggles, resourceProvider, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
