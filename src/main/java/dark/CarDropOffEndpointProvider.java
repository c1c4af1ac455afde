/*
 * Supplies a BookingSummaryMap from badge entities to badges by calling the car drop-off module's
 * provideBadgeMapper with an AppResourceProvider taken from the injected provider. get delegates
 * to getEndpoint, which resolves the provider and calls the static provideEndpoint.
 * SGCarDropOffComponent skips the provider and calls provideEndpoint directly.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarDropOffEndpointProvider implements Factory {
    private Provider<AppResourceProvider> provider;
    private SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule;

    public CarDropOffEndpointProvider(Provider<AppResourceProvider> provider,
        SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule) {
        this.provider = provider;
        this.carDropOffModule = carDropOffModule;
    }

    @Override
    public Object get() {
        return getEndpoint();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> getEndpoint() {
        return provideEndpoint(this.carDropOffModule, this.provider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideEndpoint(SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule, AppResourceProvider resourceProvider) {
        // If the module returns a null mapper, checkNotNull throws NullPointerException with this
        // message instead of returning it.
        return Preconditions.checkNotNull(carDropOffModule.provideBadgeMapper(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
