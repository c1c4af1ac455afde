/*
 * Produces a PaymentDetailsWidget through GoShopPickupModule.provideRouter from the GoShop booking
 * fragment, a LocalBookingRepository and a PaymentDetailsFactory. GoShopPickupScreenComponent
 * calls the static method directly and injects the resulting widget into the fragment.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.goshop.GoShopPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoShopPickupRouterFactory implements Factory {
  private GoShopPickupScreenInjector.GoShopPickupModule goShopPickupModule;

  private Provider<GoShopBookingFragment> goShopBookingProvider;

  private Provider<LocalBookingRepository> bookingRepository2Provider;

  private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Reads each of the three providers once per call, in the static method's parameter order.
   */
  public PaymentDetailsWidget provideInstance() {
    return provideRouter(
        goShopPickupModule,
        goShopBookingProvider.get(),
        bookingRepository2Provider.get(),
        paymentDetailsFactoryProvider.get());
  }

  public static PaymentDetailsWidget provideRouter(
      GoShopPickupScreenInjector.GoShopPickupModule instance,
      GoShopBookingFragment goShopBookingFragment,
      LocalBookingRepository bookingRepository,
      PaymentDetailsFactory paymentDetailsFactory) {
    // A null widget from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideRouter(goShopBookingFragment, bookingRepository, paymentDetailsFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
