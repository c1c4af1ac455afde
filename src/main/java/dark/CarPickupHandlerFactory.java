/*
 * Produces the car pickup screen's PaymentDetailsFactory by reading the fragment, local booking
 * repository, order information repository and summary map from their providers and handing them
 * to the car module. get() and provide() read each provider once per call, while provideCarHandler
 * can also be called directly with values already in hand.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.car.CarPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarPickupHandlerFactory implements Factory {
  private Provider<OrderInformationRepository> orderInformationRepositoryProvider;
  private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> requestProvider;
  private Provider<GoCarPickupFragment> carFragmentProvider;
  private Provider<LocalBookingRepository> bookingRepositoryProvider;
  private CarPickupScreenInjector.CarPickupModule carPickupModule;

  public CarPickupHandlerFactory(CarPickupScreenInjector.CarPickupModule carPickupModule,
      Provider<GoCarPickupFragment> carFragmentProvider,
      Provider<LocalBookingRepository> bookingRepositoryProvider,
      Provider<OrderInformationRepository> orderInformationRepositoryProvider,
      Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> requestProvider) {
    this.carPickupModule = carPickupModule;
    this.carFragmentProvider = carFragmentProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
    this.requestProvider = requestProvider;
  }

  /**
   * Returns what provide() returns, typed as Object for callers that only know the Factory
   * interface.
   */
  @Override
  public Object get() {
    return provide();
  }

  /**
   * Providers are read in argument order, so one whose get() throws stops the call before the
   * later ones are read.
   */
  public PaymentDetailsFactory provide() {
    return provideCarHandler(carPickupModule, carFragmentProvider.get(), bookingRepositoryProvider.get(),
        orderInformationRepositoryProvider.get(), requestProvider.get());
  }

  public static PaymentDetailsFactory provideCarHandler(CarPickupScreenInjector.CarPickupModule instance, GoCarPickupFragment fragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository,
      BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
    // A null from providePaymentDetailsFactory throws NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.providePaymentDetailsFactory(fragment, bookingRepository, orderInformationRepository, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
