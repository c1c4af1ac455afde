/*
 * Builds a FoodDropOffRepository. get() resolves five dependency providers and hands them to the
 * static provideFoodDropOffRepository, which the component also calls directly. That method passes
 * them to the module's provideRepository and throws if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.food.FoodDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodDropOffRepositoryProvider implements Factory {
  private FoodDropOffScreenInjector.FoodDropOffModule module;

  private Provider<BookingService> bookingService;

  private Provider<NetworkFactory> networkFactory;

  private Provider<BookingErrorMapper> bookingErrorMapper;

  private Provider<LocationCache> locationCache;

  private Provider<LocalOrderDetailRepository> orderDetailRouter;

  @Override
  public Object get() {
    return createRepository();
  }

  public FoodDropOffRepository createRepository() {
    // The fields are declared in a different order from the parameters. This call puts them in
    // parameter order: network factory, location cache, error mapper, booking service, order
    // detail repository.
    return provideFoodDropOffRepository(this.module, this.networkFactory.get(), this.locationCache.get(), this.bookingErrorMapper.get(), this.bookingService.get(), this.orderDetailRouter.get());
  }

  public static FoodDropOffRepository provideFoodDropOffRepository(FoodDropOffScreenInjector.FoodDropOffModule module, NetworkFactory networkFactory, LocationCache locationCache, BookingErrorMapper bookingErrorMapper, BookingService bookingService, LocalOrderDetailRepository orderDetailRouter) {
    return Preconditions.checkNotNull(
        module.provideRepository(networkFactory, locationCache, bookingErrorMapper, bookingService, orderDetailRouter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
