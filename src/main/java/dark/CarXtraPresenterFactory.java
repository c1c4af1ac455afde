/*
 * Provides the car-xtra StopCompletionRepository. get() reads four inputs from providers stored at
 * construction. The static provideStopCompletionRepository passes them to the module and rejects a
 * null result. CarXtraComponent calls the static method directly, filling each parameter by
 * position from a dependency getter.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.carXtra.CarXtraMultistopScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarXtraPresenterFactory implements Factory {
  private CarXtraMultistopScreenInjector.CarXtraMultistopModule carXtraModule;

  private Provider<BookingStopApi> stateProvider;

  private Provider<BookingErrorMapper> errorMapperProvider;

  private Provider<LocationCache> locationCacheProvider;

  private Provider<BookingService> bookingServiceProvider;

  /**
   * Only stores the module and providers; they are read on each get(), not here.
   */
  public CarXtraPresenterFactory(CarXtraMultistopScreenInjector.CarXtraMultistopModule carXtraModule,
      Provider<BookingStopApi> stateProvider, Provider<BookingErrorMapper> errorMapperProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<BookingService> bookingServiceProvider) {
    this.carXtraModule = carXtraModule;
    this.stateProvider = stateProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.bookingServiceProvider = bookingServiceProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public StopCompletionRepository createPresenter() {
    // Providers are read on every call, in parameter order: state, error mapper, location cache,
    // booking service.
    return provideStopCompletionRepository(carXtraModule,stateProvider.get(), errorMapperProvider.get(), locationCacheProvider.get(), bookingServiceProvider.get());
  }

  public static StopCompletionRepository provideStopCompletionRepository(CarXtraMultistopScreenInjector.CarXtraMultistopModule carXtraModule, BookingStopApi carMultistopApi, BookingErrorMapper errorMapper, LocationCache locationCache, BookingService bookingService) {
    // If the module returns null, this throws NullPointerException with the @Provides message, so
    // callers never receive a null repository.
    return Preconditions.checkNotNull(carXtraModule.provideStopCompletionRepository(carMultistopApi, errorMapper, locationCache, bookingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
