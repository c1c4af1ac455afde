package dark;

import com.obvaria.driver.ulysses.multistop.transport.carXtra.CarXtraMultistopScreenInjector;

/**
 * Despite the class name, this builds a StopCompletionRepository, not a presenter. Each get()
 * reads all four providers again and returns a new repository.
 */
public final class CarXtraPresenterFactory implements cpA {
  private CarXtraMultistopScreenInjector.CarXtraMultistopModule carXtraModule;

  private cwK<BookingStopApi> stateProvider;

  private cwK<BookingErrorMapper> errorMapperProvider;

  private cwK<LocationCache> locationCacheProvider;

  private cwK<BookingService> bookingServiceProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public StopCompletionRepository createPresenter() {
    return provideStopCompletionRepository(carXtraModule,stateProvider.get(), errorMapperProvider.get(), locationCacheProvider.get(), bookingServiceProvider.get());
  }

  /**
   * The component calls this static method directly with values taken from dependencies. The
   * method needs no factory instance.
   */
  public static StopCompletionRepository provideStopCompletionRepository(CarXtraMultistopScreenInjector.CarXtraMultistopModule carXtraModule, BookingStopApi carMultistopApi, BookingErrorMapper errorMapper, LocationCache locationCache, BookingService bookingService) {
    return cpF.Ι(carXtraModule.provideStopCompletionRepository(carMultistopApi, errorMapper, locationCache, bookingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
