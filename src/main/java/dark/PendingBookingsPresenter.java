/*
 * Loads the driver's bookings into the pending bookings view through a repository, with at most
 * one request in flight. loadBookings and refreshBookings share the loading flag: each sets it and
 * shows the loading indicator, and every callback clears it and hides the indicator before showing
 * bookings, the empty state or an error. Requests are registered through the base presenter's
 * addSubscription.
 */
package dark;

import java.util.List;

public class PendingBookingsPresenter extends BasePresenter6 {

  private BookingRepository4 driver;

  private PendingBookingsView view10;

  /**
   * Set while a fetch runs; a load or refresh call made meanwhile returns at once instead of
   * starting a second request.
   */
  private boolean loading;

  public PendingBookingsPresenter(final PendingBookingsView view10, final BookingRepository4 driver) {
    this.view10 = view10;
    this.driver = driver;
  }

  public void loadBookings() {
    if (loading) {
      return;
    }
    loading = true;
    view10.showLoading14();
    addSubscription(driver.fetchBookings(new RetryableCallback<List<MessageRecord>>() {
      @Override
      public void onComplete() {
        // Completion without a result is treated as having no bookings.
        loading = false;
        view10.hideLoading11();
        view10.showEmptyState();
      }

      @Override
      public void onSuccess(final List<MessageRecord> bookings) {
        loading = false;
        view10.hideLoading11();
        // An empty list shows the empty state rather than an empty list.
        if (!bookings.isEmpty()) {
          view10.showBookings(bookings);
        } else {
          view10.showEmptyState();
        }
      }

      @Override
      public void onError(final String message) {
        loading = false;
        view10.hideLoading11();
        view10.showError();
      }
    }));
  }

  public void refreshBookings() {
    if (loading) {
      return;
    }
    loading = true;
    view10.showLoading14();
    // Same flow as loadBookings but asks for available bookings, and on error also hands the
    // message to onDriverStatus.
    addSubscription(driver.fetchAvailableBookings(new RetryableCallback<List<MessageRecord>>() {
      @Override
      public void onComplete() {
        loading = false;
        view10.hideLoading11();
        view10.showEmptyState();
      }

      @Override
      public void onSuccess(final List<MessageRecord> bookings) {
        loading = false;
        view10.hideLoading11();
        if (!bookings.isEmpty()) {
          view10.showBookings(bookings);
        } else {
          view10.showEmptyState();
        }
      }

      @Override
      public void onError(final String message) {
        loading = false;
        view10.hideLoading11();
        view10.showError();
        view10.onDriverStatus(message);
      }
    }));
  }

  public void handleMenuItem(final int itemId) {
    // Only the home (up) item navigates back; other ids are ignored.
    if (itemId == android.R.id.home) {
      view10.navigateBack();
    }
  }
}
