/*
 * Moves a FloatingActionButton inside a CoordinatorLayout so it stays clear of sibling views: the
 * job-accept layout, the end-trip button, the view with id view, and any snackbar. layoutDependsOn
 * uses isDependent to pick those siblings, and onDependentViewChanged routes each change to
 * updateForDependent. Snackbars shrink the button. The other siblings lift it upward with negative
 * translationY, which is animated except for the view with id view. The stored context is used to
 * load the slide animations and the offset dimension.
 */
package com.obvaria.driver.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


import id.idi.ekyc.R;

import java.util.List;
import androidx.core.view.ViewCompat;
import com.google.android.material.snackbar.Snackbar;

public class FloatBehavior extends CoordinatorLayout.Behavior {

    /**
     * Kept from the constructor to load animations and resources later.
     */
    private Context context;

    public FloatBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public boolean isDependent(CoordinatorLayout parent, FloatingActionButton child,
            View dependency) {
        // Each id is looked up in the parent on every call and compared with equals, while any
        // snackbar layout qualifies by type.
        return dependency.equals(parent.findViewById(R.id.jobAcceptLayout))
                || (dependency.equals(parent.findViewById(R.id.endTripButton)))
                || (dependency.equals(parent.findViewById(R.id.view)))
                || dependency instanceof Snackbar.SnackbarLayout;
    }

    public boolean updateForDependent(CoordinatorLayout parent, FloatingActionButton child,
            View dependency) {
        // A snackbar changes the button's scale, not its position.
        if (dependency instanceof Snackbar.SnackbarLayout) {
            applyScale(parent, child, dependency);
        }
        if (dependency.equals(parent.findViewById(R.id.jobAcceptLayout))) {
            // findViewById on a view returns the view itself when the id matches, so this is the
            // dependency's own height.
            int height = dependency.findViewById(R.id.jobAcceptLayout).getHeight();
            if (isVisible(dependency)) {
                animateWithOffset(child, dependency, height);
            } else {
                animateReset(child, dependency);
            }
        }
        if (dependency.equals(parent.findViewById(R.id.endTripButton))) {
            int height = dependency.findViewById(R.id.endTripButton).getHeight();
            if (isVisible(dependency)) {
                animateWithOffset(child, dependency, height);
            } else {
                animateReset(child, dependency);
            }
        }
        // This sibling uses a fixed dimension instead of its height and sets the translation
        // directly, with no slide animation.
        if (dependency.equals(parent.findViewById(R.id.view))) {
            int height = getOffsetDimen();
            if (isVisible(dependency)) {
                applyOffset(child, dependency, height);
            } else {
                animateReset(child, dependency);
            }
        }
        // Always reports a change, so the coordinator treats the child as updated after every
        // call.
        return true;
    }

    private void applyOffset(FloatingActionButton floatingActionButton, View view, int offset) {
        // With the view's translationY at 0 and an offset of 100, this gives 0 - 120 = -120. min
        // with 0 keeps the button from ever moving below its resting place. The extra 20 is a
        // fixed gap.
        float translation = view.getTranslationY() - (offset + 20);
        floatingActionButton.setTranslationY(Math.min(0.0f, translation));
    }

    private boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private void animateReset(FloatingActionButton floatingActionButton, View view) {
        floatingActionButton.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up));
        floatingActionButton.show();
        // The button follows the dependency's translation without the clamp to zero used when
        // offsetting.
        floatingActionButton.setTranslationY(view.getTranslationY());
    }

    private void animateWithOffset(FloatingActionButton floatingActionButton, View view, int offset) {
        floatingActionButton.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_down));
        floatingActionButton.show();
        float translation = view.getTranslationY() - (offset + 20);
        floatingActionButton.setTranslationY(Math.min(0.0f, translation));
    }

    private void applyScale(CoordinatorLayout coordinatorLayout,
            FloatingActionButton floatingActionButton, View view) {
        float scale = computeScale(coordinatorLayout, floatingActionButton, view);
        floatingActionButton.setScaleX(scale);
        floatingActionButton.setScaleY(scale);
    }

    private float computeScale(CoordinatorLayout coordinatorLayout,
            FloatingActionButton floatingActionButton, View view) {

        float minOffset = computeMinOffset(coordinatorLayout, floatingActionButton);
        // For an overlap offset of -48 and a snackbar 96 high, scale is 1 - 48/96 = 0.5. With no
        // overlap the offset stays 0 and the scale is 1.
        return 1.0f - (-minOffset) / (float)view.getHeight();
    }

    private float computeMinOffset(CoordinatorLayout coordinatorLayout,
            FloatingActionButton floatingActionButton) {
        // Lowest offset among the snackbar layouts that overlap the button
        float minOffset = 0.0f;
        List<View> dependencies = coordinatorLayout.getDependencies(floatingActionButton);
        for (int z = 0, count = dependencies.size(); z < count; z++) {
            final View view = dependencies.get(z);
            if ((view instanceof Snackbar.SnackbarLayout) && coordinatorLayout.doViewsOverlap(floatingActionButton, view)) {
                // A snackbar at translation 0 with height 48 gives -48. As it slides out to
                // translation 48 this rises to 0, restoring full size.
                minOffset = Math.min(minOffset,
                        ViewCompat.getTranslationY(view) - view.getHeight());
            }
        }
        return minOffset;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // The cast fails with ClassCastException if this behaviour is attached to anything but a
        // FloatingActionButton.
        return isDependent(parent, (FloatingActionButton)child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return updateForDependent(parent, (FloatingActionButton)child, dependency);
    }

    private int getOffsetDimen() {
        // getDimension returns pixels as a float. The cast to int drops the fraction.
        return (int)context.getResources().getDimension(R.dimen.acceptBooking);
    }
}
