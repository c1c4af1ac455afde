/*
 * Creates the courier arrival presenter by passing a fragment and ten collaborators to the send
 * pickup navigation module. The no-argument providePresenter reads every provider field once, in
 * parameter order, and forwards the values to the static overload. The component also calls the
 * static overload, with values it reads or builds itself. A null result from the module raises an
 * exception instead of being returned.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.send.navigation.SendPickupNavigationScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendPickupRouteFactory implements Factory {
    private Provider<SendPickupNavigationFragment> fragmentProvider;

    private Provider<CourierCancellationApi> cancellationProvider;

    /**
     * Fills the parameter the static method names qaRepository; the component supplies
     * getBookingRepository3 for this slot.
     */
    private Provider<DriverSessionRepository> repositoryProvider;

    private Provider<DriverAnalyticsTracker> analyticsProvider;

    private Provider<NavigationController> navigationProvider;

    private Provider<AppResourceProvider> resourceProvider;

    /**
     * The component builds this argument itself through createLegUseCase instead of reading it
     * from the endpoint provider.
     */
    private Provider<PickupLegUseCase> legUseCaseProvider;

    private Provider<ChatComponent> chatProvider;

    private Provider<GeofenceValidator> geofenceProvider;

    private Provider<OrderService> orderServiceProvider;

    private Provider<TripAdviceContext> tripAdviceProvider;

    private SendPickupNavigationScreenInjector.SendPickupNavigationModule module;

    public SendPickupRouteFactory() {
    }

    @Override
    public Object get() {
        // get has the Object return type that Factory requires, and simply delegates to the
        // no-argument providePresenter.
        return providePresenter();
    }

    public CourierArrivalPresenter providePresenter() {
        return providePresenter(module, fragmentProvider.get(), cancellationProvider.get(), repositoryProvider.get(), analyticsProvider
                .get(), navigationProvider.get(), resourceProvider.get(), legUseCaseProvider.get(), chatProvider.get(), geofenceProvider
                .get(), orderServiceProvider.get(), tripAdviceProvider.get());
    }

    public static CourierArrivalPresenter providePresenter(
            SendPickupNavigationScreenInjector.SendPickupNavigationModule module,
            SendPickupNavigationFragment fragment, CourierCancellationApi cancellationApi, DriverSessionRepository qaRepository,
            DriverAnalyticsTracker analyticsTracker, NavigationController navigationController,
            AppResourceProvider resourceProvider,
            PickupLegUseCase legUseCase, ChatComponent chatComponent, GeofenceValidator geofenceValidator,
            OrderService orderService,
            TripAdviceContext tripAdviceContext
    ) {
        // Arguments reach the module in the order received. checkNotNull throws
        // NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.providePresenter(
                fragment, cancellationApi, qaRepository, analyticsTracker, navigationController,
                resourceProvider, legUseCase, chatComponent, geofenceValidator, orderService, tripAdviceContext),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
