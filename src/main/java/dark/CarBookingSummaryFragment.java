/*
 * Car variant of the summary fragment: it shows the Car booking icon and keeps its own cache from
 * view id to view, used in place of the base class cache.
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class CarBookingSummaryFragment extends BaseBookingSummaryFragment {
    private HashMap viewCache73;

    @Override
    public void showFeesDetails(BookingSummaryModel summary) {
        // The summary argument is not read; every call sets the same drawable.
        getBookingIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gocar);
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView already reaches this class's isHighlight by dynamic dispatch, so the
        // cache is emptied twice; clearing an empty map has no effect.
        super.onDestroyView();
        isHighlight();
    }

    // Looks up views by id once and caches them until the view is destroyed
    @Override
    public View setVibration(int i) {
        if (this.viewCache73 == null) {
            this.viewCache73 = new HashMap();
        }
        View view = (View) this.viewCache73.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache73.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache73;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
