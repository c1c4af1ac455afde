/*
 * Fetches an order information repository and the badge summary map from providers and passes them
 * to the module's provideBookingRepository, throwing NullPointerException if it returns null. The
 * component calls the static form with a map it has just built.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.ShoppingBookingScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds the PaymentDetailsFactory for the shopping screen from screen state and the request/response
 * mapper.
 */
public final class ShoppingServiceFactory implements Factory {
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> repositoryProvider;

    private Provider<OrderInformationRepository> eventProvider;

    private ShoppingBookingScreenInjector.ShoppingBookingModule moduleHolder;

    @Override
    public Object get() {
        return provideBookingRepository();
    }

    public PaymentDetailsFactory provideBookingRepository() {
        // The event repository is fetched before the store, matching the parameter order.
        return provideBookingRepository(moduleHolder, eventProvider.get(), repositoryProvider.get());
    }

    public static PaymentDetailsFactory provideBookingRepository(ShoppingBookingScreenInjector.ShoppingBookingModule instance, OrderInformationRepository event, BookingSummaryMap<BadgeEntity, BaseBadge> store) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideBookingRepository(event, store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
