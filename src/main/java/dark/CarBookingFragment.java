/*
 * Shows a transport booking under the car service logo and caches child views by id until the
 * fragment's view is destroyed.
 */
package dark;

import android.view.View;

import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.booking.transport.TransportBookingFragment;

import java.util.HashMap;

/**
 * Implementation of TransportBookingFragment for car bookings
 */
public final class CarBookingFragment extends TransportBookingFragment {

    private HashMap cachedViews;

    @Override
    public void bindBooking(final BookingDetailsModel carBooking) {
        getServiceTypeLogo().setImageResource(R.drawable.ulysses_car_booking_logo);
        super.bindBooking(carBooking);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super keeps views from the destroyed hierarchy from being returned later.
        clearViewCache();
    }

    /**
     * Returns the cached view or finds and stores it; with no root view it returns null uncached,
     * and a stored null counts as a miss, so it is looked up again.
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
