/*
 * Ride pickup navigation fragment that keeps a lazy cache of child views keyed by id; the cache is
 * cleared when the view is destroyed.
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class RidePickupNavigationFragment extends TransportPickupNavigationFragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references to the old view hierarchy, so a recreated view is
        // looked up afresh.
        isHighlight();
    }

    /**
     * Returns null while there is no root view; an id that finds nothing stores null, which reads
     * as a miss and is looked up again.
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
