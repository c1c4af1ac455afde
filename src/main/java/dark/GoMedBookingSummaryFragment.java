/*
 * GoMed variant of the booking summary fragment: it sets the GoMed icon in showFeesDetails() and
 * keeps a per-id view cache for setVibration(), which onDestroyView() empties through
 * isHighlight().
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class GoMedBookingSummaryFragment extends AbstractBookingSummaryFragment {

    private HashMap findViewCache;

    @Override
    public void isHighlight() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void showFeesDetails(BookingSummaryModel bookingSummaryModel) {
        // No super call, so the icon change is the whole effect.
        getBookingIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gomed);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    // Looks a view up by id once and keeps it until the cache is cleared.
    @Override
    public View setVibration(int i) {
        // The map is built on first lookup; a miss where findViewById returns null is stored but
        // still repeated on the next call.
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
