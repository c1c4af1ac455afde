/*
 * Runs a one-shot slide-in of the drop-off screen's floating controls once the root view has been
 * measured. It first lifts the FAB container by the card's collapsed height less 4dp. It then
 * slides the top-up button and the FAB container in from the right and the SOS container down from
 * above, all at once, and invokes the callback when the animator set ends.
 * DropOffFragment.showSliderReveal registers it with the callback that SliderRevealListener passes
 * in.
 */
package com.obvaria.driver.ulysses.dropoff;

import dark.ViewUtils3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import dark.AnimatorHelper;
import dark.ViewAnimationExtensionsKt;
import kotlin.Unit;
import dark.ViewExtensions;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.functions.Function0;

public final class CardSlideInListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final DropOffFragment fragment;
    /**
     * Invoked from onAnimationEnd once the whole set has finished.
     */
    final Function0 callback;

    public CardSlideInListener(View view, DropOffFragment fragment, Function0 callback) {
        this.view = view;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        // Widths and heights read below are 0 before the first measure, so the animation waits for
        // a global layout pass in which the view has a real size.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            if (Build.VERSION.SDK_INT >= 16) {
                // The listener removes itself so the animation plays once per registration. API 16
                // renamed the removal method, so older devices use the deprecated name.
                view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            } else {
                view.getViewTreeObserver().removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            }

            View rootView = view;
            // The FAB container is moved up by the collapsed card height minus 4dp. For example, a
            // 400px collapsed height at density 2 gives 400 - 8 = 392px.
            float startingY = this.fragment.getAsphaltCardDelegate().getCollapsedHeight() - ViewUtils3.getDpToPixels(rootView, 4);
            ConstraintLayout fabs = this.fragment.getFabContainer();
            // This subtracts from the current offset rather than setting it, so repeated reveals
            // would stack up. DropOffFragment.resetFabTranslation clears it before the next
            // reveal.
            fabs.setTranslationY(fabs.getTranslationY() - startingY);
            View topUpView = (View) this.fragment.getTopUp();
            float factor = 2;
            // The top-up button and the FAB container both start two top-up widths to the right
            // and end at 0 after 500ms. A 56px button starts at 112px.
            Animator topUpAnimator = ViewAnimationExtensionsKt.createTranslationXAnimator(topUpView,
                    this.fragment.getTopUp().getWidth() * factor, 0.0F, 500L, 0L,
                    (Interpolator) new AccelerateDecelerateInterpolator(), () -> Unit.INSTANCE);
            Animator fabAnimator = ViewAnimationExtensionsKt.createTranslationXAnimator((View) this.fragment.getFabContainer(),
                    factor * this.fragment.getTopUp().getWidth(), 0.0F, 500L, 0L,
                    (Interpolator) new AccelerateDecelerateInterpolator(), () -> Unit.INSTANCE);
            // SOS starts two of its own heights above its place and settles over 1000ms with
            // deceleration, so it ends after the two horizontal slides.
            Animator sosAnimator = ViewAnimationExtensionsKt.createTranslationYAnimator((View) DropOffFragment.getSosContainer(this.fragment),
                    (float) DropOffFragment.getSosContainer(this.fragment).getHeight() * -2, 0.0F, 1000L, 0L,
                    (Interpolator) new DecelerateInterpolator(), () -> Unit.INSTANCE);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(topUpAnimator, fabAnimator, sosAnimator);
            animatorSet.addListener((Animator.AnimatorListener) new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Android also calls onAnimationEnd after a cancel, so the callback runs
                    // whether the set finishes or is cancelled.
                    CardSlideInListener.this.callback.invoke();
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
            AnimatorHelper.startAnimatorOnDestroy(animatorSet, this.fragment.getScope());
        }
    }
}
