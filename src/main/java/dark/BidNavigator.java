/*
 * Declares the booking and bid actions a presenter such as BidFlowPresenter must handle, keyed by
 * order number.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

public interface BidNavigator {
    void handleBookingStatus(String str, String str2);

    void observeState(String str);

    void openBidState(String str, int i);

    void openBookingActivity(String str, int i);

    void showBookingDetails(BookingDetailsModel booking);

    void showPickupMarker(String str, LatLng latLng);
}
