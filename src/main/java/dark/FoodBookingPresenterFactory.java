/*
 * Supplies a PaymentDetailsFactory for the food booking summary. It takes a fragment, a booking
 * repository, an order information repository and a badge map from their providers and passes them
 * to the module's providePaymentDetailsFactory. get() forwards to provide(), provide() resolves
 * the providers, and the static method makes the module call and the null check.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.food.FoodBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodBookingPresenterFactory implements Factory {
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> mapProvider;
    private FoodBookingSummaryInjector.FoodBookingSummaryModule module;
    private Provider<SendBookingGoFoodFragment> fragmentProvider;

    @Override
    public Object get() {
        return provide();
    }

    public PaymentDetailsFactory provide() {
        return proxyProvidePaymentDetailsFactory(module, fragmentProvider.get(), bookingRepositoryProvider.get(), orderInformationRepositoryProvider.get(), mapProvider.get());
    }

    /**
     * Holds no state, so code that already has the four values can call it without providers. A
     * null from the module becomes a NullPointerException carrying the quoted message.
     */
    public static PaymentDetailsFactory proxyProvidePaymentDetailsFactory(FoodBookingSummaryInjector.FoodBookingSummaryModule foodBookingSummaryModule, SendBookingGoFoodFragment sendBookingGoFoodFragment, LocalBookingRepository bookingRepository2, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        return Preconditions.checkNotNull(foodBookingSummaryModule.providePaymentDetailsFactory(sendBookingGoFoodFragment, bookingRepository2, orderInformationRepository, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
