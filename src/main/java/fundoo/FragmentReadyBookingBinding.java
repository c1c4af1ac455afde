/*
 * Inflates the ready booking swipe layout and writes a booking's distance and its pickup and
 * dropoff addresses into its text views. Each setter looks its view up on the root every time, so
 * after inflate they can run in any order.
 */
package fundoo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obvaria.driver.R;

/** The Kilat ready booking's swipe layout, which shows the booking's places and distance. */
public class FragmentReadyBookingBinding {

  public final View root;

  private FragmentReadyBookingBinding(View root) {
    this.root = root;
  }

  public static FragmentReadyBookingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new FragmentReadyBookingBinding(inflater.inflate(R.layout.fragment_ready_booking_2, parent, attachToParent));
  }

  /**
   * The distance is written with one decimal and a KM suffix, so 12.34 shows as "12.3KM"; the
   * decimal mark follows the device's default locale.
   */
  public void setBookingViewModel(BookingViewModel bookingViewModel) {
    ((TextView) root.findViewById(R.id.text_distance)).setText(String.format("%.1fKM", bookingViewModel.booking.distance));
  }

  public void setPickupLocation(LocationViewModel pickupLocation) {
    ((TextView) root.findViewById(R.id.text_pickup_address)).setText(pickupLocation.location.address);
  }

  public void setDropoffLocation(LocationViewModel dropoffLocation) {
    ((TextView) root.findViewById(R.id.text_dropoff_address)).setText(dropoffLocation.location.address);
  }
}
