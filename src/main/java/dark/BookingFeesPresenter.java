/*
 * Decides which booking fee data the view shows when the presenter starts, and forwards disclaimer
 * taps to the view.
 */
package dark;

public final class BookingFeesPresenter extends BasePresenter5<BookingFeesView2> {
    private final Booking<?, ?> booking;
    private final ServiceTypeProvider featureToggles;
    private final SummaryAssembler bookingFeesMapper;

    public BookingFeesPresenter(BookingFeesView2 bookingFeesView2, Booking<?, ?> booking2, ServiceTypeProvider serviceTypeProvider, SummaryAssembler bookingFeesMapper2) {
        super(bookingFeesView2);
        this.booking = booking2;
        this.featureToggles = serviceTypeProvider;
        this.bookingFeesMapper = bookingFeesMapper2;
    }

    @Override // dark.BasePresenter5
    public void onStart() {
        super.onStart();
        // When order flow pricing is enabled for the booking's service type, the summary built by
        // SummaryAssembler is shown and the booking's own payment is never read.
        if (this.featureToggles.isEnabledFor(this.booking.getServiceType(), OrderInformationType.ORDER_FLOW_PRICING)) {
            getView().showOrderFlowBookingFees(this.bookingFeesMapper.buildSummary(this.booking.getServiceType()));
            return;
        }
        PaymentDetails payment = this.booking.getPayment();
        if (payment != null) {
            getView().showBookingFees(payment);
        } else {
            // With no payment, the view is not called at all; the missing data is only reported to
            // ErrorReporter2.
            ErrorReporter2.report(new IllegalStateException("Booking fees is null."));
        }
    }

    public final void onDisclaimerClicked() {
        getView().showDisclaimer();
    }
}
