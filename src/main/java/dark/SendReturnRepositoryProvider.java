/*
 * Builds a SendLegFlow by pulling one value from each of six injected providers and passing them,
 * with the SendReturnModule, to the module's provideRepository. Only this class in the document
 * fills its fields through a constructor. get() delegates to createUseCase, which resolves every
 * provider anew on each call, and the static provideUseCase performs the module call and rejects
 * null.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.returnPackage.SendReturnScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendReturnRepositoryProvider implements Factory {
    private Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider;
    private SendReturnScreenInjector.SendReturnModule module;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<LocationCache> locationCacheProvider;
    private Provider<BookingService> bookingServiceProvider;
    private Provider<NetworkFactory> networkFactoryProvider;

    /**
     * The constructor's parameter order differs from the field declaration order, so code that
     * builds this class must pass the providers in the order shown here.
     */
    public SendReturnRepositoryProvider(SendReturnScreenInjector.SendReturnModule module, Provider<NetworkFactory> networkFactoryProvider, Provider<LocationCache> locationCacheProvider, Provider<BookingErrorMapper> bookingErrorMapperProvider, Provider<BookingService> bookingServiceProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider) {
        this.module = module;
        this.networkFactoryProvider = networkFactoryProvider;
        this.locationCacheProvider = locationCacheProvider;
        this.bookingErrorMapperProvider = bookingErrorMapperProvider;
        this.bookingServiceProvider = bookingServiceProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    }

    @Override
    public Object get() {
        // Returns Object to match Factory, so the SendLegFlow inside must be cast by a caller that
        // sees only that interface.
        return createUseCase();
    }

    public SendLegFlow createUseCase() {
        // Each provider is asked once per call, in argument order, and the results must line up
        // with provideUseCase's parameters by position.
        return provideUseCase(this.module, this.networkFactoryProvider.get(), this.locationCacheProvider.get(), this.bookingErrorMapperProvider.get(), this.bookingServiceProvider.get(), this.bookingRepositoryProvider.get(), this.orderDetailRepositoryProvider.get());
    }

    public static SendLegFlow provideUseCase(SendReturnScreenInjector.SendReturnModule module, NetworkFactory networkFactory, LocationCache locationCache, BookingErrorMapper bookingErrorMapper, BookingService bookingService, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository) {
        // Dagger's checkNotNull throws a NullPointerException with this message if
        // provideRepository yields null, so a SendLegFlow is either returned or the call fails.
        return Preconditions.checkNotNull(module.provideRepository(networkFactory, locationCache, bookingErrorMapper, bookingService, bookingRepository, orderDetailRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
