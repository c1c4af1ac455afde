/*
 * Creates FoodPickupApi through PriceConfirmationModule.createPickupApi. The static
 * provideProvider accepts ready dependencies and is called directly by PriceConfirmationComponent.
 * createProvider and get pull fresh values from each Provider on every call.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.priceconfirm.PriceConfirmationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PriceProviderFactory implements Factory {
    private PriceConfirmationScreenInjector.PriceConfirmationModule module;
    private Provider<BookingsApi> bookingsApiProvider;
    private Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private Provider<LocationCache> locationProvider;

    public static FoodPickupApi provideProvider(
            PriceConfirmationScreenInjector.PriceConfirmationModule priceConfirmationModule,
            BookingsApi bookingsApi,
          BookingErrorMapper bookingErrorMapper,
          LocationCache cache) {
        // A null result from the module is turned into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                priceConfirmationModule.createPickupApi(bookingsApi, bookingErrorMapper, cache),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public FoodPickupApi createProvider() {
        return provideProvider(module, bookingsApiProvider.get(), bookingErrorMapperProvider.get(), locationProvider.get());
    }

    @Override
    public Object get() {
        return createProvider();
    }
}
