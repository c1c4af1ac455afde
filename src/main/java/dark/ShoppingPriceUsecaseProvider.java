/*
 * Supplies the PickupEndpoint at the bottom of the shopping price chain. It fetches a BookingsApi,
 * a BookingErrorMapper and a LocationCache from their providers and passes them to the module's
 * providePickupEndpoint.
 */
package dark;

import com.obvaria.driver.ulysses.price.shopping.ShoppingPriceScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ShoppingPriceUsecaseProvider implements Factory {

  private ShoppingPriceScreenInjector.ShoppingPriceModule module;

  private Provider<BookingsApi> shoppingApi;

  private Provider<BookingErrorMapper> priceRepository;

  private Provider<LocationCache> calculator;

  @Override
  public Object get() {
    return createUsecase();
  }

  public PickupEndpoint createUsecase() {
    return provideUsecase(module, shoppingApi.get(), priceRepository.get(), calculator.get());
  }

  /**
   * ShoppingPriceComponent calls this directly with dependency values rather than providers. A
   * null result from the module throws a NullPointerException.
   */
  public static PickupEndpoint provideUsecase(ShoppingPriceScreenInjector.ShoppingPriceModule shoppingPriceModule, BookingsApi shoppingApi, BookingErrorMapper priceRepository, LocationCache calculator) {
    return Preconditions.checkNotNull(shoppingPriceModule.providePickupEndpoint(shoppingApi, priceRepository, calculator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
