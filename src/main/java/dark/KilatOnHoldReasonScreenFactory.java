/*
 * Builds the injector for the kilat on-hold reason screen on each get call. It resolves every
 * provider and passes the values with the module to provideKilatOnHoldReasonScreen. Unlike the
 * cancellation factories, it supplies no ProfileRepository and adds a BookingErrorMapper. A null
 * from the module is rejected with an exception.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.CancellationReasonsInjectorModule;
import com.obvaria.driver.ulysses.dropoff.kilat.onHold.di.KilatOnHoldReasonScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class KilatOnHoldReasonScreenFactory implements Factory {
    private Provider<BookingErrorMapper> dqProvider;
    private Provider<LocalBookingRepository> apProvider;
    /**
     * Plain module instance reused for every injector, unlike the other dependencies, which come
     * through providers.
     */
    private CancellationReasonsInjectorModule cancellationReasonsModule;
    private Provider<NavigationLocationListener> eiProvider;
    private Provider<BookingService> anProvider;
    private Provider<NetworkFactory> qhProvider;
    private Provider<NavigationController> eyProvider;

    private Provider<LocationCache> aewProvider;
    private Provider<LocalOrderDetailRepository> ofProvider;
    private Provider<ChatComponent> ceProvider;
    private Provider<BookingStateRouter> geProvider;
    private Provider<ActiveBookingProvider> aoProvider;

    @Override
    public Object get() {
        return newInjector();
    }

    public KilatOnHoldReasonScreenInjector newInjector() {
        // Values follow provideInjector's parameter order, so BookingErrorMapper goes last
        // although its field comes first. Each call resolves all eleven providers again.
        return provideInjector(this.cancellationReasonsModule, this.qhProvider.get(), this.geProvider.get(), this.apProvider.get(), this.anProvider.get(), this.aewProvider.get(), this.ofProvider.get(), this.eiProvider.get(), this.eyProvider.get(), this.ceProvider.get(), this.aoProvider.get(), this.dqProvider.get());
    }

    public static KilatOnHoldReasonScreenInjector provideInjector(CancellationReasonsInjectorModule cancellationReasonsInjectorModule, NetworkFactory networkFactory, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository, BookingService bookingService, LocationCache locationCache, LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent, ActiveBookingProvider activeBookingProvider, BookingErrorMapper bookingErrorMapper) {
        // If the module returns null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(cancellationReasonsInjectorModule.provideKilatOnHoldReasonScreen(networkFactory, bookingStateRouter, bookingRepository, bookingService, locationCache, orderDetailRepository, navigationLocationListener, navigationController, chatComponent, activeBookingProvider, bookingErrorMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
