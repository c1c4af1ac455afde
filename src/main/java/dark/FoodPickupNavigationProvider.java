package dark;

import com.obvaria.driver.ulysses.pickup.food.navigation.FoodPickupNavigationScreenInjector;

/**
 * Builds a CompletableErrorMapper through provideNavigationHelper. Each get() reads both cwK
 * fields again, ActiveBookingSource first, then ErrorHandler4.
 */
public final class FoodPickupNavigationProvider implements cpA {
    private cwK<ActiveBookingSource> activeBookingSourceProvider;
    private cwK<ErrorHandler4> errorHandler4Provider;
    private FoodPickupNavigationScreenInjector.FoodPickupNavigationModule navigationModule;

    @Override
    public Object get() {
        return createFoodPickupNavigation();
    }

    public CompletableErrorMapper createFoodPickupNavigation() {
        return provideFoodPickupNavigation(this.navigationModule, this.activeBookingSourceProvider
                .get(), this.errorHandler4Provider.get());
    }

    public static CompletableErrorMapper provideFoodPickupNavigation(FoodPickupNavigationScreenInjector.FoodPickupNavigationModule foodPickupNavigationModule, ActiveBookingSource activeBookingSource, ErrorHandler4 errorHandler4) {
        return cpF.Ι(foodPickupNavigationModule.provideNavigationHelper(activeBookingSource, errorHandler4), "Cannot return null from a non-@Nullable @Provides method");
    }
}
