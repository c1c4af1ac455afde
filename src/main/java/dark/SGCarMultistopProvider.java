/*
 * Dagger factory that builds the StopCompletionRepository through SGCarMultistopModule from the
 * stop completion API, an error mapper, the location cache and the booking service.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.sgCar.SGCarMultistopScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SGCarMultistopProvider implements Factory {
    private Provider<BookingService> bookingServiceProvider;
    private Provider<BookingStopApi> apiProvider;
    private Provider<BookingErrorMapper> errorMapperProvider;
    private SGCarMultistopScreenInjector.SGCarMultistopModule module;
    private Provider<LocationCache> locationStoreProvider;

    @Override
    public Object get() {
        return provideValue();
    }

    public StopCompletionRepository provideValue() {
        // The arguments follow the module method's order (API, error mapper, location cache,
        // booking service), not the order in which the fields are declared.
        return provideValueFromModule(this.module, this.apiProvider.get(), this.errorMapperProvider.get(), this.locationStoreProvider.get(), this.bookingServiceProvider.get());
    }

    public static StopCompletionRepository provideValueFromModule(SGCarMultistopScreenInjector.SGCarMultistopModule sGCarMultistopModule, BookingStopApi bookingStopApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService) {
        // Fails with a NullPointerException carrying this message if the module returns null.
        return Preconditions.checkNotNull(sGCarMultistopModule.provideValue(bookingStopApi, bookingErrorMapper, locationCache, bookingService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
