/*
 * Builds a PickupEndpoint by calling the FoodPickupModule's provideFoodPickupRepository with a
 * BookingsApi, a BookingErrorMapper and a LocationCache. Each value is read fresh from its
 * provider on every get() through createFoodPickupSub. The static provideFoodPickupSub turns a
 * null result into a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.FoodPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPickupSubFactory implements Factory {

    private FoodPickupScreenInjector.FoodPickupModule module;

    private Provider<BookingsApi> pickupApi;

    /**
     * Supplies the BookingErrorMapper that provideFoodPickupSub passes as the module method's
     * second argument.
     */
    private Provider<BookingErrorMapper> bookingDataSource;

    private Provider<LocationCache> locationCache;

    @Override
    public Object get() {
        return createFoodPickupSub();
    }

    public static PickupEndpoint provideFoodPickupSub(FoodPickupScreenInjector.FoodPickupModule instance,
                                                      BookingsApi pickupApi,
                                                      BookingErrorMapper bookingDataSource,
                                                      LocationCache locationCache) {
        return Preconditions.checkNotNull(instance.provideFoodPickupRepository(pickupApi,
                bookingDataSource, locationCache),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public PickupEndpoint createFoodPickupSub() {
        return provideFoodPickupSub(module,
                pickupApi.get(),
                bookingDataSource.get(),
                locationCache.get());
    }
}
