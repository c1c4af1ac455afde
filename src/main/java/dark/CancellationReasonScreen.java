/*
 * Caches this fragment's views by id. setVibration finds a view once through the root view and
 * reuses it. isHighlight empties the cache, and onDestroyView calls it so that views from a
 * destroyed hierarchy are not handed out again.
 */
package dark;

import android.view.View;

import com.obvaria.driver.ulysses.cancellation.CancellationReasonFragment;

import java.util.HashMap;

public final class CancellationReasonScreen extends CancellationReasonFragment<CancellationPresenter, CourierBooking> {
    private HashMap viewCache28;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    @Override
    public View setVibration(int id) {
        if (viewCache28 == null) {
            viewCache28 = new HashMap<>();
        }

        View view = (View) viewCache28.get(id);

        if (view == null) {
            View root = this.getView();

            if (root == null) {
                // Before the view exists or after it is gone, this returns null without caching.
                return null;
            }

            view = root.findViewById(id);
            // A null lookup is stored too. get then returns null for it, so the view is looked up
            // again on the next call.
            viewCache28.put(id, view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap cache = viewCache28;
        if (cache != null) {
            cache.clear();
        }
    }
}
