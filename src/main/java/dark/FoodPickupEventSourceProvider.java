/*
 * Adapts the module's badge-map binding to the Factory interface. get() pulls a resource provider
 * from its Provider and passes it, with the module, to the static helper, which the component also
 * calls directly.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.FoodPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the badge map from a AppResourceProvider, building anew on every get().
 */
public final class FoodPickupEventSourceProvider implements Factory {
    private Provider<AppResourceProvider> factory;
    private FoodPickupScreenInjector.FoodPickupModule module;

    @Override
    public Object get() {
        return createEventSource();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> createEventSource() {
        return provideEventSource(this.module, this.factory.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideEventSource(FoodPickupScreenInjector.FoodPickupModule module, AppResourceProvider resourceProvider) {
        // If the module returns null, this throws at once instead of returning it to the caller.
        return (BookingSummaryMap) Preconditions.checkNotNull(module.provideFoodPickupAdapter(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
