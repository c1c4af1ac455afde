/*
 * Builds the food cancellation screen injector on each get call. It reads every provider once and
 * hands the values, along with the module, to provideFoodCancellationScreen. Unlike the transport
 * and shopping factories, it also supplies a ConversationViewModel.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.CancellationReasonsInjectorModule;
import com.obvaria.driver.ulysses.cancellation.food.FoodCancellationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodCancellationScreenFactory implements Factory {
    private Provider<LocalBookingRepository> apProvider;
    private Provider<LocalOrderDetailRepository> ofProvider;
    /**
     * Used directly on every call; it is the object whose provideFoodCancellationScreen creates
     * the injector.
     */
    private CancellationReasonsInjectorModule cancellationReasonsModule;
    private Provider<ProfileRepository> pvProvider;
    private Provider<NetworkFactory> qhProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<ChatComponent> ceProvider;
    private Provider<BookingStateRouter> geProvider;

    private Provider<NavigationController> eyProvider;
    private Provider<NavigationLocationListener> eiProvider;

    @Override
    public Object get() {
        return newInjector();
    }

    public FoodCancellationScreenInjector newInjector() {
        // Each get call pulls new values from all ten dependencies, so provider scoping decides
        // whether they are shared. Values are ordered as provideInjector declares them, which
        // differs from the field order.
        return provideInjector(this.cancellationReasonsModule, this.qhProvider.get(), this.pvProvider.get(), this.geProvider.get(), this.apProvider.get(), this.ofProvider.get(), this.eiProvider.get(), this.eyProvider.get(), this.conversationViewModelProvider.get(), this.ceProvider.get());
    }

    public static FoodCancellationScreenInjector provideInjector(CancellationReasonsInjectorModule cancellationReasonsInjectorModule, NetworkFactory networkFactory, ProfileRepository profileRepository, BookingStateRouter bookingStateRouter, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ConversationViewModel conversationViewModel, ChatComponent chatComponent) {
        // A null from the module raises NullPointerException with this message rather than handing
        // back null.
        return Preconditions.checkNotNull(cancellationReasonsInjectorModule.provideFoodCancellationScreen(networkFactory, profileRepository, bookingStateRouter, bookingRepository, orderDetailRepository, navigationLocationListener, navigationController, conversationViewModel, chatComponent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
