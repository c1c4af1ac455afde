/*
 * Extends LinearLayout and overrides where dividers go: hasDividerBeforeChildAt reads the
 * getShowDividers bit mask and decides, for each child slot, whether a divider is placed before
 * it.
 */
package com.google.android.libraries.navigation.internal.widget;

import android.annotation.TargetApi;
import android.os.Build;
import android.widget.LinearLayout;

public class DividerLinearLayout extends LinearLayout {

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw new NoSuchMethodError();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        throw new NoSuchMethodError();
    }

    @Override
    protected boolean hasDividerBeforeChildAt(int childIndex) {
        final int showDividers = getShowDividers();
        // Index 0 only consults SHOW_DIVIDER_BEGINNING. Index getChildCount(), one past the last
        // child, stands for the end slot, so MIDDLE never adds a divider at either edge.
        if (childIndex == 0) {
            return (showDividers & SHOW_DIVIDER_BEGINNING) != 0;
        } else if (childIndex == getChildCount()) {
            return (showDividers & SHOW_DIVIDER_END) != 0;
        } else if ((showDividers & SHOW_DIVIDER_MIDDLE) != 0) {
            // A middle divider is only drawn when some earlier child is not gone.
            for (int i = childIndex - 1; i >= 0; i--) {
                // For example, with children A (GONE) and B visible, index 1 scans only A and
                // returns false, so no divider appears before B.
                if (getChildAt(i).getVisibility() != GONE) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onRtlPropertiesChanged(int layoutDirection) {
        throw new NoSuchMethodError();
    }

    protected DividerLinearLayout() {
        super(null);
    }
}
