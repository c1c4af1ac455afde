/*
 * Cancellation reason screen for transport bookings with a cache of child views by id; isHighlight
 * empties the cache and runs after the superclass destroys the view.
 */
package dark;

import android.view.View;

import com.obvaria.driver.ulysses.cancellation.CancellationReasonFragment;

import java.util.HashMap;

public final class ShoppingCancellationReasonFragment extends CancellationReasonFragment<TransportCancellationViewModel, TransportBooking> {

    private HashMap cachedViews;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    /**
     * Creates the map on first use. Returns null uncached when there is no root view, and a stored
     * null is looked up again on the next call.
     */
    @Override
    public View setVibration(final int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            final View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.cachedViews.put(i, view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }
}
