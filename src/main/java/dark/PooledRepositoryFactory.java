/*
 * Supplies a PaymentDetailsFactory for the pooled food booking screen by passing an order
 * information repository and a badge summary map to the module's provideBookingStore, rejecting a
 * null result.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PooledRepositoryFactory implements Factory {
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> repositoryProvider;

    private Provider<OrderInformationRepository> eventProvider;

    private FoodPooledBookingScreenInjector.FoodPooledBookingModule moduleHolder;

    @Override
    public Object get() {
        return provideBookingStore();
    }

    public PaymentDetailsFactory provideBookingStore() {
        // The event repository is fetched before the store, and both are passed in that order.
        return provideBookingStore(moduleHolder, eventProvider.get(), repositoryProvider.get());
    }

    public static PaymentDetailsFactory provideBookingStore(FoodPooledBookingScreenInjector.FoodPooledBookingModule module, OrderInformationRepository event, BookingSummaryMap<BadgeEntity, BaseBadge> store) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideBookingStore(event, store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
