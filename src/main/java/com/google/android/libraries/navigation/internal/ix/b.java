/*
 * Runs a one-time width, fade and scale animation on a view, configured by a layout id and by
 * flags copied from a model e at construction. The constructor fixes the target expanded width and
 * records whether the value is the "--" placeholder. a(View) then branches on the layout id. For
 * eT it only animates width, for eU it does nothing, and for other ids it either toggles one
 * view's visibility or runs a combined AnimatorSet. a(View) sets f_3 before animating and returns
 * early once f_3 is set, and every path returns true.
 */
package com.google.android.libraries.navigation.internal.ix;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.libraries.navigation.internal.ah.g;

public final class b implements com.google.android.libraries.navigation.internal.rm.e {
    /**
     * a is the collapsed width that a(View) animates back to, and ix.h uses it as its base width;
     * the other four constants are expanded widths chosen in the constructor.
     */
    public static final com.google.android.libraries.navigation.internal.rw.b a = com.google.android.libraries.navigation.internal.rw.b.a(55.0d);
    public static final com.google.android.libraries.navigation.internal.rw.b b_4 = com.google.android.libraries.navigation.internal.rw.b.a(98.0d);
    public static final com.google.android.libraries.navigation.internal.rw.b c_3 = com.google.android.libraries.navigation.internal.rw.b.a(107.0d);
    public static final com.google.android.libraries.navigation.internal.rw.b d = com.google.android.libraries.navigation.internal.rw.b.a(100.0d);
    public static final com.google.android.libraries.navigation.internal.rw.b e = com.google.android.libraries.navigation.internal.rw.b.a(103.0d);
    private final int layoutId;
    private final com.google.android.libraries.navigation.internal.rw.b expandedWidth;
    private final boolean hasValue;
    private final boolean hasPrimaryDetail;
    private final boolean hasSecondaryDetail;
    private final boolean animationEnabled;
    // Set once the one-time animation has run; layouts of type eU start with it set.
    public boolean f_3;

    public b(int layoutId, e model) {
        this.layoutId = layoutId;
        // The value counts as missing only when j().a() is exactly the "--" placeholder; only the
        // eS collapse path reads this flag.
        this.hasValue = !model.j().a().equals("--");
        this.hasPrimaryDetail = model.s();
        this.hasSecondaryDetail = model.t();
        this.animationEnabled = model.u();
        this.f_3 = layoutId == com.google.android.libraries.navigation.internal.a.f.eU;
        // Expanded width choices: p() and k() both true gives 107, p() alone 103, k() alone 98,
        // neither 100.
        if (model.p()) {
            this.expandedWidth = model.k().booleanValue() ? c_3 : e;
        } else {
            this.expandedWidth = model.k().booleanValue() ? b_4 : d;
        }
    }

    @Override
    public final boolean a(View view) {
        // Returns early when animation is disabled or has already run. Because f_3 is set below
        // before any animation starts, later calls end here.
        if (!this.animationEnabled || this.f_3) {
            return true;
        }
        this.f_3 = true;
        int layout = this.layoutId;
        // eT only grows the width from its measured value to expandedWidth over 200 ms, with no
        // fade or scale and no check of the detail flags.
        if (layout == com.google.android.libraries.navigation.internal.a.f.eT) {
            synchronized (this) {
                ValueAnimator widthAnimator = ValueAnimator.ofInt(view.getMeasuredWidth(), this.expandedWidth.c(view.getContext())).setDuration(200L);
                widthAnimator.addUpdateListener(new a(view));
                widthAnimator.start();
            }
            return true;
        } else if (layout == com.google.android.libraries.navigation.internal.a.f.eU) {
            return true;
        } else {
            synchronized (this) {
                View contentView = view.findViewById(com.google.android.libraries.navigation.internal.gu.c.E);
                View fadingView = view.findViewById(com.google.android.libraries.navigation.internal.gu.c.F);
                // Only eR fades the separate view F; every other layout id fades the content view
                // itself.
                if (this.layoutId != com.google.android.libraries.navigation.internal.a.f.eR) {
                    fadingView = contentView;
                }
                boolean expandSecond = true;
                boolean expandFirst = this.layoutId == com.google.android.libraries.navigation.internal.a.f.eS && this.hasPrimaryDetail;
                if (this.layoutId != com.google.android.libraries.navigation.internal.a.f.eR || !this.hasSecondaryDetail) {
                    expandSecond = false;
                }
                // expand is true only for eS with a primary detail or for eR with a secondary
                // detail. Any other layout id that reaches here takes the collapse path.
                boolean expand = expandFirst || expandSecond;
                // Without the matching detail there is nothing to animate; just show or hide.
                if (this.layoutId == com.google.android.libraries.navigation.internal.a.f.eS && !this.hasSecondaryDetail
                        || this.layoutId == com.google.android.libraries.navigation.internal.a.f.eR && !this.hasPrimaryDetail) {
                    fadingView.setAlpha(expand ? 1.0f : 0.0f);
                    fadingView.setVisibility(expand ? 0 : 8);
                    return true;
                }
                // Expanding targets the constructor's width, for example 98 or 107; collapsing
                // targets a, which is 55.
                int targetWidth = expand ? this.expandedWidth.c(view.getContext()) : a.c(view.getContext());
                ValueAnimator widthAnimator = ValueAnimator.ofInt(view.getMeasuredWidth(), targetWidth).setDuration(200L);
                widthAnimator.addUpdateListener(new d(view));
                fadingView.setAlpha(expand ? 0.0f : 1.0f);
                fadingView.setVisibility(0);
                // When eS collapses while showing only the "--" placeholder, the content is set
                // invisible (4) at once but keeps its space.
                if (this.layoutId == com.google.android.libraries.navigation.internal.a.f.eS && !expand && !this.hasValue) {
                    contentView.setVisibility(4);
                }
                // The fade lasts 100 ms. When expanding it starts after a 100 ms delay, so it ends
                // with the 200 ms width change; when collapsing it runs during the first half.
                ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(fadingView, "alpha", expand ? 1.0f : 0.0f).setDuration(100L);
                if (expand) {
                    fadeAnimator.setStartDelay(100L);
                }
                AnimatorSet scaleSet = new AnimatorSet();
                // Expanding shrinks both the content and the whole view to 95% and shifts the view
                // 10 to the left; collapsing restores scale 1 and X 0.
                scaleSet.playTogether(ObjectAnimator.ofFloat(contentView, "scaleX", expand ? 0.95f : 1.0f), ObjectAnimator.ofFloat(contentView, "scaleY", expand ? 0.95f : 1.0f), ObjectAnimator.ofFloat(view, "scaleX", expand ? 0.95f : 1.0f), ObjectAnimator.ofFloat(view, "scaleY", expand ? 0.95f : 1.0f), ObjectAnimator.ofFloat(view, "X", expand ? -10.0f : 0.0f));
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(widthAnimator, fadeAnimator, scaleSet);
                animatorSet.setInterpolator(g.a_4);
                animatorSet.start();
            }
            return true;
        }
    }
}
