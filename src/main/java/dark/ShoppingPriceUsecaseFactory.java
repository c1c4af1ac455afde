/*
 * Supplies the PickupStatusSource that the price edit presenter submits prices through. The
 * module's providePickupStatusSource builds it from a PickupEndpoint and five further
 * collaborators. Each of these is taken from its provider on every get call.
 */
package dark;

import com.obvaria.driver.ulysses.price.shopping.ShoppingPriceScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ShoppingPriceUsecaseFactory implements Factory {

  private ShoppingPriceScreenInjector.ShoppingPriceModule module;

  private Provider<PickupEndpoint> shoppingPriceUsecase;

  private Provider<ProfileRepository> priceRepository;

  private Provider<ErrorHandler> priceCalculator;

  private Provider<ActiveBookingProvider> appService;

  private Provider<NavigationLocationListener> priceValidator;

  private Provider<NavigationController> priceMapper;

  @Override
  public Object get() {
    return createUsecase();
  }

  public PickupStatusSource createUsecase() {

    return provideUsecase(module, shoppingPriceUsecase.get(), priceRepository.get(), priceCalculator.get(), appService.get(), priceValidator.get(), priceMapper.get());
  }

  /**
   * ShoppingPriceComponent calls this static method directly, with values it has already resolved.
   */
  public static PickupStatusSource provideUsecase(ShoppingPriceScreenInjector.ShoppingPriceModule shoppingPriceModule, PickupEndpoint shoppingPriceUsecase, ProfileRepository priceRepository, ErrorHandler priceCalculator, ActiveBookingProvider appService, NavigationLocationListener priceValidator, NavigationController priceMapper) {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(shoppingPriceModule.providePickupStatusSource(shoppingPriceUsecase, priceRepository, priceCalculator, appService, priceValidator, priceMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
