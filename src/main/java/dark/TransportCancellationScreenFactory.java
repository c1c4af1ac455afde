/*
 * Builds the transport cancellation screen injector from a module and eight providers, all fixed
 * at construction. Instances come from the constructor or the static create method, which only
 * forwards to it. Each get call resolves every provider and hands the values with the module to
 * provideTransportCancellationScreen, which must not return null.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.CancellationReasonsInjectorModule;
import com.obvaria.driver.ulysses.cancellation.transport.TransportCancellationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TransportCancellationScreenFactory implements Factory {
    /**
     * Final and set once in the constructor, so all injectors from one factory share this module.
     */
    private final CancellationReasonsInjectorModule cancellationReasonsModule;
    private final Provider<LocalBookingRepository> apProvider;
    private final Provider<ChatComponent> ceProvider;
    private final Provider<BookingStateRouter> geProvider;
    private final Provider<NavigationController> eyProvider;
    private final Provider<ProfileRepository> pvProvider;
    private final Provider<LocalOrderDetailRepository> ofProvider;
    private final Provider<NavigationLocationListener> eiProvider;

    private final Provider<NetworkFactory> qhProvider;

    public TransportCancellationScreenFactory(CancellationReasonsInjectorModule module, Provider<NetworkFactory> qhProvider, Provider<ProfileRepository> pvProvider, Provider<BookingStateRouter> geProvider, Provider<LocalBookingRepository> apProvider, Provider<LocalOrderDetailRepository> ofProvider, Provider<NavigationLocationListener> eiProvider, Provider<NavigationController> eyProvider, Provider<ChatComponent> ceProvider) {

        // Each argument is stored as given; no null check is made here, so a null provider only
        // fails later, when get calls it.
        this.cancellationReasonsModule = module;
        this.qhProvider = qhProvider;
        this.pvProvider = pvProvider;
        this.geProvider = geProvider;
        this.apProvider = apProvider;
        this.ofProvider = ofProvider;
        this.eiProvider = eiProvider;
        this.eyProvider = eyProvider;
        this.ceProvider = ceProvider;

    }

    @Override
    public Object get() {
        // Builds a fresh injector on every call rather than caching one.
        return this.newInjector();
    }

    public TransportCancellationScreenInjector newInjector() {
        // Values are passed in provideInjector's parameter order, which matches the constructor's
        // order but not the field declaration order.
        return TransportCancellationScreenFactory.provideInjector(this.cancellationReasonsModule, this.qhProvider.get(), this.pvProvider.get(), this.geProvider.get(), this.apProvider.get(), this.ofProvider.get(), this.eiProvider.get(), this.eyProvider.get(), this.ceProvider.get());
    }

    public static TransportCancellationScreenFactory create(CancellationReasonsInjectorModule module, Provider<NetworkFactory> qhProvider, Provider<ProfileRepository> pvProvider, Provider<BookingStateRouter> geProvider, Provider<LocalBookingRepository> apProvider, Provider<LocalOrderDetailRepository> ofProvider, Provider<NavigationLocationListener> eiProvider, Provider<NavigationController> eyProvider, Provider<ChatComponent> ceProvider) {
        // Static entry point that does nothing beyond calling the constructor with the same
        // arguments in the same order.
        return new TransportCancellationScreenFactory(module, qhProvider, pvProvider, geProvider, apProvider, ofProvider, eiProvider, eyProvider, ceProvider);
    }

    public static TransportCancellationScreenInjector provideInjector(CancellationReasonsInjectorModule module, NetworkFactory networkFactory, ProfileRepository profileRepository, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent) {
        // checkNotNull throws NullPointerException with this message if
        // provideTransportCancellationScreen returns null.
        return Preconditions.checkNotNull(module.provideTransportCancellationScreen(networkFactory, profileRepository, bookingStateRouter, bookingRepository, orderDetailRepository, navigationLocationListener, navigationController, chatComponent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
