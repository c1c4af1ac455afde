/*
 * Runs a one-time slide-in of the fragment's root view after the first layout pass that gives it a
 * nonzero size, then colors the status bar. onGlobalLayout removes itself from the view tree
 * observer before starting, so later layout passes cannot restart the animation. It passes the
 * view's height as the starting translation and 0 as the end, over 250 ms with no delay. When the
 * animation ends, LayoutAnimationEndAction sets the status bar to white_smoke on the fragment's
 * activity. The fragment reference is kept only to reach that activity at the end.
 */
package com.obvaria.driver.ulysses.appblock;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.obvaria.driver.R;

import dark.StatusBarUtils;
import dark.ViewAnimationExtensionsKt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * AppBlockFragment.addLayoutListener registers this on the same root view it is constructed with.
 */
public final class AppBlockFragment$LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final  View rootView;
    final  AppBlockFragment fragment;

    public AppBlockFragment$LayoutReadyListener(View rootView, AppBlockFragment fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    public void onGlobalLayout() {
        // Passes before measurement can report 0 width or height; returning early keeps the
        // listener registered, so a later pass with both values above 0 starts the animation.
        if (rootView.getMeasuredWidth() > 0 && this.rootView.getMeasuredHeight() > 0) {
            // Remove the listener so the animation runs only once
            if (Build.VERSION.SDK_INT >= 16) {
                this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            } else {
                // Platforms below API 16 only offer this spelling of the same removal call.
                this.rootView.getViewTreeObserver().removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            }

            View animatedView = rootView;
            View sameView = rootView;
            // The full height is the start offset, e.g. a 600 px tall view is passed 600f as the
            // start value and 0f as the end.
            int height = rootView.getHeight();
            long duration = 250L;
            Interpolator interpolator = (Interpolator) (new AccelerateDecelerateInterpolator());

            /** Sets the status bar color once the animation of the root view is completed. */
            final class LayoutAnimationEndAction extends Lambda implements Function0 {

                LayoutAnimationEndAction() {
                    super(0);
                }


                public Object invoke() {
                    resetStatusBarColor();
                    return Unit.INSTANCE;
                }

                public final void resetStatusBarColor() {
                    // The fragment may have left its activity by the time the animation ends; the
                    // color is then left unchanged.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        FragmentActivity it = activity;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        StatusBarUtils.setStatusBarColor((Activity) it, ContextCompat.getColor((Context) it, R.color.white_smoke));
                    }

                }
            }
            ViewAnimationExtensionsKt.startTranslationY(animatedView, (float) height, 0.0F, duration, 0L, interpolator, (Function0) (new LayoutAnimationEndAction()));
        }


    }
}
