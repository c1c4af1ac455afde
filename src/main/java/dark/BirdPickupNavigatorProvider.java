/*
 * Builds the PaymentDetailsFactory for the bird pickup screen by delegating to the module's
 * providePaymentDetailsFactory. get() goes through createNavigator, which pulls one value from
 * each of the four providers and hands them, with the stored module, to the static
 * provideNavigator. That static method calls the module and rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.bird.BirdPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BirdPickupNavigatorProvider implements Factory<PaymentDetailsFactory> {
  /**
   * Held directly, not through a Provider, so the same module object serves every call.
   */
  private BirdPickupScreenInjector.BirdPickupModule birdPickupModule;
  private Provider<BirdPickupFragment> birdPickupFragmentProvider;
  private Provider<LocalBookingRepository> bookingRepositoryProvider;
  private Provider<OrderInformationRepository> orderInformationRepositoryProvider;
  private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> bookingSummaryMapProvider;

  public BirdPickupNavigatorProvider(
      BirdPickupScreenInjector.BirdPickupModule birdPickupModule, Provider<BirdPickupFragment> birdPickupFragmentProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<OrderInformationRepository> orderInformationRepositoryProvider, Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> bookingSummaryMapProvider) {
    this.birdPickupModule = birdPickupModule;
    this.birdPickupFragmentProvider = birdPickupFragmentProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
    this.bookingSummaryMapProvider = bookingSummaryMapProvider;
  }

  @Override
  public PaymentDetailsFactory get() {
    return createNavigator();
  }

  /**
   * Each call asks every provider again. Whether that yields a new object or a shared one depends
   * on how each provider is bound.
   */
  public PaymentDetailsFactory createNavigator() {
    return provideNavigator(birdPickupModule, birdPickupFragmentProvider.get(), bookingRepositoryProvider.get(), orderInformationRepositoryProvider.get(), bookingSummaryMapProvider.get());
  }

  public static PaymentDetailsFactory provideNavigator(
      BirdPickupScreenInjector.BirdPickupModule instance, BirdPickupFragment view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> badgeEntityBadgeBookingSummaryMap) {
    // Dagger's checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so callers never receive null from here.
    return Preconditions.checkNotNull(instance.providePaymentDetailsFactory(view, bookingRepository, orderInformationRepository, badgeEntityBadgeBookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
  }

}
