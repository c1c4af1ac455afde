/*
 * Car Xtra variant of the transport pickup fragment, typed to CarXtraPickupPresenterHolder. After
 * the base binds order details, it sets the Xtra service icon and calls the presenter's
 * showCarXtraBadge. That method calls back into showCarXtraChip to make the chip visible. It also
 * caches views by id, and the cache is cleared when the view is destroyed.
 */
package dark;

import android.view.View;

import com.obvaria.driver.ulysses.pickup.transport.TransportPickupFragment;

import java.util.HashMap;

public final class CarXtraPickupFragment extends TransportPickupFragment<CarXtraPickupPresenterHolder> implements CarXtraPickupView {
    private HashMap viewCache;

    @Override
    public void bindOrderDetails() {
        // The base binding runs first, so the icon and badge changes come after it.
        super.bindOrderDetails();
        this.getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_go_car_xtra);
        this.getPresenter().showCarXtraBadge();
    }

    @Override
    public void showCarXtraChip() {
        View chipRoot = this.getCardBinding().goCarXtraChip.getRoot();
        // Makes the chip's root view visible; nothing here hides it again.
        chipRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed makes the next lookup search the current view
        // instead of returning views from the old one.
        this.isHighlight();
    }

    // Looks up a view by id, caching the result.
    @Override
    public View setVibration(final int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed to an Integer key; a missing entry and a stored null both give null
        // here.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            final View view2 = this.getView();
            if (view2 == null) {
                // With no view yet, nothing is cached and null is returned, so a later call can
                // search again.
                return null;
            }
            view = view2.findViewById(id);
            // A null result from findViewById is stored, but because get treats it as missing, the
            // id is searched again next time.
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        // If the cache was never created there is nothing to clear, so a null map is left alone.
        final HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
