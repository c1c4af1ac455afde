/*
 * Waits for the watched view's first layout pass with a real measured size. It then unregisters
 * itself and passes that view's measured height to the fragment's card presenter through
 * adjustPeek. DropOffFragment.scheduleCardHeightUpdate registers it.
 */
package com.obvaria.driver.ulysses.dropoff;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

public final class CardHeightUpdater implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final DropOffFragment fragment;

    public CardHeightUpdater(View view, DropOffFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // A pass that leaves either dimension at zero is skipped, and the listener stays
        // registered until a pass measures the view.
        if (this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0) {
            if (Build.VERSION.SDK_INT >= 16) {
                this.view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            } else {
                this.view.getViewTreeObserver().removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            }

            View rootView = this.view;
            this.fragment.getAsphaltCardDelegate().adjustPeek(rootView.getMeasuredHeight());
        }
    }
}
