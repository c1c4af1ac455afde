package fundoo;

import com.obvaria.driver.newbooking.ReadyBooking;
import java.util.ArrayList;

/** The ready bookings that wait for the driver, oldest first; the unread bookings screen takes them in turn. */
public class UnreadBookings {

  public final ArrayList<ReadyBooking> bookings = new ArrayList<>();

  /** A withdrawn booking leaves the queue. */
  public void remove(String bookingId) {
    for (int i = bookings.size() - 1; i >= 0; i--) {
      if (bookingId.equals(bookings.get(i).bookingId)) {
        bookings.remove(i);
      }
    }
  }
}
