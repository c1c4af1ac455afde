package dark;

import com.obvaria.driver.ulysses.summary.transport.carXtra.CarXtraBookingSummaryInjector;

/**
 * Supplies the CarXtra PaymentDetailsFactory. Each get() builds a new one from the current value
 * of every provider.
 */
public final class CarXtraBookingSummaryFactory implements cpA {
    private cwK<BookingSummaryMap<BadgeEntity,BaseBadge>> streamProvider;
    private cwK<BookingRepository2> apProvider;
    private cwK<CarXtraFragment> summaryProvider;
    private CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule moduleInstance;
    private cwK<OrderInformationRepository> eventBusProvider;

    @Override
    public Object get() {
        return createSummary();
    }

    public PaymentDetailsFactory createSummary() {
        return provideSummary(moduleInstance, summaryProvider.get(), apProvider.get(), eventBusProvider.get(), streamProvider.get());
    }

    public static PaymentDetailsFactory provideSummary(CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule module, CarXtraFragment summary, BookingRepository2 ap, OrderInformationRepository eventBus, BookingSummaryMap<BadgeEntity,BaseBadge> stream) {
        // The module receives the arguments in the order summary, ap, eventBus, stream.
        return cpF.Ι(module.providePaymentDetailsFactory(summary, ap, eventBus, stream), "Cannot return null from a non-@Nullable @Provides method");
    }
}
