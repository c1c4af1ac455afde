/*
 * Supplies a FoodPickupApi by passing the bookings API, error mapper and location cache from their
 * providers to the module's provideFoodPickupApi; a null result is rejected by checkNotNull.
 */
package dark;

import com.obvaria.driver.ulysses.price.food.FoodPriceScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPriceEditUseCaseProvider implements Factory {
    private Provider<BookingErrorMapper> bookingErrorMapper;

    private Provider<BookingsApi> bookingsApi;

    private FoodPriceScreenInjector.FoodPriceModule module;

    private Provider<LocationCache> locationCache;

    @Override
    public Object get() {
        return createPriceEditUseCase();
    }

    /**
     * Each call reads the providers again, so whether the same API instance comes back depends on
     * how those providers are scoped.
     */
    public FoodPickupApi createPriceEditUseCase() {
        return providePriceEditUseCase(
                module,
                bookingsApi.get(),
                bookingErrorMapper.get(),
                locationCache.get());
    }

    public static FoodPickupApi providePriceEditUseCase(
            FoodPriceScreenInjector.FoodPriceModule instance,
            BookingsApi bookingsApi,
            BookingErrorMapper bookingErrorMapper,
            LocationCache locationCache) {
        return Preconditions.checkNotNull(
                instance.provideFoodPickupApi(bookingsApi, bookingErrorMapper, locationCache),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
