/*
 * Singleton that picks the fee view for a booking. The choice uses the same test as the
 * presenter's payment-based fee model, enabled service type plus a non-null payment, so view and
 * model agree.
 */
package dark;

public final class BookingSummaryViewFactory {

    public static final BookingSummaryViewFactory INSTANCE = new BookingSummaryViewFactory();

    private BookingSummaryViewFactory() {
    }

    public final BookingFeesView createView(
            ServiceTypeFilter serviceTypeFilter,
            BookingFeesOnboardingHost view,
            Booking<?, ?> bookingInfo
    ) {
        BookingFeesView summaryView;
        if (serviceTypeFilter.isServiceTypeEnabled(bookingInfo.getServiceType())
                && bookingInfo.getPayment() != null) {
            // Only this branch uses the onboarding host, through SummaryViewHelper.
            summaryView = new BookingFeesPaymentsView(new SummaryViewHelper(view));
        } else {
            summaryView = new PaymentTypeView();
        }

        return summaryView;
    }
}
