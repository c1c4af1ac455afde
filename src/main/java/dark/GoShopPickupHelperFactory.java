/*
 * Adapts GoShopPickupModule.provideGoShopHelper to the Factory interface. The instance path reads
 * the resource provider once per get, while GoShopPickupScreenComponent calls the static method
 * directly.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.goshop.GoShopPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the GoShop badge BookingSummaryMap from a AppResourceProvider through the module.
 */
public final class GoShopPickupHelperFactory implements Factory {
  private GoShopPickupScreenInjector.GoShopPickupModule goShopPickupModule;

  private Provider<AppResourceProvider> resourceProviderProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public BookingSummaryMap<BadgeEntity, BaseBadge> provideInstance() {
    return provideGoShopHelper(goShopPickupModule, resourceProviderProvider.get());
  }

  public static BookingSummaryMap<BadgeEntity, BaseBadge> provideGoShopHelper(
      GoShopPickupScreenInjector.GoShopPickupModule instance,
      AppResourceProvider resourceProvider) {
    // A null map from the module is turned into a NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(
        instance.provideGoShopHelper(resourceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
