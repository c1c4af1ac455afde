/*
 * Does the same work as the Bird summary-map factory but is backed by
 * CarBirdDropOffScreenInjector's module. The constructor keeps the AppResourceProvider Provider
 * and the module. Each get() or provideRoute() call resolves the resource provider and asks the
 * module for a BookingSummaryMap of BadgeEntity to BaseBadge.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.CarBirdDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarBirdBookingSummaryMapFactory implements Factory {
    private Provider<AppResourceProvider> resourceProviderProvider;
    private CarBirdDropOffScreenInjector.CarDropOffModule carDropOffModule;

    /**
     * Stores references only; the resource provider is not resolved until a map is requested.
     */
    public CarBirdBookingSummaryMapFactory(Provider<AppResourceProvider> resourceProviderProvider,
        CarBirdDropOffScreenInjector.CarDropOffModule carDropOffModule) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.carDropOffModule = carDropOffModule;
    }

    @Override
    public Object get() {
        return provideRoute();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> provideRoute() {
        return createRoute(carDropOffModule, resourceProviderProvider.get());
    }

    /**
     * Static so the module call can be made without a factory. A null map from the module raises a
     * NullPointerException with the given message.
     */
    public static BookingSummaryMap<BadgeEntity, BaseBadge> createRoute(CarBirdDropOffScreenInjector.CarDropOffModule module, AppResourceProvider resourceProvider) {
        return Preconditions.checkNotNull(module.provideBookingSummaryMap(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
