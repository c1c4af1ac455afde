/*
 * Produces the badge map for the shopping screen by taking an AppResourceProvider from its
 * provider and passing it to the module's provideBookingStore. get() and the instance
 * provideRepository resolve the provider again on each call. The static provideRepository makes
 * the module call and rejects a null result with a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.ShoppingBookingScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ShoppingRepositoryFactory implements Factory {
    private ShoppingBookingScreenInjector.ShoppingBookingModule moduleHolder;

    private Provider<AppResourceProvider> serviceProvider;

    /**
     * Both arguments are stored as given, with no null check here.
     */
    public ShoppingRepositoryFactory(ShoppingBookingScreenInjector.ShoppingBookingModule moduleHolder, Provider<AppResourceProvider> serviceProvider) {
        this.moduleHolder = moduleHolder;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        return provideRepository();
    }

    public Mapper2<BadgeEntity, BaseBadge> provideRepository() {
        return provideRepository(moduleHolder, serviceProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideRepository(ShoppingBookingScreenInjector.ShoppingBookingModule module, AppResourceProvider resourceProvider) {
        // A non-null result from the module is returned unchanged.
        return Preconditions.checkNotNull(module.provideBookingStore(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
