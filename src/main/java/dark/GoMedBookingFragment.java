/*
 * Sets its own service logo before the shared ShoppingBookingFragment binding runs. It also keeps
 * a per-instance cache of views by id, which is emptied when the view is destroyed.
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class GoMedBookingFragment extends ShoppingBookingFragment {
    private HashMap viewCache;

    @Override
    public void bindBooking(BookingDetailsModel bookingDetailsModel) {
        getServiceTypeLogo().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_gomed_booking_logo);
        super.bindBooking(bookingDetailsModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops the views of the destroyed hierarchy, so a
        // recreated view is searched afresh.
        isHighlight();
    }

    @Override
    public View setVibration(int i) {
        // The cache is created on the first lookup. A lookup made before the fragment view exists
        // returns null without caching. An id that is not found stores null, which the next lookup
        // treats as a miss and searches again.
        if (this.viewCache == null) {
            viewCache = new HashMap();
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
