/*
 * Dismiss listener built by DropOffFragment.dismissThen. When invoked, it registers a
 * SliderHideListener on the fragment's root view; that listener animates the floating controls
 * away and then runs the stored callback.
 */
package com.obvaria.driver.ulysses.dropoff;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class SliderHideAction extends Lambda implements Function0 {
    final DropOffFragment fragment;
    final Function0 callback;

    @Override
    public Object invoke() {
        this.addLayoutListener();
        return Unit.INSTANCE;
    }

    public final void addLayoutListener() {
        View view = this.fragment.getView();
        // If the fragment has no view when the card is dismissed, nothing is registered and the
        // stored callback never runs.
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(
                    (ViewTreeObserver.OnGlobalLayoutListener) (new SliderHideListener(view, this)));
        }
    }

    SliderHideAction(DropOffFragment fragment, Function0 callback) {
        super(0);
        this.fragment = fragment;
        this.callback = callback;
    }
}
