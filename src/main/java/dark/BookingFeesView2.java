/*
 * Calls that BookingFeesPresenter makes on its view: two kinds of fee display, plus the
 * disclaimer.
 */
package dark;

public interface BookingFeesView2 extends BaseView2 {
    void showBookingFees(PaymentDetails paymentDetails);

    void showDisclaimer();

    void showOrderFlowBookingFees(PaymentDetails paymentDetails);
}
