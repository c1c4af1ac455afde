/*
 * Supplies a BookingStateUsecase from the module's provideRouter result. get and provide both
 * delegate to the static method, which needs no other dependency.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.pooling.FoodPooledGoRestoPinScreenInjector;
import dagger.internal.Preconditions;

public final class FoodRestoPinPresenterFactory implements Factory<BookingStateUsecase> {
    private FoodPooledGoRestoPinScreenInjector.FoodPooledGoRestoPinModule module;

    @Override
    public final BookingStateUsecase get() {
        return provide();
    }

    public final BookingStateUsecase provide() {
        return provideRestoPinPresenter(this.module);
    }

    public static BookingStateUsecase provideRestoPinPresenter(FoodPooledGoRestoPinScreenInjector.FoodPooledGoRestoPinModule foodPooledGoRestoPinModule) {
        // If the module returns null, checkNotNull throws NullPointerException with this message,
        // so the null never reaches a caller.
        return Preconditions.checkNotNull(foodPooledGoRestoPinModule.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
