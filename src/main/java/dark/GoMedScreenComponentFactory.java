/*
 * Builds the GoMed OrderRepository by passing a network factory, a location cache, a booking error
 * mapper, a booking service and a local order detail repository to module.provideScreen.
 * GoMedDropOffComponent.provideScreenComponent calls the static overload with parent dependencies.
 * get() reads each provider once per call, in parameter order, and forwards the values.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomed.GoMedDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedScreenComponentFactory implements Factory {
    private GoMedDropOffScreenInjector.GoMedDropOffModule module;
    private Provider<LocationCache> locationCacheProvider;
    private Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private Provider<BookingService> bookingServiceProvider;
    private Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider;
    private Provider<NetworkFactory> networkFactoryProvider;

    @Override
    public Object get() {
        return provideScreen();
    }

    public OrderRepository provideScreen() {
        return provideScreen(this.module, this.networkFactoryProvider.get(), this.locationCacheProvider.get(), this.bookingErrorMapperProvider.get(), this.bookingServiceProvider.get(), this.orderDetailRepositoryProvider.get());
    }

    /**
     * Parameters share their type names; in this body Java resolves each such name to the
     * parameter, not the type.
     */
    public static OrderRepository provideScreen(GoMedDropOffScreenInjector.GoMedDropOffModule module, NetworkFactory NetworkFactory, LocationCache LocationCache, BookingErrorMapper BookingErrorMapper, BookingService BookingService, LocalOrderDetailRepository OrderDetailRepository) {
        OrderRepository screen = module.provideScreen(NetworkFactory, LocationCache, BookingErrorMapper, BookingService, OrderDetailRepository);
        // A null OrderRepository from the module throws NullPointerException here.
        return Preconditions.checkNotNull(screen, "Cannot return null from a non-@Nullable @Provides method");
    }
}
