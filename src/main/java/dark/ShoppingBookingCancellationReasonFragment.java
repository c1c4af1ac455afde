/*
 * Cancellation-reason screen for shopping bookings. It caches child views by id in a map created
 * on first use and clears that cache in onDestroyView, so views from an old hierarchy are not
 * returned after the view is rebuilt.
 */
package dark;

import android.view.View;

import com.obvaria.driver.ulysses.cancellation.CancellationReasonFragment;

import java.util.HashMap;

public final class ShoppingBookingCancellationReasonFragment extends CancellationReasonFragment<KilatCancellationViewModel, ShoppingBooking> {
    private HashMap viewCache33;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.isHighlight();
    }

    @Override
    public View setVibration(int id) {
        if (this.viewCache33 == null) {
            this.viewCache33 = new HashMap();
        }

        View view = (View) this.viewCache33.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is gone, this returns null and caches nothing.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null from findViewById is stored too. Because a stored null reads back as a miss,
            // an id that is not found is looked up again on every call.
            this.viewCache33.put(id, view);
        }

        return view;
    }

    @Override
    public void isHighlight() {
        if (this.viewCache33 != null) {
            this.viewCache33.clear();
        }

    }
}
