/*
 * Callbacks that an order presenter drives for order, availability, messages and loading.
 */
package dark;

public interface OrderBookingView extends DriverStatusListener2 {
    void showOrder(BookingBase booking);

    void showAvailable();

    void showMessage(String message);

    void onBookingComplete();

    void showLoading();
}
