/*
 * Supplies the ride pickup screen's booking summary map by passing the resource provider's current
 * value to the module's provider method.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.ride.RidePickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RidePickupBookingSummaryMapFactory implements Factory<BookingSummaryMap<BadgeEntity, BaseBadge>> {
    private Provider<AppResourceProvider> resourceProvider;
    private RidePickupScreenInjector.RidePickupModule module;

    @Override
    public BookingSummaryMap<BadgeEntity, BaseBadge> get() {
        return createRepository();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> createRepository() {
        return provideRepository(module, resourceProvider.get());
    }

    /**
     * Static, so it can be called without a factory instance; throws a NullPointerException with
     * the shown message if the module returns null.
     */
    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideRepository(RidePickupScreenInjector.RidePickupModule module, AppResourceProvider instance) {
        return Preconditions.checkNotNull(module.provideBookingSummaryMap(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
