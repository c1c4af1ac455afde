/*
 * Supplies a PickupEndpoint by taking one value each from three providers and passing them, with
 * the held module, to providePickupEndpoint. get() and the static provideScreen share this path,
 * and a null result throws a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.goshop.GoShopPickupScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoShopPickupFactory implements Factory {
   private Provider<BookingsApi> repositoryProvider;
   private Provider<LocationCache> configProvider;
   private GoShopPickupScreenInjector.GoShopPickupModule pickupModule;
   private Provider<BookingErrorMapper> environmentProvider;

   @Override
   public Object get() {
      return this.createScreen();
   }

   public PickupEndpoint createScreen() {
      // Arguments follow provideScreen's parameter order, not the field order.
      return provideScreen(this.pickupModule, this.repositoryProvider.get(), this.environmentProvider.get(), this.configProvider.get());
   }

   public static PickupEndpoint provideScreen(GoShopPickupScreenInjector.GoShopPickupModule pickupModule, BookingsApi repository, BookingErrorMapper environment, LocationCache config) {
      return Preconditions.checkNotNull(pickupModule.providePickupEndpoint(repository, environment, config), "Cannot return null from a non-@Nullable @Provides method");
   }
}
