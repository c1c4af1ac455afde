/*
 * View contract for a list section: show bookings, an error from a BookingBase, or a message.
 */
package dark;

import java.util.ArrayList;

public interface ProfileSectionView extends DriverStatusListener2 {
    void showError(BookingBase bookingBase);

    void showItems(ArrayList<GoKilatBooking> arrayList);

    void showMessage(String str);
}
