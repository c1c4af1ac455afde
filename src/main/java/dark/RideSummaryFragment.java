/*
 * Fragment variant that sets a fixed booking icon when fees details are shown. It caches view
 * lookups by id in a map, and onDestroyView clears that map so views from a destroyed hierarchy
 * are not handed out.
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class RideSummaryFragment extends BaseBookingSummaryFragment {
    private HashMap viewCache;

    @Override
    public void showFeesDetails(BookingSummaryModel summaryModel) {
        // summaryModel is not read; only the icon image is replaced.
        getBookingIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_goride);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the cache is emptied once the old view hierarchy is gone.
        isHighlight();
    }

    // Finds a view by id in the fragment's view and caches it
    @Override
    public View setVibration(int i) {
        // The cache map is allocated lazily on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // With no view yet, returns null without caching, so a later lookup can still succeed.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // A null result is stored as well, but the get above treats it as a miss, so the id is
        // looked up again next time.
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    // Clears the cached views
    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
