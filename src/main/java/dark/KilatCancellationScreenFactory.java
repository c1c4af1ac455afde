/*
 * Builds the kilat cancellation screen injector on each get call. It resolves every provider and
 * passes the values with the module to provideKilatCancellationScreen. Beyond the common
 * dependencies, kilat also receives a BookingService, a LocationCache and an
 * ActiveBookingProvider. A null from the module is rejected with an exception.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.CancellationReasonsInjectorModule;
import com.obvaria.driver.ulysses.cancellation.kilat.di.KilatCancellationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class KilatCancellationScreenFactory implements Factory {
    private Provider<LocalBookingRepository> apProvider;
    private Provider<ActiveBookingProvider> aoProvider;
    private Provider<BookingService> anProvider;
    private Provider<NetworkFactory> qhProvider;
    private Provider<ProfileRepository> pvProvider;
    private Provider<LocalOrderDetailRepository> ofProvider;
    /**
     * Held as a plain instance; the same module builds every injector this factory returns.
     */
    private CancellationReasonsInjectorModule cancellationReasonsModule;
    private Provider<LocationCache> aewProvider;
    private Provider<NavigationLocationListener> eiProvider;

    private Provider<BookingStateRouter> geProvider;

    private Provider<NavigationController> eyProvider;

    private Provider<ChatComponent> ceProvider;

    @Override
    public Object get() {
        return newInjector();
    }

    public KilatCancellationScreenInjector newInjector() {
        // Values go in provideInjector's parameter order, with ActiveBookingProvider last even
        // though its field is declared second. Each call to get resolves all eleven dependencies
        // again.
        return provideInjector(this.cancellationReasonsModule, this.qhProvider.get(), this.pvProvider.get(), this.geProvider.get(), this.apProvider.get(), this.anProvider.get(), this.aewProvider.get(), this.ofProvider.get(), this.eiProvider.get(), this.eyProvider.get(), this.ceProvider.get(), this.aoProvider.get());
    }

    public static KilatCancellationScreenInjector provideInjector(CancellationReasonsInjectorModule cancellationReasonsInjectorModule, NetworkFactory networkFactory, ProfileRepository profileRepository, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository, BookingService bookingService, LocationCache locationCache, LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent, ActiveBookingProvider activeBookingProvider) {
        // checkNotNull turns a null return from provideKilatCancellationScreen into a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(cancellationReasonsInjectorModule.provideKilatCancellationScreen(networkFactory, profileRepository, bookingStateRouter, bookingRepository, bookingService, locationCache, orderDetailRepository, navigationLocationListener, navigationController, chatComponent, activeBookingProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
