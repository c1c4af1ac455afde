package dark;

import com.obvaria.driver.ulysses.pickup.shopping.goshop.GoShopPickupScreenInjector;

/**
 * Factory for the GoShop pickup endpoint. Every get() builds a new endpoint from the providers'
 * current values.
 */
public final class GoShopPickupFactory implements cpA {
   private cwK<BookingsApi> repositoryProvider;
   private cwK<LocationCache> configProvider;
   private GoShopPickupScreenInjector.GoShopPickupModule pickupModule;
   private cwK<BookingErrorMapper> environmentProvider;

   @Override
   public Object get() {
      return this.createScreen();
   }

   public PickupEndpoint createScreen() {
      return provideScreen(this.pickupModule, this.repositoryProvider.get(), this.environmentProvider.get(), this.configProvider.get());
   }

   /**
    * Argument order follows the module: BookingsApi, then BookingErrorMapper, then LocationCache.
    * This differs from the field order above.
    */
   public static PickupEndpoint provideScreen(GoShopPickupScreenInjector.GoShopPickupModule pickupModule, BookingsApi repository, BookingErrorMapper environment, LocationCache config) {
      return cpF.Ι(pickupModule.providePickupEndpoint(repository, environment, config), "Cannot return null from a non-@Nullable @Provides method");
   }
}
