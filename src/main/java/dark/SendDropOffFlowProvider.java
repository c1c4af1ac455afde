/*
 * Supplies the SendLegFlow used to start and complete send legs. get() goes through
 * createSendFlow, which reads six dependencies from providers and passes them with the module to
 * provideSendFlow; the module's result is checked non-null before it is returned.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.SendDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendDropOffFlowProvider implements Factory {
    private Provider<NetworkFactory> networkFactoryProvider;
    private Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider;
    private Provider<BookingService> bookingServiceProvider;
    private Provider<LocationCache> locationCacheProvider;
    private SendDropOffScreenInjector.SendDropOffModule sendDropOffModule;
    private Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    @Override
    public Object get() {
        return createSendFlow();
    }

    /**
     * Arguments go in as network factory, location cache, error mapper, booking service, booking
     * repository and order-detail repository, matching provideSendFlow's parameters; every call
     * queries each provider again.
     */
    public SendLegFlow createSendFlow() {
        return provideSendFlow(sendDropOffModule, networkFactoryProvider.get(), locationCacheProvider.get(), bookingErrorMapperProvider.get(), bookingServiceProvider.get(), bookingRepositoryProvider.get(), orderDetailRepositoryProvider.get());
    }

    /**
     * The static form lets callers supply instances directly; a null from provideSendLegFlow
     * raises NullPointerException.
     */
    public static SendLegFlow provideSendFlow(SendDropOffScreenInjector.SendDropOffModule module, NetworkFactory networkFactory, LocationCache locationCache, BookingErrorMapper bookingErrorMapper, BookingService bookingService, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository) {
        return Preconditions.checkNotNull(module.provideSendLegFlow(networkFactory, locationCache, bookingErrorMapper, bookingService, bookingRepository, orderDetailRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
