/*
 * Turns a GopayCustomerStore into a GopayAccountGateway through the GoShop module's provideConfig.
 * get() and provideInstance() fetch the store from its Provider, and GoShopPickupScreenComponent
 * calls the static method directly.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.goshop.GoShopPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoShopPickupConfigFactory implements Factory {
  private GoShopPickupScreenInjector.GoShopPickupModule goShopPickupModule;

  private Provider<GopayCustomerStore> gopayCustomerStoreProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public GopayAccountGateway provideInstance() {
    return provideConfig(goShopPickupModule, gopayCustomerStoreProvider.get());
  }

  public static GopayAccountGateway provideConfig(
      GoShopPickupScreenInjector.GoShopPickupModule instance,
      GopayCustomerStore gopayCustomerStore) {
    // A null gateway from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideConfig(gopayCustomerStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
