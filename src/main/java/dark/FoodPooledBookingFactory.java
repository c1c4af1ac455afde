/*
 * Provides the FoodPooledBookingScreenInjector from a single
 * FoodPooledBookingComponentDependencies value, through
 * BookingScreenInjectorModule.provideFoodPooledInjector. It follows the same path as
 * BookingInjectorFactory. create or the constructor stores the module and provider, and get calls
 * createInjector. createInjector resolves the provider and hands off to the static
 * provideInjector.
 */
package dark;

import com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule;
import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodPooledBookingFactory implements Factory {
    private final Provider<FoodPooledBookingComponentDependencies> dependenciesProvider;

    private final BookingScreenInjectorModule module;

    @Override
    public Object get() {
        return createInjector();
    }

    /**
     * Only stores the module and provider; the dependencies provider is not called until
     * createInjector runs.
     */
    public FoodPooledBookingFactory(BookingScreenInjectorModule module, Provider<FoodPooledBookingComponentDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public FoodPooledBookingScreenInjector createInjector() {
        return provideInjector(module, dependenciesProvider.get());
    }

    public static FoodPooledBookingFactory create(BookingScreenInjectorModule module, Provider<FoodPooledBookingComponentDependencies> dependenciesProvider) {
        return new FoodPooledBookingFactory(module, dependenciesProvider);
    }

    public static FoodPooledBookingScreenInjector provideInjector(BookingScreenInjectorModule module, FoodPooledBookingComponentDependencies foodPooledBookingComponentDependencies) {
        // Any null result throws NullPointerException here, so callers never receive a null
        // injector.
        FoodPooledBookingScreenInjector injector = module.provideFoodPooledInjector(foodPooledBookingComponentDependencies);
        Preconditions.checkNotNull(injector, "Cannot return null from a non-@Nullable @Provides method");
        return injector;
    }
}
