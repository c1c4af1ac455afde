/*
 * View contract for the pending bookings screen, adding list, empty, error and back calls to the
 * driver status listener.
 */
package dark;

import java.util.List;

public interface PendingBookingsView extends DriverStatusListener2 {

  void showBookings(List<MessageRecord> bookings);

  void showEmptyState();

  void showError();

  void navigateBack();
}
