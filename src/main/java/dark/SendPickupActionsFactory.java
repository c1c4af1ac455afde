/*
 * Dagger factory for the pickup leg use case. provide reads each of five providers once and passes
 * them, with the module, to the static method, which asks the module for the use case and refuses
 * a null. The navigation component calls the static method directly, with values from its
 * dependency provider.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.send.navigation.SendPickupNavigationScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendPickupActionsFactory implements Factory {
    private Provider<LegRepository> repositoryProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<ActiveBookingProvider> activeBookingProvider;

    private Provider<NavigationLocationListener> bookingMapperProvider;

    private Provider<NavigationController> navigationProvider;

    private SendPickupNavigationScreenInjector.SendPickupNavigationModule module;

    public SendPickupActionsFactory() {
    }

    @Override
    public Object get() {
        return provide();
    }

    public PickupLegUseCase provide() {
        // The get calls run in parameter order on every provide call, so each use case gets
        // freshly fetched inputs.
        return provideInteractor(module, repositoryProvider.get(), errorHandlerProvider.get(), activeBookingProvider
                .get(), bookingMapperProvider.get(), navigationProvider.get());
    }

    /**
     * Static entry used by SendPickupNavigationComponent. Argument order must match
     * provideInteractor on the module, because callers pass values by position.
     */
    public static PickupLegUseCase provideInteractor(
            SendPickupNavigationScreenInjector.SendPickupNavigationModule module,
            LegRepository repository, ErrorHandler errorHandler,
            ActiveBookingProvider activeBookingProvider, NavigationLocationListener bookingMapper,
            NavigationController navigationController
    ) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideInteractor(
                repository, errorHandler, activeBookingProvider, bookingMapper, navigationController),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
