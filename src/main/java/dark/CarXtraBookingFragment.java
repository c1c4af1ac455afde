/*
 * Shows a transport booking under the Car Xtra logo and keeps a cache of child views by id for the
 * life of the fragment's view.
 */
package dark;

import android.view.View;

import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.booking.transport.TransportBookingFragment;

import java.util.HashMap;

/**
 * Implementation of TransportBookingFragment for Car Xtra
 */
public final class CarXtraBookingFragment extends TransportBookingFragment {

    private HashMap cachedViews;

    @Override
    public void bindBooking(final BookingDetailsModel carXtraBooking) {
        // The logo is set first, then the shared transport binding runs.
        getServiceTypeLogo().setImageResource(R.drawable.ulysses_car_xtra_booking_logo);
        super.bindBooking(carXtraBooking);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Creates the map on first use, then serves the cached view or finds and stores it. Returns
     * null without caching when the fragment has no root view, and a stored null triggers a fresh
     * lookup.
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
