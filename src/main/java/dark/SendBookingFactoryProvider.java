/*
 * Dagger factory for PaymentDetailsFactory. get reads the current repository and request from its
 * providers and asks the module to build the factory, failing with NullPointerException if the
 * module returns null. SendBookingComponent calls the static overload directly with its own
 * arguments.
 */
package dark;

import com.obvaria.driver.ulysses.booking.send.SendBookingScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendBookingFactoryProvider implements Factory<PaymentDetailsFactory> {
    private Provider<OrderInformationRepository> repositoryProvider;
    private SendBookingScreenInjector.BookingModule module;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> requestProvider;

    @Override
    public PaymentDetailsFactory get() {
        return provideFactory();
    }

    public PaymentDetailsFactory provideFactory() {
        // Each call asks both providers again; nothing is cached here.
        return provideFactory(this.module, this.repositoryProvider.get(), this.requestProvider.get());
    }

    public static PaymentDetailsFactory provideFactory(SendBookingScreenInjector.BookingModule bookingModule, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        return Preconditions.checkNotNull(bookingModule.provideBookingRepository(orderInformationRepository, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
