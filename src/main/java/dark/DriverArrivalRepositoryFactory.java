/*
 * Dagger factory that builds a DriverArrivalRepository. It pulls an arrivals API, an error mapper,
 * a location cache and a booking service from its providers and hands them to the module's
 * provideArrivedInteractor.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.di.DriverArrivedModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Providers are only resolved when get() runs, not when the factory is constructed.
 */
public final class DriverArrivalRepositoryFactory implements Factory {
    private Provider<ArrivalsApi> arrivalsApiProvider;
    private Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private Provider<LocationCache> locationCacheProvider;
    private Provider<BookingService> bookingServiceProvider;
    private DriverArrivedModule driverArrivedModule;

    public DriverArrivalRepositoryFactory() {
    }

    public DriverArrivalRepositoryFactory(DriverArrivedModule driverArrivedModule, Provider<ArrivalsApi> arrivalsApiProvider, Provider<BookingErrorMapper> bookingErrorMapperProvider, Provider<LocationCache> locationCacheProvider, Provider<BookingService> bookingServiceProvider) {
        this.driverArrivedModule = driverArrivedModule;
        this.arrivalsApiProvider = arrivalsApiProvider;
        this.bookingErrorMapperProvider = bookingErrorMapperProvider;
        this.locationCacheProvider = locationCacheProvider;
        this.bookingServiceProvider = bookingServiceProvider;
    }

    @Override
    public Object get() {
        return createDriverArrived();
    }

    /**
     * Each call asks every provider afresh, so whether instances are shared depends on how the
     * providers are scoped.
     */
    public DriverArrivalRepository createDriverArrived() {
        return provideDriverArrived(this.driverArrivedModule, this.arrivalsApiProvider.get(), this.bookingErrorMapperProvider
                .get(), this.locationCacheProvider.get(), this.bookingServiceProvider.get());
    }

    /**
     * Usable without a factory instance. Dagger's checkNotNull turns a null from the module into a
     * NullPointerException with the given message.
     */
    public static DriverArrivalRepository provideDriverArrived(DriverArrivedModule driverArrivedModule, ArrivalsApi arrivalsApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService) {
        return Preconditions.checkNotNull(driverArrivedModule.provideArrivedInteractor(arrivalsApi, bookingErrorMapper, locationCache, bookingService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
