/*
 * Car drop-off fragment that shows a car service icon after the base class binds the booking data.
 * It also keeps a per-fragment cache of child views looked up by id, which is cleared when the
 * view is destroyed.
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class GoCarSgDropOffFragment extends DropOffBaseFragment<TransportDropOffPresenter> {
    private HashMap viewCache50;

    @Override
    public void bindBookingData() {
        super.bindBookingData();
        getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gocar);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views after the base teardown, so a recreated view never receives
        // references from the old hierarchy.
        isHighlight();
    }

    // Looks up child views by id and caches them until the view is destroyed.
    @Override
    public View setVibration(int i) {
        if (this.viewCache50 == null) {
            this.viewCache50 = new HashMap();
        }
        View view = (View) this.viewCache50.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // Before the view exists or after it is destroyed there is no root view, so this returns
        // null and caches nothing.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache50.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache50;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
