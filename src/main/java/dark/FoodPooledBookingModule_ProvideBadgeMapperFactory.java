/*
 * Supplies the badge summary mapper. get() resolves the resource provider and delegates to the
 * static provideBadgeMapper, which the component also calls directly with its own module and
 * booking API value.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodPooledBookingModule_ProvideBadgeMapperFactory implements Factory {

    private Provider<AppResourceProvider> resourceProviderProvider;

    private FoodPooledBookingScreenInjector.FoodPooledBookingModule module;

    @Override
    public Object get() {
        return getBadgeMapper();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> getBadgeMapper() {
        return provideBadgeMapper(module, resourceProviderProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideBadgeMapper(FoodPooledBookingScreenInjector.FoodPooledBookingModule instance, AppResourceProvider resourceProvider) {
        // Whatever the module method returns is passed through. A null result throws
        // NullPointerException with the shown message instead of being returned.
        return Preconditions.checkNotNull(instance.provideRetryPolicy(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
