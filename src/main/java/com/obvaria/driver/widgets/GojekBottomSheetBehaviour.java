/*
 * Bottom sheet behaviour that matches BottomSheetBehavior except during touch interception. A
 * NullPointerException thrown there by the base class is swallowed and reported as not
 * intercepted, so the coordinator passes the touch on.
 */
package com.obvaria.driver.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class GojekBottomSheetBehaviour<V extends View> extends BottomSheetBehavior {

    public GojekBottomSheetBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child,
            MotionEvent event) {
        try {
            // The cast to V is unchecked; erasure means no type test happens at runtime.
            return super.onInterceptTouchEvent(parent, (V) child, event);
        } catch (NullPointerException e) {
            // A null pointer failure in the base behaviour counts as an unhandled touch
            return false;
        }
    }
}
