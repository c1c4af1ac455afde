/*
 * Drop-off screen variant that sets its own background image after the base class applies the
 * default, and memoizes views looked up by id until the view is destroyed.
 */
package com.obvaria.driver.ulysses.dropoff.transport.ride;

import android.view.View;

import com.obvaria.driver.ulysses.dropoff.transport.TransportDropOffFragment;

import dark.TransportDropOffPresenter;

import java.util.HashMap;

public final class RideDropOffFragment extends TransportDropOffFragment<TransportDropOffPresenter> {
    private HashMap viewCache;

    @Override
    public void applyBackgroundImage() {
        super.applyBackgroundImage();
        getBackgroundImageView().setImageResource(2131232233);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super keeps stale views from the old hierarchy out of the next view's
        // lookups.
        clearViewCache();
    }

    @Override
    public View findViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A stored null is treated as a miss and searched again; without a root view the method
        // returns null and caches nothing.
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
