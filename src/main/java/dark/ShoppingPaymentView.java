/*
 * Callbacks for the shopping payment screen: button states, amount messages, error resources and
 * booking results after submission.
 */
package dark;

public interface ShoppingPaymentView extends DriverStatusListener2 {

  void showDropoff();

  void showBooking();

  void showMessage(String amount);

  void showErrorResId(int errorResId);

  void showSuccess(BookingBase bookingBase);

  void showNoBooking();

  void showBookingDetails(BookingBase bookingBase);
}
