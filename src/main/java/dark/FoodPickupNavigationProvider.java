/*
 * A Dagger Factory that asks FoodPickupNavigationModule for a CompletableErrorMapper each time get
 * is called, built from the current ActiveBookingSource and ErrorHandler4 values.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.navigation.FoodPickupNavigationScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodPickupNavigationProvider implements Factory {
    private Provider<ActiveBookingSource> activeBookingSourceProvider;
    private Provider<ErrorHandler4> errorHandler4Provider;
    private FoodPickupNavigationScreenInjector.FoodPickupNavigationModule navigationModule;

    @Override
    public Object get() {
        // Untyped entry point; the typed result comes from createFoodPickupNavigation.
        return createFoodPickupNavigation();
    }

    public CompletableErrorMapper createFoodPickupNavigation() {
        return provideFoodPickupNavigation(this.navigationModule, this.activeBookingSourceProvider
                .get(), this.errorHandler4Provider.get());
    }

    public static CompletableErrorMapper provideFoodPickupNavigation(FoodPickupNavigationScreenInjector.FoodPickupNavigationModule foodPickupNavigationModule, ActiveBookingSource activeBookingSource, ErrorHandler4 errorHandler4) {
        // The static form lets callers pass instances directly. A null from
        // provideNavigationHelper becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(foodPickupNavigationModule.provideNavigationHelper(activeBookingSource, errorHandler4), "Cannot return null from a non-@Nullable @Provides method");
    }
}
