package fundoo;

import android.content.res.Resources;
import android.os.Handler;
import dark.ActiveBookingRepository;

/** What the unread bookings screen hands its presenter to follow the driver's active booking with. */
public class BookingTracker {

  public final Handler handler;
  public final Driver driver;
  public final ActiveBookingRepository activeBookingService;

  public BookingTracker(Handler handler, Driver driver, Resources resources, ActiveBookingRepository activeBookingService) {
    this.handler = handler;
    this.driver = driver;
    this.activeBookingService = activeBookingService;
  }
}
