/*
 * Transport pickup fragment that binds the service icon to the ulysses_ic_gocar drawable. It also
 * keeps a lazy cache of child views keyed by id, which is cleared when the view is destroyed.
 */
package dark;

import android.view.View;

import com.obvaria.driver.ulysses.pickup.transport.TransportPickupFragment;

import java.util.HashMap;

public final class SGCarPickupFragment extends TransportPickupFragment<TransportBookingPresenter> {
    private HashMap viewCache;

    @Override
    public void bindOrderDetails() {
        super.bindOrderDetails();
        // This is set after the superclass binding, so any icon the superclass put there is
        // replaced.
        getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gocar);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    /**
     * A missing root view returns null without caching anything; an id that finds no view caches
     * null, which reads as a miss and is looked up again next time.
     */
    @Override
    public View setVibration(int i) {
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
    public void isHighlight() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
