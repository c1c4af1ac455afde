/*
 * Shows a transport booking under the bird service logo and keeps a cache of child views found by
 * id, which is emptied once the fragment's view is destroyed.
 */
package dark;

import android.view.View;

import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.booking.transport.TransportBookingFragment;

import java.util.HashMap;

/**
 * Implementation of TransportBookingFragment showing the bird booking logo
 */
public final class BirdBookingFragment extends TransportBookingFragment {

    private HashMap cachedViews;

    @Override
    public void bindBooking(final BookingDetailsModel birdBooking) {
        getServiceTypeLogo().setImageResource(R.drawable.ulysses_bird_booking_logo);
        super.bindBooking(birdBooking);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Serves a view from the cache, or finds it in the fragment's root view and stores it. With no
     * root view it returns null and stores nothing, and a stored null reads back as a miss, so
     * that id is looked up again.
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
