/*
 * Provides the pickup request source for the ride pickup navigation screen. get() reads the pickup
 * repository, error handler, profile repository, navigation location listener, navigation
 * controller and message formatter from their providers, and passes them with the module to
 * providePickupRequestSource.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.ride.navigation.RidePickupNavigationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RidePickupNavigationPresenterFactory implements Factory<PickupRequestSource> {
    private Provider<PickupRepository> pickupRepositoryProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private RidePickupNavigationScreenInjector.RidePickupNavigationModule module;
    private Provider<MessageFormatter> messageFormatterProvider;
    private Provider<NavigationController> navigationControllerProvider;

    @Override
    public PickupRequestSource get() {
        return createPresenter();
    }

    public PickupRequestSource createPresenter() {
        // The arguments follow provideNavigationPresenter's parameter order, not the order of the
        // fields. RidePickupNavigationComponent calls that static method directly in the same
        // order.
        return provideNavigationPresenter(module, pickupRepositoryProvider.get(), errorHandlerProvider.get(), profileRepositoryProvider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), messageFormatterProvider.get());
    }

    public static PickupRequestSource provideNavigationPresenter(RidePickupNavigationScreenInjector.RidePickupNavigationModule module, PickupRepository instance, ErrorHandler instance2, ProfileRepository instance3, NavigationLocationListener instance4, NavigationController instance5, MessageFormatter instance6) {
        // A null from the module is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.providePickupRequestSource(instance, instance2, instance3, instance4, instance5, instance6), "Cannot return null from a non-@Nullable @Provides method");
    }
}
