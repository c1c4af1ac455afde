/*
 * Builds a CourierCancellationApi from the cancellation module's presenter method. The method
 * receives a CancellationRepository plus booking, location, navigation and chat objects taken from
 * five providers. The repository is whatever cancellationRepositoryProvider yields, which is the
 * same type CancellationOptionsFactory returns. A null result from the module is turned into a
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.transport.TransportCancellationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CancellationStateFactory implements Factory {
    private TransportCancellationScreenInjector.CancellationReasonModule reasonModule;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<NavigationLocationListener> locationListenerProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<CancellationRepository> cancellationRepositoryProvider;

    public CancellationStateFactory(TransportCancellationScreenInjector.CancellationReasonModule reasonModule,
        Provider<ChatComponent> chatComponentProvider,
        Provider<NavigationController> navigationControllerProvider,
        Provider<NavigationLocationListener> locationListenerProvider,
        Provider<LocalBookingRepository> bookingRepositoryProvider,
        Provider<CancellationRepository> cancellationRepositoryProvider) {
        this.reasonModule = reasonModule;
        this.chatComponentProvider = chatComponentProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.locationListenerProvider = locationListenerProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.cancellationRepositoryProvider = cancellationRepositoryProvider;
    }

    @Override
    public Object get() {
        return provideCancellationState();
    }

    /**
     * Arguments are fetched in repository, booking, location, navigation, chat order, the reverse
     * of the constructor's, to match the static method's parameter list. Every call reads all five
     * providers afresh.
     */
    public CourierCancellationApi provideCancellationState() {
        return provideCancellationStateFromModule(this.reasonModule, this.cancellationRepositoryProvider.get(), this.bookingRepositoryProvider.get(), this.locationListenerProvider.get(), this.navigationControllerProvider.get(), this.chatComponentProvider.get());
    }

    /**
     * Entry point for callers that already hold the instances, so they need no providers. A null
     * from the module throws NullPointerException with the message below.
     */
    public static CourierCancellationApi provideCancellationStateFromModule(TransportCancellationScreenInjector.CancellationReasonModule instance, CancellationRepository interactor, LocalBookingRepository bookingRepository, NavigationLocationListener locationListener, NavigationController navigationController, ChatComponent chatComponent) {
        return Preconditions.checkNotNull(instance.provideTransportCancellationPresenter(interactor, bookingRepository, locationListener, navigationController, chatComponent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
