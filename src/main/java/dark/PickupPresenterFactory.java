/*
 * Dagger-style factory for the PickupRequestSource that TransportPickupModule builds from six
 * dependencies. The static providePresenter makes that call and turns a null result into a
 * NullPointerException carrying the Preconditions message; RidePickupComponent calls it directly
 * with objects it builds itself. The instance path, get through createPresenter, reads the module
 * field and one value from each Provider field.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.di.TransportPickupModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PickupPresenterFactory implements Factory {

    private TransportPickupModule module;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<MessageFormatter> messageFormatterProvider;
    private Provider<PickupRepository> pickupRepositoryProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;

    public PickupPresenterFactory() {
    }

    public PickupRequestSource createPresenter() {
        // Values are passed in the order providePresenter declares, which differs from the order
        // of the fields.
        return providePresenter(module, pickupRepositoryProvider.get(), errorHandlerProvider.get(), profileRepositoryProvider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), messageFormatterProvider.get());
    }

    public static PickupRequestSource providePresenter(TransportPickupModule transportPickupModule, PickupRepository pickupRepository, ErrorHandler errorHandler, ProfileRepository profileRepository, NavigationLocationListener navigationLocationListener, NavigationController navigationController, MessageFormatter messageFormatter) {
        return Preconditions.checkNotNull(transportPickupModule.providePickupRequestSource(pickupRepository, errorHandler, profileRepository, navigationLocationListener, navigationController, messageFormatter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
