/*
 * Dagger factory for the courier CancellationService. get() resolves every provider and passes the
 * values, with the screen and the module, to provideService, which delegates to the module's
 * provideCourierCancellationPresenter and rejects a null result. CourierCancellationComponent
 * calls provideService directly instead of going through get().
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.courier.di.CourierCancellationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourierCancellationUseCaseFactory implements Factory {
    private Provider<NetworkFactory> networkFactoryProvider;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<LocationCache> locationCacheProvider;
    private Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private CourierCancellationScreenInjector.CourierCancellationReasonModule reasonModule;
    private Provider<CancellationReasonScreen> viewProvider;

    @Override
    public Object get() {
        return createService();
    }

    public CancellationService createService() {
        // Each call resolves all eight providers in argument order, so a new service is built per
        // call unless the providers themselves hand back shared values.
        return provideService(this.reasonModule, this.viewProvider.get(), this.networkFactoryProvider.get(), this.locationCacheProvider.get(), this.bookingRepositoryProvider.get(), this.orderDetailRepositoryProvider.get(), this.navigationLocationListenerProvider.get(), this.navigationControllerProvider.get(), this.chatComponentProvider.get());
    }

    public static CancellationService provideService(CourierCancellationScreenInjector.CourierCancellationReasonModule reasonModule2, CancellationReasonScreen view, NetworkFactory networkFactory, LocationCache locationCache, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener locationListener, NavigationController navigationController, ChatComponent chatComponent) {
        // The module method returns the service; a null result ends in NullPointerException with
        // this message.
        return Preconditions.checkNotNull(reasonModule2.provideCourierCancellationPresenter(view, networkFactory, locationCache, bookingRepository, orderDetailRepository, locationListener, navigationController, chatComponent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
