package fundoo;

import com.obvaria.driver.newbooking.ReadyBooking;
import dark.AnalyticsPreferences;

/** The ready booking whose order id the unread bookings screen puts under its title. */
public class ReadyBookingInfo {

  public final ReadyBooking booking;

  public ReadyBookingInfo(ReadyBooking booking, AnalyticsPreferences analyticsPreferencesService) {
    this.booking = booking;
  }
}
