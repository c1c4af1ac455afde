/*
 * Specialises the abstract booking summary fragment with a lookup cache of views by id and a fixed
 * booking icon.
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class SendBookingGoFoodFragment extends AbstractBookingSummaryFragment {

    // Caches views looked up by id until the view is destroyed
    private HashMap viewCache;

    /**
     * A cached view is returned directly. Otherwise the id is looked up in getView() and the
     * result stored, so repeated requests for one id need one findViewById. With no view yet, it
     * returns null and caches nothing.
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
     * The cache is cleared only after super.onDestroyView() finishes, so lookups after the view is
     * recreated start from the new view.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    /**
     * The model is not read; the booking icon is always set to the same drawable.
     */
    @Override
    public final void showFeesDetails(BookingSummaryModel bookingSummaryModel) {
        getBookingIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gofood);
    }
}
