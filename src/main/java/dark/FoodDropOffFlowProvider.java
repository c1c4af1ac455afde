/*
 * Supplies a PaymentDetailsFactory for the food drop-off screen by taking the fragment, local
 * booking repository, order information repository and badge summary mapper from their providers
 * and handing them to the food module's provideController. get() and createFoodFlow both end in
 * the static provideFoodFlow, which can also be called directly with ready instances.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.food.FoodDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodDropOffFlowProvider implements Factory {
    private FoodDropOffScreenInjector.FoodDropOffModule foodModule;
    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> mapperProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<FoodDropOffFragment> fragmentProvider;

    @Override
    public Object get() {
        return createFoodFlow();
    }

    /**
     * Each call asks every provider for a fresh value, so nothing is cached in this object.
     */
    public PaymentDetailsFactory createFoodFlow() {
        return provideFoodFlow(foodModule, fragmentProvider.get(), bookingRepositoryProvider.get(), orderInformationRepositoryProvider.get(), mapperProvider.get());
    }

    /**
     * A null from the module's provideController is not passed on; checkNotNull throws
     * NullPointerException carrying the given message.
     */
    public static PaymentDetailsFactory provideFoodFlow(FoodDropOffScreenInjector.FoodDropOffModule foodDropOffModule, FoodDropOffFragment fragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> mapper) {
        return Preconditions.checkNotNull(foodDropOffModule.provideController(fragment, bookingRepository, orderInformationRepository, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
