/*
 * Static helpers that move two LinearLayouts, a ConstraintLayout and an optional map view by
 * translation, either at once from a fraction or through animators. animateOut moves views from 0
 * out to offsets based on their own size, some at twice their width or height, and animateIn moves
 * views from such offsets back to 0. Both run the caller's callback when their set ends. Every
 * distance is read from getWidth or getHeight at call time, so a view not yet laid out reports 0
 * and does not move.
 */
package dark;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.obvaria.driver.views.map.AsphaltMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutAnimations {
    /**
     * Empty completion callback for each animator inside a set; the caller's callback runs once,
     * from the set's listener instead.
     */
    private static Unit noAction() {
        return Unit.INSTANCE;
    }

    /**
     * Creates a Y animator for the layout going from its own height to 0 with an accelerating
     * curve, and runs function0 from the animator's completion callback; nothing in this method
     * starts the animator.
     */
    public static final void slideDown(LinearLayout linearLayout, final Function0<Unit> function0) {
        ViewAnimationExtensionsKt.createTranslationYAnimator((View) linearLayout, (float) linearLayout.getHeight(), 0.0f, 250L, 0L, (Interpolator) new AccelerateInterpolator(), (Function0) new Function0<Unit>() {
            @Override
            public Unit invoke() {
                function0.invoke();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Sets translations directly in proportion to f. Example: f = 0.5, linearLayout height 200,
     * linearLayout2 width 300 and height 120 give map Y = -100, linearLayout2 X = 2 × 0.5 × 300 =
     * 300 and containerView Y = -60. The container's offset uses linearLayout2's height, not its
     * own.
     */
    public static final void applyTranslation(float f, LinearLayout linearLayout, LinearLayout linearLayout2, AsphaltMap asphaltMap, ConstraintLayout containerView) {
        Float valueOf = Float.valueOf(f);
        // Only positive offsets move the views; zero, negative and NaN are ignored
        if (!(valueOf.floatValue() > 0.0f)) {
            valueOf = null;
        }
        if (valueOf != null) {
            float floatValue = valueOf.floatValue();
            // The map is optional; when it is null only the other two views move.
            if (asphaltMap != null) {
                asphaltMap.setTranslationY(-(((float) linearLayout.getHeight()) * floatValue));
            }
            linearLayout2.setTranslationX((((float) 2) * floatValue) * ((float) linearLayout2.getWidth()));
            containerView.setTranslationY(-(((float) linearLayout2.getHeight()) * floatValue));
        }
    }

    /**
     * Plays three animators together: view Y from 0 to its height with 250L and an accelerating
     * curve, view2 X from 0 to twice its width and view3 Y from 0 to minus twice its height, both
     * with 500L and accelerate-decelerate.
     */
    public static final void animateOut(LinearLayout view, LinearLayout view2, ConstraintLayout view3, Lifecycle lifecycle, Function0<Unit> function0) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{ViewAnimationExtensionsKt.createTranslationYAnimator(view, 0.0f, (float) view.getHeight(), 250L, 0L, (Interpolator) new AccelerateInterpolator(), LayoutAnimations::noAction), ViewAnimationExtensionsKt.createTranslationXAnimator(view2, 0.0f, ((float) view2.getWidth()) * ((float) 2), 500L, 0L, (Interpolator) new AccelerateDecelerateInterpolator(), LayoutAnimations::noAction), ViewAnimationExtensionsKt.createTranslationYAnimator(view3, 0.0f, ((float) view3.getHeight()) * ((float) -2), 500L, 0L, (Interpolator) new AccelerateDecelerateInterpolator(), LayoutAnimations::noAction)});
        final Function0 function02 = function0;
        // Only onAnimationEnd does anything; cancel, repeat and start are empty, so function0 is
        // reached only through the end callback.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                function02.invoke();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        // The set is not started in this method; it is handed, together with the lifecycle, to
        // AnimatorHelper.
        AnimatorHelper.startAnimatorSetOnDestroy(animatorSet, lifecycle);
    }

    /**
     * Before animating, shifts view up by the card's collapsed height less 4 dp. Example: a
     * collapsed height of 300 px at a density where 4 dp is 12 px moves view 288 px further up.
     * The shift is subtracted from the current Y, so calling twice shifts twice.
     */
    public static final void animateIn(CardPresenter cardPresenter, LinearLayout view, ConstraintLayout view2, View view3, Lifecycle lifecycle, Function0<Unit> function0) {
        view.setTranslationY(view.getTranslationY() - (cardPresenter.getCollapsedHeight() - ViewUtils3.getDpToPixels(view3, 4)));
        AnimatorSet animatorSet = new AnimatorSet();
        // view slides on X from twice its width to 0 with 500L while view2 moves on Y from minus
        // twice its height to 0 with 750L and a decelerating curve.
        animatorSet.playTogether(new Animator[]{ViewAnimationExtensionsKt.createTranslationXAnimator(view, 2.0f * ((float) view.getWidth()), 0.0f, 500L, 0L, (Interpolator) new AccelerateDecelerateInterpolator(), LayoutAnimations::noAction), ViewAnimationExtensionsKt.createTranslationYAnimator(view2, ((float) -2) * ((float) view2.getHeight()), 0.0f, 750L, 0L, (Interpolator) new DecelerateInterpolator(), LayoutAnimations::noAction)});
        final Function0 function02 = function0;
        // As in animateOut, only the end callback forwards to function0.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                function02.invoke();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        AnimatorHelper.startAnimatorSetOnDestroy(animatorSet, lifecycle);
    }
}
