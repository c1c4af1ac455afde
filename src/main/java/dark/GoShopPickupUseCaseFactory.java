/*
 * Produces the PaymentDetailsFactory via GoShopPickupModule.provideUseCase from the GoShop booking
 * fragment, a LocalBookingRepository, an OrderInformationRepository and the badge
 * BookingSummaryMap. On the component path, the map comes from GoShopPickupHelperFactory and the
 * result feeds the widget built by GoShopPickupRouterFactory.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.goshop.GoShopPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoShopPickupUseCaseFactory implements Factory {
  private GoShopPickupScreenInjector.GoShopPickupModule goShopPickupModule;

  private Provider<LocalBookingRepository> bookingRepository2Provider;

  private Provider<OrderInformationRepository> paymentDetailsRepositoryProvider;

  private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> bookingSummaryMapProvider;

  private Provider<GoShopBookingFragment> goShopBookingProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * The fragment is read first, although its provider field is declared last.
   */
  public PaymentDetailsFactory provideInstance() {
    return provideUseCase(
        goShopPickupModule,
        goShopBookingProvider.get(),
        bookingRepository2Provider.get(),
        paymentDetailsRepositoryProvider.get(),
        bookingSummaryMapProvider.get());
  }

  public static PaymentDetailsFactory provideUseCase(
      GoShopPickupScreenInjector.GoShopPickupModule instance,
      GoShopBookingFragment goShopBookingFragment,
      LocalBookingRepository bookingRepository,
      OrderInformationRepository paymentDetailsRepository,
      BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
    // A null from the module throws a NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(
        instance.provideUseCase(goShopBookingFragment, bookingRepository, paymentDetailsRepository, bookingSummaryMap),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
