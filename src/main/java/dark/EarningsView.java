/*
 * Screen contract the earnings presenter drives: setup, balance, booking or empty state, order
 * result, loading and errors.
 */
package dark;

public interface EarningsView {

    void showBooking(long bookingId, BookingBase booking);

    void showEmpty();

    void setupView();

    void showEarnings( double earnings);


    void showLoading9();

    void hideLoading7();


    void showError(long orderId,String string);

    void showOrder(long order);


}
