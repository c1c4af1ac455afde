/*
 * Factory for the PaymentDetailsFactory: getScreenState reads the fragment, booking repository,
 * order-information repository and badge map from their providers on each call and hands them to
 * the module's provideScreenState.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.goshop.GoShopDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ScreenStateProvider implements Factory {
  private Provider<GoShopFragment> shoppingScreenProvider;

  private Provider<LocalBookingRepository> bookingRepositoryProvider;

  /**
   * Supplies the OrderInformationRepository that is passed as the screenState argument.
   */
  private Provider<OrderInformationRepository> screenStateProvider;

  private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> bookingSummaryMapProvider;

  private GoShopDropOffScreenInjector.GoShopDropOffModule module;

  @Override
  public Object get() {
    return getScreenState();
  }

  public PaymentDetailsFactory getScreenState() {
    return provideScreenState(module, shoppingScreenProvider.get(), bookingRepositoryProvider.get(), screenStateProvider.get(), bookingSummaryMapProvider.get());
  }

  /**
   * GoShopDropOffComponent.provideCommon calls this directly and passes the badge map as router; a
   * null module result throws a NullPointerException with the given message.
   */
  public static PaymentDetailsFactory provideScreenState(GoShopDropOffScreenInjector.GoShopDropOffModule module,
      GoShopFragment shoppingScreen, LocalBookingRepository bookingRepository,
      OrderInformationRepository screenState,
      BookingSummaryMap<BadgeEntity, BaseBadge> router) {
    return Preconditions.checkNotNull(module.provideScreenState(shoppingScreen, bookingRepository, screenState, router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
