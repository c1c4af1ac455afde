/*
 * Factory for the PickupRequestSource, which the module builds from a PickupEndpoint, the profile
 * repository, an error handler, the active booking provider, and the navigation listener and
 * controller. get() resolves all six Providers on each call and forwards to the static
 * provideScreen, which the component also calls.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.FoodPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPickupScreenProvider implements Factory {
    private Provider<ErrorHandler> bookingStore;
    private Provider<ProfileRepository> pricingProvider;
    private FoodPickupScreenInjector.FoodPickupModule module;
    private Provider<ActiveBookingProvider> activeBookingStoreProvider;
    private Provider<PickupEndpoint> repositoryProvider;
    private Provider<NavigationLocationListener> eventRecorderProvider;
    private Provider<NavigationController> analyticsProvider;

    @Override
    public Object get() {
        return createScreen();
    }

    public PickupRequestSource createScreen() {
        // Providers are matched to parameters by type, not by field name: bookingStore supplies
        // the error handler, eventRecorderProvider the location listener and analyticsProvider the
        // navigation controller.
        return provideScreen(this.module, this.repositoryProvider.get(), this.pricingProvider.get(), this.bookingStore.get(), this.activeBookingStoreProvider.get(), this.eventRecorderProvider.get(), this.analyticsProvider.get());
    }

    public static PickupRequestSource provideScreen(FoodPickupScreenInjector.FoodPickupModule module, PickupEndpoint pickupEndpoint, ProfileRepository profileRepository, ErrorHandler errorHandler, ActiveBookingProvider activeBookingProvider, NavigationLocationListener locationListener, NavigationController navigationController) {
        return Preconditions.checkNotNull(module.provideFoodPickupInteractor(pickupEndpoint, profileRepository, errorHandler, activeBookingProvider, locationListener, navigationController), "Cannot return null from a non-@Nullable @Provides method");
    }
}
