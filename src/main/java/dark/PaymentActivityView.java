/*
 * Screen callbacks driven by the PIN payment presenter and TextChangeWatcher: toasts, messages and
 * errors by resource id, loading state and booking results.
 */
package dark;

public interface PaymentActivityView extends DriverStatusListener2 {

  void showAvailable();

  void hideDropoff();

  void showLoading();

  void showSuccess();

  void showErrorCode(int number_empty);

  void showMessageResId(int invalid_pin);

  void showToastResId(int cancelReason1);

  void showBookingInfo(BookingBase bookingBase);

  void showResult(BookingBase bookingBase);
}
