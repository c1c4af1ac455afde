/*
 * Factory for the booking state use case: get and getBookingStateUsecase both end in the static
 * provideBookingPresenter, which returns the module's provideScreenTracker result and throws a
 * NullPointerException if that result is null. The component calls the static method directly.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodPooledBookingModule_ProvideBookingPresenterFactory implements Factory {

    private FoodPooledBookingScreenInjector.FoodPooledBookingModule module;

    @Override
    public Object get() {
        return getBookingStateUsecase();
    }

    public BookingStateUsecase getBookingStateUsecase() {
        return provideBookingPresenter(module);
    }

    public static BookingStateUsecase provideBookingPresenter(FoodPooledBookingScreenInjector.FoodPooledBookingModule instance) {
        return Preconditions.checkNotNull(instance.provideScreenTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
