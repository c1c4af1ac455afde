/*
 * Factory for the PaymentDetailsWidget. get() resolves the fragment, the local booking repository
 * and a PaymentDetailsFactory from their Providers, and passes them with the module to the static
 * provideTracker, which the component calls with its own fragment.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.FoodPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPickupStatusTrackerProvider implements Factory {
    private Provider<PickupFoodFragment> handlerProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private FoodPickupScreenInjector.FoodPickupModule module;
    private Provider<PaymentDetailsFactory> receiptProvider;

    @Override
    public Object get() {
        return createTracker();
    }

    public PaymentDetailsWidget createTracker() {
        return provideTracker(this.module, this.handlerProvider.get(), this.bookingRepositoryProvider.get(), this.receiptProvider.get());
    }

    public static PaymentDetailsWidget provideTracker(FoodPickupScreenInjector.FoodPickupModule module, PickupFoodFragment screen, LocalBookingRepository bookingRepository, PaymentDetailsFactory paymentDetailsFactory) {
        // If provideFoodPickupView returns null, this throws here with the @Provides message.
        return Preconditions.checkNotNull(module.provideFoodPickupView(screen, bookingRepository, paymentDetailsFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
