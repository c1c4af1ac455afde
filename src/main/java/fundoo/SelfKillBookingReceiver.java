package fundoo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import com.obvaria.driver.newbooking.SelfKillBooking;

/**
 * A ready booking withdrawn while it waits leaves the queue, and the screen is told in case it is the
 * one shown. The same broadcast carries the new bookings' withdrawn participants, which are not
 * ready bookings and are left to their own screen.
 */
public class SelfKillBookingReceiver extends BroadcastReceiver {

  private final UnreadBookings unreadBookings;
  private final UnreadBookingsView view;

  public SelfKillBookingReceiver(UnreadBookings unreadBookings, UnreadBookingsView view) {
    this.unreadBookings = unreadBookings;
    this.view = view;
  }

  @Override public void onReceive(Context context, Intent intent) {
    Parcelable withdrawn = intent.getParcelableExtra("SELF_KILL_BOOKING_KEY");
    if (withdrawn instanceof SelfKillBooking) {
      unreadBookings.remove(((SelfKillBooking) withdrawn).bookingId);
      view.onSelfKillBooking((SelfKillBooking) withdrawn);
    }
  }
}
