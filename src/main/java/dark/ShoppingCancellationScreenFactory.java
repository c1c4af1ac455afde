/*
 * Builds the shopping cancellation screen injector each time get is called. It resolves each
 * provider and passes the values with the module to provideShoppingCancellationScreen. A null from
 * the module is rejected with an exception instead of being returned.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.CancellationReasonsInjectorModule;
import com.obvaria.driver.ulysses.cancellation.shopping.ShoppingCancellationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ShoppingCancellationScreenFactory implements Factory {
    private Provider<LocalBookingRepository> apProvider;
    /**
     * Kept as a direct reference and reused for every injector built.
     */
    private CancellationReasonsInjectorModule cancellationReasonsModule;
    private Provider<ProfileRepository> pvProvider;
    private Provider<LocalOrderDetailRepository> ofProvider;
    private Provider<NetworkFactory> qhProvider;
    private Provider<BookingStateRouter> geProvider;
    private Provider<NavigationController> eyProvider;
    private Provider<NavigationLocationListener> eiProvider;
    private Provider<ChatComponent> ceProvider;

    @Override
    public Object get() {
        return newInjector();
    }

    public ShoppingCancellationScreenInjector newInjector() {
        // Provider values are passed in provideInjector's parameter order, which is not the field
        // order. Every call to get resolves all eight providers again.
        return provideInjector(this.cancellationReasonsModule, this.qhProvider.get(), this.pvProvider.get(), this.geProvider.get(), this.apProvider.get(), this.ofProvider.get(), this.eiProvider.get(), this.eyProvider.get(), this.ceProvider.get());
    }

    public static ShoppingCancellationScreenInjector provideInjector(CancellationReasonsInjectorModule cancellationReasonsInjectorModule, NetworkFactory networkFactory, ProfileRepository profileRepository, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent) {
        // checkNotNull throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(cancellationReasonsInjectorModule.provideShoppingCancellationScreen(networkFactory, profileRepository, bookingStateRouter, bookingRepository, orderDetailRepository, navigationLocationListener, navigationController, chatComponent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
