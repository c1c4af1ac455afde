/*
 * Factory for the navigation screen's PickupRequestSource. get() takes one value from each of six
 * providers and passes them, with the module, to providePickupRequestSource, rejecting a null
 * result. CarPickupNavigationInjector calls the static method directly.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.car.navigation.CarPickupNavigationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TransportPickupFactory implements Factory {

    private CarPickupNavigationScreenInjector.CarPickupNavigationModule module;

    private Provider<PickupRepository> pickupRepositoryProvider;

    private Provider<ErrorHandler> driverSessionProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<NavigationLocationListener> bookingMapperProvider;

    private Provider<NavigationController> errorMapperProvider;

    private Provider<MessageFormatter> messageFormatterProvider;

    /**
     * Returns the request source as Object to satisfy Factory.
     */
    @Override
    public Object get() {
        return createRequestSource();
    }


    public PickupRequestSource createRequestSource() {
        // Each provider is read once and goes to the parameter of its type: repository,
        // ErrorHandler, ProfileRepository, NavigationLocationListener, NavigationController, then
        // MessageFormatter.
        return provideRequestSource(
                module,
                pickupRepositoryProvider.get(),
                driverSessionProvider.get(),
                profileRepositoryProvider.get(),
                bookingMapperProvider.get(), errorMapperProvider.get(), messageFormatterProvider.get()
        );
    }


    public static PickupRequestSource provideRequestSource(
            CarPickupNavigationScreenInjector.CarPickupNavigationModule module,
            PickupRepository pickupRepository, ErrorHandler driverSession,
            ProfileRepository profileRepository, NavigationLocationListener bookingMapper, NavigationController errorMapper, MessageFormatter messageFormatter) {
        // The module receives the six values in the same order; a null result throws
        // NullPointerException with the @Provides message.
        return Preconditions.checkNotNull(
                module.providePickupRequestSource(pickupRepository, driverSession, profileRepository, bookingMapper, errorMapper, messageFormatter),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
