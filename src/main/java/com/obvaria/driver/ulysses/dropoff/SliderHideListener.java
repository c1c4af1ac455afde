/*
 * Plays the hide animation for the drop-off screen's controls once the root view has been
 * measured, then invokes the callback carried by a SliderHideAction. It slides the slider
 * container down by its own height, pushes the top-up button and the FAB container right by two
 * top-up widths, and moves the SOS container up by twice its height, all in one animator set. It
 * mirrors CardSlideInListener and additionally hides the slider.
 */
package com.obvaria.driver.ulysses.dropoff;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import dark.AnimatorHelper;
import dark.ViewAnimationExtensionsKt;
import kotlin.Unit;

public final class SliderHideListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    /**
     * Supplies the fragment and the callback; DropOffFragment.dismissThen creates it as the card's
     * dismiss listener.
     */
    final SliderHideAction action;

    public SliderHideListener(View view, SliderHideAction action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        // Sizes are 0 before measuring. The listener removes itself on the first measured pass, so
        // it plays once.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            if (Build.VERSION.SDK_INT >= 16) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            } else {
                view.getViewTreeObserver().removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            }

            // The slider moves from 0 down to its own height in 250ms, for example 0 to 200px for
            // a 200px container.
            Animator sliderAnimator = ViewAnimationExtensionsKt.createTranslationYAnimator((View) action.fragment.getDropOffSliderContainer(),
                    0.0F, action.fragment.getDropOffSliderContainer().getHeight(), 250L, 0L,
                    (Interpolator) new AccelerateInterpolator(), () -> Unit.INSTANCE);
            View topUpView = (View) action.fragment.getTopUp();
            float factor = 2;
            Animator topUpAnimator = ViewAnimationExtensionsKt.createTranslationXAnimator(topUpView, 0.0F,
                    action.fragment.getTopUp().getWidth() * factor, 500L, 0L,
                    (Interpolator) new AccelerateDecelerateInterpolator(), () -> Unit.INSTANCE);
            Animator fabAnimator = ViewAnimationExtensionsKt.createTranslationXAnimator((View) action.fragment.getFabContainer(), 0.0F,
                    factor * action.fragment.getTopUp().getWidth(), 500L, 0L,
                    (Interpolator) new AccelerateDecelerateInterpolator(), () -> Unit.INSTANCE);
            // SOS moves from 0 up to minus twice its height, for example 0 to -160px for 80px,
            // over 500ms.
            Animator sosAnimator = ViewAnimationExtensionsKt.createTranslationYAnimator((View) DropOffFragment.getSosContainer(action.fragment),
                    0.0F, (float) DropOffFragment.getSosContainer(action.fragment).getHeight() * -2, 500L, 0L,
                    (Interpolator) new AccelerateDecelerateInterpolator(), () -> Unit.INSTANCE);
            AnimatorSet animatorSet = new AnimatorSet();
            // All four start together, so the set ends with the 500ms slides, after the 250ms
            // slider.
            animatorSet.playTogether(sliderAnimator, topUpAnimator, fabAnimator, sosAnimator);
            animatorSet.addListener((Animator.AnimatorListener) new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Runs when the set ends, including after a cancel.
                    SliderHideListener.this.action.callback.invoke();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }
            });
            AnimatorHelper.startAnimatorOnDestroy(animatorSet, action.fragment.getScope());
        }
    }
}
