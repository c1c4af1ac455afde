/*
 * Fragment that caches the views it finds by id and empties that cache when its view is destroyed.
 */
package dark;

import android.view.View;

import java.util.HashMap;

/**
 * Pickup navigation fragment for GoCar, injected by {@link CarPickupNavigationInjector}.
 */
public final class CarPickupFragment extends TransportPickupNavigationFragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views so that none from the destroyed hierarchy are returned later.
        isHighlight();
    }


    // Looks up a view by id, caching the result.
    @Override
    public View setVibration(final int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = getView();
            // With no root view yet, returns null and caches nothing, so a later call retries.
            if (view == null) {
                return null;
            }
            view = view.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
