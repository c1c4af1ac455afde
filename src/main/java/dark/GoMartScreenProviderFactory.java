/*
 * Produces the OrderRepository for the GoMart drop-off screen by passing a network factory, a
 * location cache, a booking error mapper, a booking service and a local order detail repository to
 * module.provideRepository. get() and the no-argument provideScreen read every provider once per
 * call and pass the values, in parameter order, to the static overload, which makes the module
 * call and checks the result.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomart.GoMartDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMartScreenProviderFactory implements Factory {
    private GoMartDropOffScreenInjector.GoMartDropOffModule module;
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
        // The network factory provider is read first even though its field is declared last,
        // because reads follow the static method's parameter order.
        return provideScreen(this.module, this.networkFactoryProvider.get(), this.locationCacheProvider.get(), this.bookingErrorMapperProvider.get(), this.bookingServiceProvider.get(), this.orderDetailRepositoryProvider.get());
    }

    /**
     * Each parameter is named after its own type; inside this body Java resolves those names to
     * the parameters, not to the types.
     */
    public static OrderRepository provideScreen(GoMartDropOffScreenInjector.GoMartDropOffModule module, NetworkFactory NetworkFactory, LocationCache LocationCache, BookingErrorMapper BookingErrorMapper, BookingService BookingService, LocalOrderDetailRepository OrderDetailRepository) {
        OrderRepository repository = module.provideRepository(NetworkFactory, LocationCache, BookingErrorMapper, BookingService, OrderDetailRepository);
        // A null repository from the module throws NullPointerException here.
        return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
