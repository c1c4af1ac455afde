package fundoo;

import com.google.android.material.snackbar.Snackbar;

/** Once a ready booking's message (such as its withdrawal) is gone, the booking closes. */
public class SnackbarCallback extends Snackbar.Callback {

  private final BookingView view;

  public SnackbarCallback(BookingView view) {
    this.view = view;
  }

  @Override public void onDismissed(Snackbar snackbar, int event) {
    view.closeBooking();
  }
}
