/*
 * Creates the pickup interactor by asking GoRestoPinModule.provideDataSource for it with a
 * bookings API, a booking error mapper and a location cache. get() and createInteractor() pull
 * those three from their Providers on each call. The static provideInteractor also takes them
 * directly, and throws NullPointerException with the shown message if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.GoRestoPinScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RestoPinInteractorProvider implements Factory<FoodPickupApi> {
    private Provider<LocationCache> locationCacheProvider;
    private Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private Provider<BookingsApi> bookingsApiProvider;
    private GoRestoPinScreenInjector.GoRestoPinModule module;

    @Override
    public FoodPickupApi get() {
        return createInteractor();
    }

    public final FoodPickupApi createInteractor() {
        // Arguments follow the module's order, bookings API, error mapper, location cache, not the
        // field order above.
        return provideInteractor(this.module, this.bookingsApiProvider.get(), this.bookingErrorMapperProvider.get(), this.locationCacheProvider.get());
    }

    /**
     * Static, so a caller holding only a module can use it without a factory instance.
     */
    public static FoodPickupApi provideInteractor(GoRestoPinScreenInjector.GoRestoPinModule goRestoPinModule, BookingsApi bookingsApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache) {
        return Preconditions.checkNotNull(goRestoPinModule.provideDataSource(bookingsApi, bookingErrorMapper, locationCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
