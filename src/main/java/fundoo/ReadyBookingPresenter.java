package fundoo;

import com.obvaria.driver.newbooking.ReadyBooking;
import dark.DriverPreferencesService;
import dark.DriverStatusService;
import dark.FirebaseConfigService;

/** Shows the unread bookings screen's next booking, or closes the screen when none is left. */
public class ReadyBookingPresenter {

  public final UnreadBookingsView view;

  public ReadyBookingPresenter(UnreadBookingsView view, DriverStatusService driverStatusService,
      DriverPreferencesService driverPreferencesService, Driver driver, BookingTracker bookingTracker,
      FirebaseConfigService goDriverConfig) {
    this.view = view;
  }

  public void showBooking(ReadyBooking booking) {
    if (booking == null) {
      view.closeScreen();
    } else {
      view.showReadyBooking(booking);
    }
  }
}
