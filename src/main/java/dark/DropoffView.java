/*
 * Callbacks a dropoff screen implements for loading state, booking display, navigation and error
 * messages by resource id.
 */
package dark;

public interface DropoffView extends DriverStatusListener2, BookingCancelledListener {

  void showProgress();

  void hideLoading();

  void showBooking(BookingBase bookingBase);

  void onBackPressed();

  void showNextStep();

  void showDropoffButton();

  void showErrorResId(int null_id);
}
