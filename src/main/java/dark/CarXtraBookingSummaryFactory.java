/*
 * Builds a PaymentDetailsFactory for the CarXtra booking summary. get delegates to createSummary,
 * which takes one value from each of four providers and hands them, with the module, to the static
 * provideSummary. There the module does the actual construction and a null result is rejected.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.carXtra.CarXtraBookingSummaryInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarXtraBookingSummaryFactory implements Factory {
    private Provider<BookingSummaryMap<BadgeEntity,BaseBadge>> streamProvider;
    private Provider<LocalBookingRepository> apProvider;
    private Provider<CarXtraFragment> summaryProvider;
    private CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule moduleInstance;
    private Provider<OrderInformationRepository> eventBusProvider;

    @Override
    public Object get() {
        // Returns Object because the class implements the raw Factory type; createSummary gives
        // the same result with its real type.
        return createSummary();
    }

    public PaymentDetailsFactory createSummary() {
        return provideSummary(moduleInstance, summaryProvider.get(), apProvider.get(), eventBusProvider.get(), streamProvider.get());
    }

    /**
     * Dagger's checkNotNull throws NullPointerException with the message below if the module
     * returns null, so callers never receive null.
     */
    public static PaymentDetailsFactory provideSummary(CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule module, CarXtraFragment summary, LocalBookingRepository bookingRepository, OrderInformationRepository eventBus, BookingSummaryMap<BadgeEntity,BaseBadge> stream) {
        // The module receives the arguments in the order summary, bookingRepository, eventBus, stream.
        return Preconditions.checkNotNull(module.providePaymentDetailsFactory(summary, bookingRepository, eventBus, stream), "Cannot return null from a non-@Nullable @Provides method");
    }
}
