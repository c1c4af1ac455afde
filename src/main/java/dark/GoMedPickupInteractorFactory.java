/*
 * Builds the PickupEndpoint for the GoMed pickup screen by handing the module's provideInteractor
 * a BookingsApi, a BookingErrorMapper and a LocationCache. get() and provideInstance() take these
 * from their Providers, while the static method accepts ready values.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomed.GoMedPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoMedPickupInteractorFactory implements Factory {
    private Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private GoMedPickupScreenInjector.GoMedPickupModule goMedPickupModule;
    private Provider<LocationCache> locationCacheProvider;
    private Provider<BookingsApi> bookingsApiProvider;

    @Override
    public Object get() {
        return provideInstance();
    }

    public PickupEndpoint provideInstance() {
        return provideGoMedPickupInteractor(this.goMedPickupModule, this.bookingsApiProvider.get(), this.bookingErrorMapperProvider.get(), this.locationCacheProvider.get());
    }

    public static PickupEndpoint provideGoMedPickupInteractor(GoMedPickupScreenInjector.GoMedPickupModule instance, BookingsApi bookingsApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache) {
        // If the module returns null, this throws NullPointerException with this message, so
        // callers never receive a null endpoint.
        return Preconditions.checkNotNull(instance.provideInteractor(bookingsApi, bookingErrorMapper, locationCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
