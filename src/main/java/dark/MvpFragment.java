/*
 * Base fragment that caches views found by id and reports a screen view to analytics. setVibration
 * keeps a map from view id to view and fills it from findViewById on first lookup. isHighlight
 * empties that map, and onDestroyView calls it after the superclass so that views from a destroyed
 * layout are not handed out later.
 */
package dark;

import android.view.View;

import com.obvaria.driver.GoDriverApp;

import java.util.HashMap;

public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends BasePickupNavigationFragment<P> implements MvpView {
    private HashMap viewCache;

    @Override
    public void trackScreenOpened() {
        // getActiveBooking must return a ShoppingBooking on this screen, or the cast throws
        // ClassCastException.
        ShoppingBooking booking = (ShoppingBooking) getActiveBooking();
        ((GoDriverApp) requireActivity().getApplication()).getAppComponent().getAnalyticsTracker().trackScreenView(this.getOrderNumber(), booking.getListItems());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    @Override
    public View setVibration(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Before the layout exists or after it is gone there is no root view, so the result is
            // null and nothing is cached, and a later call searches again.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null from findViewById is stored too, but get then returns null, so the next call
            // repeats the search.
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
