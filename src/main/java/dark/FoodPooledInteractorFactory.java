/*
 * Builds the FoodPickupApi for the pooled resto PIN screen. The instance provideInteractor reads
 * the three Providers and passes the values, with the module, to the static overload, which
 * delegates to the module's provideRepository.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.pooling.FoodPooledGoRestoPinScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPooledInteractorFactory implements Factory {
    private FoodPooledGoRestoPinScreenInjector.FoodPooledGoRestoPinModule module;
    private Provider<LocationCache> locationProviderProvider;
    private Provider<BookingErrorMapper> pickupDataSourceProvider;
    private Provider<BookingsApi> pickupApiProvider;

    @Override
    public Object get() {
        return provideInteractor();
    }

    public FoodPickupApi provideInteractor() {
        // Each call asks every Provider again; whether that yields new objects depends on the
        // providers.
        return provideInteractor(this.module, this.pickupApiProvider.get(), this.pickupDataSourceProvider.get(), this.locationProviderProvider.get());
    }

    public static FoodPickupApi provideInteractor(FoodPooledGoRestoPinScreenInjector.FoodPooledGoRestoPinModule foodPooledGoRestoPinModule, BookingsApi pickupApi, BookingErrorMapper pickupDataSource, LocationCache locationProvider) {
        // A null from provideRepository becomes a NullPointerException here.
        return Preconditions.checkNotNull(foodPooledGoRestoPinModule.provideRepository(pickupApi, pickupDataSource, locationProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
