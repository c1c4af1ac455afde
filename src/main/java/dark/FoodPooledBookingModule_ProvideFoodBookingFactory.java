/*
 * Factory for the income items provider: get reads the feature toggles and calls the static
 * provideFoodBooking, which returns the module's provideKnownItems result and rejects null with a
 * NullPointerException; the component calls that static method directly.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodPooledBookingModule_ProvideFoodBookingFactory implements Factory {

    private FoodPooledBookingScreenInjector.FoodPooledBookingModule module;

    private Provider<FeatureToggles> featureTogglesProvider;

    @Override
    public Object get() {
        return getFoodBooking();
    }

    public IncomeItemsProvider getFoodBooking() {
        return provideFoodBooking(module, featureTogglesProvider.get());
    }

    public static IncomeItemsProvider provideFoodBooking(FoodPooledBookingScreenInjector.FoodPooledBookingModule instance, FeatureToggles featureToggles) {
        return Preconditions.checkNotNull(instance.provideKnownItems(featureToggles), "Cannot return null from a non-@Nullable @Provides method");
    }
}
