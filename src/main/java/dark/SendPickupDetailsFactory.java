/*
 * Dagger factory for the leg repository. The no-argument provideRepository fetches the route API,
 * error mapper, location cache and booking service from providers. It passes them to the static
 * overload, which asks the module for the repository and rejects null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.send.navigation.SendPickupNavigationScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendPickupDetailsFactory implements Factory {
    private Provider<RouteApi> routeApiProvider;

    private Provider<BookingErrorMapper> errorMapperProvider;

    private Provider<LocationCache> locationProvider;

    private Provider<BookingService> bookingServiceProvider;

    private SendPickupNavigationScreenInjector.SendPickupNavigationModule module;

    public SendPickupDetailsFactory() {
    }

    @Override
    public Object get() {
        return provideRepository();
    }

    public LegRepository provideRepository() {
        // This calls the static five-argument overload, not itself, so there is no recursion.
        return provideRepository(
                module, routeApiProvider.get(), errorMapperProvider.get(), locationProvider.get(), bookingServiceProvider
                        .get());
    }

    public static LegRepository provideRepository(
            SendPickupNavigationScreenInjector.SendPickupNavigationModule module,
            RouteApi routeApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache,
            BookingService bookingService
    ) {
        // A null repository throws NullPointerException with this message. The navigation
        // component reaches this method directly.
        return Preconditions.checkNotNull(module.provideRepository(
                routeApi, bookingErrorMapper, locationCache, bookingService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
