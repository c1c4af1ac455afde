/*
 * Drop-off screen variant that layers its own background image over the base default and keeps
 * views found by id in a map until its view hierarchy is destroyed.
 */
package com.obvaria.driver.ulysses.dropoff.transport.carXtra;

import android.view.View;

import com.obvaria.driver.ulysses.dropoff.transport.TransportDropOffFragment;

import dark.TransportDropOffPresenter;

import java.util.HashMap;

public final class CarXtraDropOffFragment extends TransportDropOffFragment<TransportDropOffPresenter> {
    private HashMap viewCache;

    @Override
    public void applyBackgroundImage() {
        super.applyBackgroundImage();
        getBackgroundImageView().setImageResource(2131232227);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is emptied here so that, once the view is recreated, lookups don't return views
        // from the destroyed hierarchy.
        clearViewCache();
    }

    @Override
    public View findViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A cached null counts as a miss and is searched for again; with no root view, null is
        // returned and nothing is stored.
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
