/*
 * Supplies the ride drop-off QuoteRepository by passing five collaborators, including a
 * LocalOrderDetailRepository, to RideDropOffModule.provideRideDependency. RideDropOffComponent
 * calls the static form with values it has already null-checked. provide first pulls each value
 * from its Provider.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.ride.RideDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the ride quote repository. Unlike the car variant, it also takes an
 * LocalOrderDetailRepository.
 */
public final class RideDependencyProvider implements Factory {
  private RideDropOffScreenInjector.RideDropOffModule module;

  private Provider<NetworkFactory> networkFactoryProvider;

  private Provider<LocationCache> locationCacheProvider;

  private Provider<BookingErrorMapper> bookingErrorMapperProvider;

  private Provider<BookingService> bookingServiceProvider;

  private Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Asks every Provider for a value on each call, in argument order, so repeated calls may receive
   * new instances.
   */
  public QuoteRepository provide() {
    return provideRideDependency(module, networkFactoryProvider.get(), locationCacheProvider.get(), bookingErrorMapperProvider.get(), bookingServiceProvider.get(), orderDetailRepositoryProvider.get());
  }

  public static QuoteRepository provideRideDependency(RideDropOffScreenInjector.RideDropOffModule instance, NetworkFactory networkFactory, LocationCache locationCache, BookingErrorMapper bookingErrorMapper, BookingService bookingService, LocalOrderDetailRepository orderDetailRepository) {
    return Preconditions.checkNotNull(instance.provideRideDependency(networkFactory, locationCache, bookingErrorMapper, bookingService, orderDetailRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
