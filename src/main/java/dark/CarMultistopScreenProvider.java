/*
 * A Dagger factory for the car multistop StopCompletionRepository. Each get call resolves the stop
 * API, error mapper, location cache and booking service providers and passes them to the module's
 * provideScreen. The static variant throws a NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.car.CarMultistopScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarMultistopScreenProvider implements Factory {
    private CarMultistopScreenInjector.CarMultistopModule module;
    private Provider<BookingStopApi> stopApi;
    private Provider<BookingErrorMapper> errorMapper;
    private Provider<LocationCache> locationCache;
    private Provider<BookingService> bookingService;

    @Override
    public Object get() {
        return provideScreen();
    }

    public StopCompletionRepository provideScreen() {
        return provideScreenFrom(module, stopApi.get(), errorMapper.get(), locationCache.get(), bookingService.get());
    }

    public static StopCompletionRepository provideScreenFrom(CarMultistopScreenInjector.CarMultistopModule module, BookingStopApi stopApi, BookingErrorMapper errorMapper, LocationCache locationCache, BookingService bookingService) {
        // Argument order here must match the module method's parameter list.
        return Preconditions.checkNotNull(module.provideScreen(stopApi, errorMapper, locationCache, bookingService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
