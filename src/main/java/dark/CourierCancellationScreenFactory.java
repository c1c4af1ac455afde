/*
 * Builds the courier cancellation screen injector whenever get is called. It takes a fresh value
 * from each provider and passes them, together with the module, to
 * provideCourierCancellationScreen. A null result from the module is turned into an exception
 * instead of being returned.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.CancellationReasonsInjectorModule;
import com.obvaria.driver.ulysses.cancellation.courier.di.CourierCancellationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CourierCancellationScreenFactory implements Factory {
    private Provider<LocalBookingRepository> apProvider;
    /**
     * Held directly rather than through a provider, so the same module instance serves every call.
     */
    private CancellationReasonsInjectorModule cancellationReasonsModule;
    private Provider<LocationCache> aewProvider;
    private Provider<BookingStateRouter> geProvider;

    private Provider<ProfileRepository> pvProvider;
    private Provider<LocalOrderDetailRepository> ofProvider;
    private Provider<ChatComponent> ceProvider;
    private Provider<NavigationController> eyProvider;
    private Provider<NavigationLocationListener> eiProvider;
    private Provider<NetworkFactory> qhProvider;

    @Override
    public Object get() {
        return newInjector();
    }

    public CourierCancellationScreenInjector newInjector() {
        // Provider values are passed in the order provideInjector declares its parameters. This
        // order differs from the field order, e.g. the network factory comes first.
        return provideInjector(this.cancellationReasonsModule, this.qhProvider.get(), this.pvProvider.get(), this.geProvider.get(), this.apProvider.get(), this.aewProvider.get(), this.ofProvider.get(), this.eiProvider.get(), this.eyProvider.get(), this.ceProvider.get());
    }

    public static CourierCancellationScreenInjector provideInjector(CancellationReasonsInjectorModule cancellationReasonsInjectorModule, NetworkFactory networkFactory, ProfileRepository profileRepository, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository, LocationCache locationCache, LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(cancellationReasonsInjectorModule.provideCourierCancellationScreen(networkFactory, profileRepository, bookingStateRouter, bookingRepository, locationCache, orderDetailRepository, navigationLocationListener, navigationController, chatComponent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
