package fundoo;

import com.obvaria.driver.newbooking.ReadyBooking;
import com.obvaria.driver.newbooking.SelfKillBooking;
import com.obvaria.driver.readybooking.ReadyBookingFragment;
import dark.BookingBase;

/** The unread bookings screen: shows the queue's bookings one at a time and closes when it is empty. */
public interface UnreadBookingsView {

  void openPickup(BookingBase order);

  void showMessageAndNextBooking(String message);

  void setToolbarTitle(String readyBookingState);

  void showBookingNotification();

  void showStatusBarNotification();

  void showReadyBooking(ReadyBooking readyBooking);

  void closeScreen();

  void onSelfKillBooking(SelfKillBooking selfKillBooking);

  void cancelBookingIfMatching(SelfKillBooking selfKillBooking, ReadyBookingFragment bookingFragment);
}
