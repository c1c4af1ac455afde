/*
 * Car variant of the drop-off screen. After the base class binds booking data, it sets the car
 * service icon, and after the slider reveal it asks the presenter to refresh the top-up view. It
 * also keeps a lazily created cache from view id to View, which onDestroyView empties.
 */
package dark;

import android.view.View;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CarDropOffFragment extends DropOffBaseFragment<TransportDropOffPresenter> {
    /**
     * Maps an Integer view id to the View found under getView; it stays null until the first
     * lookup.
     */
    private HashMap viewCache49;

    @Override
    public void bindBookingData() {
        super.bindBookingData();
        getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gocar);
    }

    @Override
    public void showSliderReveal(Function0<Unit> listener) {
        super.showSliderReveal(listener);
        getPresenter().updateTopUpView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown so that a later view hierarchy never receives Views from
        // the destroyed one.
        isHighlight();
    }

    @Override
    public View setVibration(int i) {
        if (this.viewCache49 == null) {
            this.viewCache49 = new HashMap();
        }
        // A null entry, whether the id is absent or an earlier lookup found nothing, falls through
        // to a fresh findViewById, so missing views are looked up again each time.
        View view = (View) this.viewCache49.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no root view, before creation or after destruction, nothing is cached and null
            // is returned.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache49.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache49;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
