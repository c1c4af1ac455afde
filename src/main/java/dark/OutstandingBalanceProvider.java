/*
 * Factory that yields the outstanding-balance MessageFormatter. get pulls fresh values from the
 * feature-toggle and resource providers on each call and passes them to the module's
 * provideOutstandingBalance. The static methods build the formatter or the factory without needing
 * an instance.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class OutstandingBalanceProvider implements Factory {
  private final OutstandingBalanceModule module;

  private final Provider<FeatureToggles> featureTogglesProvider;

  private final Provider<AppResourceProvider> resourceProviderProvider;

  public OutstandingBalanceProvider(OutstandingBalanceModule module,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<AppResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.featureTogglesProvider = featureTogglesProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public Object get() {
    return getOutstandingBalance();
  }

  public MessageFormatter getOutstandingBalance() {
    return provideOutstandingBalance(module, featureTogglesProvider.get(), resourceProviderProvider.get());
  }

  public static OutstandingBalanceProvider create(OutstandingBalanceModule module,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<AppResourceProvider> resourceProviderProvider) {
    return new OutstandingBalanceProvider(module, featureTogglesProvider, resourceProviderProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module returns null.
   */
  public static MessageFormatter provideOutstandingBalance(OutstandingBalanceModule module,
      FeatureToggles featureToggles, AppResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(module.provideOutstandingBalance(featureToggles, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
