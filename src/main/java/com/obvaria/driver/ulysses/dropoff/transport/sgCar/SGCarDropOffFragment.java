/*
 * Drop-off screen variant that sets its own background image and hides the secondary action once
 * an end listener is installed, and memoizes views found by id until the view is destroyed.
 */
package com.obvaria.driver.ulysses.dropoff.transport.sgCar;

import android.view.View;

import com.obvaria.driver.ulysses.dropoff.transport.TransportDropOffFragment;

import dark.TransportDropOffPresenter;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SGCarDropOffFragment extends TransportDropOffFragment<TransportDropOffPresenter> {
    private HashMap viewCache;

    @Override
    public void applyBackgroundImage() {
        super.applyBackgroundImage();
        getBackgroundImageView().setImageResource(2131232228);
    }

    @Override
    public void setEndListener(Function0<Unit> endListener) {
        Intrinsics.checkNotNullParameter(endListener, "endListener");
        super.setEndListener(endListener);
        getSecondaryActionView().setVisibility(8);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the map here keeps views of the destroyed hierarchy from being returned after
        // recreation.
        clearViewCache();
    }

    @Override
    public View findViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A miss or a cached null triggers a fresh search of the root view; without a root view,
        // null comes back and nothing is stored.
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
