/*
 * Builds a PaymentDetailsFactory for the booking fees details screen by taking one value from each
 * of four providers and handing them to the module's provideBookingFees method. get() calls the
 * typed method, which calls the static proxy, so all three paths reach the same module call and
 * the same null check.
 */
package dark;

import com.obvaria.driver.ulysses.summary.bookingfeesdetails.di.BookingFeesDetailsInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingFeesDetailsFactory implements Factory {
    private Provider<OrderInformationRepository> driverProfileRepositoryProvider;
    private Provider<OrderItemsFragment> feesRequestProvider;
    private Provider<LocalBookingRepository> bookingManagerProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> transformerProvider;
    private BookingFeesDetailsInjector.BookingFeesDetailsModule module;

    @Override
    public Object get() {
        return provideBookingFeesDetails();
    }

    public PaymentDetailsFactory provideBookingFeesDetails() {
        // Arguments follow the proxy's parameter order, not the field order, so the value from
        // driverProfileRepositoryProvider goes third, after the booking manager.
        return provideBookingFeesDetailsProxy(module, feesRequestProvider.get(), bookingManagerProvider.get(), driverProfileRepositoryProvider.get(), transformerProvider.get());
    }

    public static PaymentDetailsFactory provideBookingFeesDetailsProxy(BookingFeesDetailsInjector.BookingFeesDetailsModule instance, OrderItemsFragment feesRequest, LocalBookingRepository bookingManager, OrderInformationRepository driverProfileRepository, BookingSummaryMap<BadgeEntity, BaseBadge> transformer) {
        // A null from the module throws NullPointerException with this message, so a caller never
        // receives null.
        return Preconditions.checkNotNull(instance.provideBookingFees(feesRequest, bookingManager, driverProfileRepository, transformer), "Cannot return null from a non-@Nullable @Provides method");
    }
}
