/*
 * Builds a `PaymentDetailsFactory` for injection by passing an order information repository and
 * the badge mapper to the food booking module. The constructor stores the module and both
 * providers. `get` goes through `createBadgeViewModel`, which resolves both providers on every
 * call and passes them to the static `provideBadgeViewModel`. If the module returns null, that
 * method throws instead of returning.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeViewModelProvider implements Factory<PaymentDetailsFactory> {
  private Provider<OrderInformationRepository> dataProvider;

  private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> mapperProvider;

  private FoodBookingScreenInjector.FoodBookingModule module;

  public BadgeViewModelProvider(FoodBookingScreenInjector.FoodBookingModule module,
      Provider<OrderInformationRepository> dataProvider,
      Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> mapperProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PaymentDetailsFactory get() {
    return createBadgeViewModel();
  }

  public PaymentDetailsFactory createBadgeViewModel() {
    // The data provider is resolved before the mapper provider, and both are resolved on each
    // call, so repeated calls can see different instances.
    return provideBadgeViewModel(module, dataProvider.get(), mapperProvider.get());
  }

  /**
   * Being static, this can be called with already resolved values, as `FoodBookingScreenComponent`
   * does, without creating a factory object.
   */
  public static PaymentDetailsFactory provideBadgeViewModel(
      FoodBookingScreenInjector.FoodBookingModule instance, OrderInformationRepository data,
      BookingSummaryMap<BadgeEntity, BaseBadge> mapper) {
    return Preconditions.checkNotNull(instance.provideBookingRepository(data, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
