/*
 * Supplies a CancellationRepository by calling the cancellation module's interactor method with a
 * view, a network factory and two local repositories. The instance method fetches one object from
 * each of four providers on every call and hands them to the static method. The static method
 * takes the instances directly and turns a null result into a NullPointerException, so neither
 * path returns null.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.transport.TransportCancellationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CancellationOptionsFactory implements Factory {
    private TransportCancellationScreenInjector.CancellationReasonModule reasonModule;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<NetworkFactory> networkFactoryProvider;
    private Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider;
    private Provider<ShoppingCancellationReasonFragment> viewProvider;

    public CancellationOptionsFactory(TransportCancellationScreenInjector.CancellationReasonModule reasonModule,
        Provider<LocalBookingRepository> bookingRepositoryProvider,
        Provider<NetworkFactory> networkFactoryProvider,
        Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider,
        Provider<ShoppingCancellationReasonFragment> viewProvider) {
        this.reasonModule = reasonModule;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.networkFactoryProvider = networkFactoryProvider;
        this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        return provideOptions();
    }

    /**
     * Providers are read in view, network, booking, order-detail order, which matches the static
     * method's parameters rather than the field order. Each call asks every provider again, so
     * whether the result is shared depends on those providers.
     */
    public CancellationRepository provideOptions() {
        return provideOptionsFromModule(this.reasonModule, this.viewProvider.get(), this.networkFactoryProvider.get(), this.bookingRepositoryProvider.get(), this.orderDetailRepositoryProvider.get());
    }

    public static CancellationRepository provideOptionsFromModule(TransportCancellationScreenInjector.CancellationReasonModule instance, ShoppingCancellationReasonFragment view, NetworkFactory networkFactory, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository) {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // returns null, so a missing interactor fails here instead of later in a caller.
        return Preconditions.checkNotNull(instance.provideTransportCancellationInteractor(view, networkFactory, bookingRepository, orderDetailRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
