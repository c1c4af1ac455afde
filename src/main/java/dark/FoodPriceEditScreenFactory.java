/*
 * Builds a FoodPriceEditScreenInjector by passing a PriceScreenInjectorModule and a NetworkFactory
 * to the module's createPriceEditScreenInjector. The instance path (get, then provideInstance)
 * reads a NetworkFactory from the provider on each call and then delegates to the static
 * provideFromModule. Callers that already hold both values can call provideFromModule directly. A
 * null injector from the module stops with a NullPointerException carrying the @Provides message.
 */
package dark;

import com.obvaria.driver.ulysses.price.PriceScreenInjectorModule;
import com.obvaria.driver.ulysses.price.priceedit.FoodPriceEditScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPriceEditScreenFactory implements Factory {
  private final PriceScreenInjectorModule priceScreenInjectorModule;

  private final Provider<NetworkFactory> networkClientProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public FoodPriceEditScreenFactory(PriceScreenInjectorModule priceScreenInjectorModule, Provider<NetworkFactory> networkClientProvider) {
    this.priceScreenInjectorModule = priceScreenInjectorModule;
    this.networkClientProvider = networkClientProvider;
  }

  public FoodPriceEditScreenInjector provideInstance() {
    // The provider is asked again on every call, so whether injectors share one NetworkFactory
    // depends on that provider.
    return provideFromModule(priceScreenInjectorModule, networkClientProvider.get());
  }

  public static FoodPriceEditScreenFactory create(PriceScreenInjectorModule priceScreenInjectorModule, Provider<NetworkFactory> networkClientProvider) {
    return new FoodPriceEditScreenFactory(priceScreenInjectorModule, networkClientProvider);
  }

  public static FoodPriceEditScreenInjector provideFromModule(
      PriceScreenInjectorModule instance, NetworkFactory networkClient3) {
    return Preconditions.checkNotNull(instance.createPriceEditScreenInjector(networkClient3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
