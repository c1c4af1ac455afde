/*
 * Specialises the booking summary fragment with a lookup cache of views by id and a fixed booking
 * icon.
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class CarXtraFragment extends BaseBookingSummaryFragment {

    // Caches views looked up by id until the view is destroyed
    private HashMap viewCache;

    /**
     * A hit returns the cached view. On a miss it looks the id up in getView() and stores what it
     * finds, so a second request for the same id skips findViewById. If getView() is null, it
     * returns null and stores nothing.
     */
    @Override
    public final View setVibration(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public final void isHighlight() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The cache is cleared after super.onDestroyView(), so a recreated view is never served views
     * from the old one.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    /**
     * Ignores the model and always sets the booking icon to the same drawable.
     */
    @Override
    public final void showFeesDetails(BookingSummaryModel bookingSummaryModel) {
        getBookingIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_go_car_xtra);
    }
}
