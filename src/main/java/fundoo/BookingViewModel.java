package fundoo;

import com.obvaria.driver.newbooking.ReadyBooking;
import com.obvaria.driver.pickup.Booking;
import dark.AnalyticsPreferences;

/** A ready booking as its screen shows it, with the seconds left to accept it. */
public class BookingViewModel {

  public final Booking booking;
  private final ReadyBooking readyBooking;

  public BookingViewModel(ReadyBooking booking, AnalyticsPreferences analyticsPreferencesService) {
    this.booking = booking;
    this.readyBooking = booking;
  }

  /** The accept timeout less the seconds since the booking was offered, never below 0. */
  public int getRemainingSeconds() {
    long elapsed = System.currentTimeMillis() / 1000L - readyBooking.createdAt;
    return (int) Math.max(0L, Math.min(readyBooking.acceptTimeout, readyBooking.acceptTimeout - elapsed));
  }
}
