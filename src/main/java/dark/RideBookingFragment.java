/*
 * Shows a transport booking under the ride service logo and caches child views by id, emptying the
 * cache when the view is destroyed.
 */
package dark;

import android.view.View;

import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.booking.transport.TransportBookingFragment;

import java.util.HashMap;

public final class RideBookingFragment extends TransportBookingFragment {

    private HashMap cachedViews;

    @Override
    public void bindBooking(final BookingDetailsModel rideBooking) {
        getServiceTypeLogo().setImageResource(R.drawable.ulysses_ride_booking_logo);
        super.bindBooking(rideBooking);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Returns a cached view or finds and stores it. Returns null and stores nothing when there is
     * no root view, and a stored null is treated as a miss and looked up again.
     */
    @Override
    public View setVibration(int i) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View view = (View) cachedViews.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }
}
