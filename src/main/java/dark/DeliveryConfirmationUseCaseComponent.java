/*
 * Factory for the SendLegFlow use case built by the drop-off module. get() calls createUseCase,
 * which reads six providers and forwards their values to the static provideUseCase.
 * DeliveryConfirmationComponent also calls provideUseCase directly with objects taken from its
 * parent.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.deliveryConfirmation.DeliveryConfirmationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DeliveryConfirmationUseCaseComponent implements Factory {
    private Provider<BookingService> bookingServiceProvider;
    private DeliveryConfirmationScreenInjector.DeliveryConfirmationDropOffModule module;
    private Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider;
    private Provider<NetworkFactory> networkFactoryProvider;
    private Provider<LocationCache> locationCacheProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    @Override
    public Object get() {
        return createUseCase();
    }

    public SendLegFlow createUseCase() {
        // Argument order here must match provideUseCase's parameter order, because several
        // parameters are repositories.
        return provideUseCase(this.module, this.networkFactoryProvider.get(), this.locationCacheProvider.get(), this.bookingErrorMapperProvider.get(), this.bookingServiceProvider.get(), this.bookingRepositoryProvider.get(), this.orderDetailRepositoryProvider.get());
    }

    public static SendLegFlow provideUseCase(DeliveryConfirmationScreenInjector.DeliveryConfirmationDropOffModule deliveryConfirmationDropOffModule, NetworkFactory networkFactory, LocationCache locationCache, BookingErrorMapper bookingErrorMapper, BookingService bookingService, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository) {
        // Delegates to the module's provideRepository and throws NullPointerException if it
        // returns null.
        return Preconditions.checkNotNull(deliveryConfirmationDropOffModule.provideRepository(networkFactory, locationCache, bookingErrorMapper, bookingService, bookingRepository, orderDetailRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
