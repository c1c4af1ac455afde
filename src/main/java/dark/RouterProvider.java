/*
 * Factory for the PaymentDetailsWidget: getRouter reads the shopping screen, booking repository
 * and PaymentDetailsFactory from their providers on each call and passes them to the module's
 * provideRouter.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.goshop.GoShopDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RouterProvider implements Factory {
  private Provider<LocalBookingRepository> bookingRepositoryProvider;

  private Provider<GoShopFragment> shoppingScreenProvider;

  private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

  private GoShopDropOffScreenInjector.GoShopDropOffModule module;

  @Override
  public Object get() {
    return getRouter();
  }

  public PaymentDetailsWidget getRouter() {
    return provideRouter(module, shoppingScreenProvider.get(), bookingRepositoryProvider.get(), paymentDetailsFactoryProvider.get());
  }

  /**
   * GoShopDropOffComponent.provideNavigator calls this directly; a null module result throws a
   * NullPointerException with the given message.
   */
  public static PaymentDetailsWidget provideRouter(GoShopDropOffScreenInjector.GoShopDropOffModule module,
      GoShopFragment shoppingScreen, LocalBookingRepository bookingRepository,
      PaymentDetailsFactory common) {
    return Preconditions.checkNotNull(module.provideRouter(shoppingScreen, bookingRepository, common), "Cannot return null from a non-@Nullable @Provides method");
  }
}
