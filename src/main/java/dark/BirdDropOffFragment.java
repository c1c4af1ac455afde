/*
 * Drop-off fragment for the Bird service that sets its own service icon after the base binding
 * runs and caches child views by id until its view is destroyed.
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class BirdDropOffFragment extends DropOffBaseFragment<CarDropOffPresenter> {
    /**
     * Keyed by the view id boxed as Integer. It is created lazily on the first lookup and emptied,
     * not discarded, by isHighlight.
     */
    private HashMap viewCache43;

    @Override
    public void bindBookingData() {
        super.bindBookingData();
        getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gobird);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    /**
     * Returns a cached view, or looks the id up under the root view and caches the result. With no
     * root view it returns null and caches nothing. A lookup that finds nothing stores null, so
     * that id is searched again on the next call.
     */
    @Override
    public View setVibration(int i) {
        if (this.viewCache43 == null) {
            this.viewCache43 = new HashMap();
        }
        View view = (View) this.viewCache43.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache43.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache43;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
