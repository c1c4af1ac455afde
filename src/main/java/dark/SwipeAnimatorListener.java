/*
 * Animator listener for a swipeable header. It stores the running animator on the header when the
 * animation starts and clears it when the animation ends. On an end that was not cancelled, it
 * moves the header to distance times scale and, if a callback is set, calls l() or m() depending
 * on which of two action ids it was given.
 */
package dark;

import android.animation.Animator;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.SwipeableHeaderView;

public final class SwipeAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    private final SwipeableHeaderView header;
    private final float distance;
    private final float scale;
    private final int action;

    /**
     * Set by onAnimationCancel; because Animator also calls onAnimationEnd after a cancel, this
     * flag lets the end handler skip the final move and the callbacks.
     */
    private boolean cancelled;

    public SwipeAnimatorListener(SwipeableHeaderView header, float distance, float scale, int action) {
        this.header = header;
        this.distance = distance;
        this.scale = scale;
        this.action = action;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.header.ɾ = animation;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            this.header.setTranslationX(this.distance * this.scale);
            if (this.header.ɨ != null) {
                // An action that matches neither id still moves the header but calls no callback.
                if (this.action == com.google.android.libraries.navigation.internal.a.f.ez) {
                    this.header.ɨ.l();
                } else if (this.action == com.google.android.libraries.navigation.internal.a.f.eA) {
                    this.header.ɨ.m();
                }
            }
        }
        // Cleared whether or not the animation was cancelled, so the header never keeps a
        // reference to a finished animator.
        this.header.ɾ = null;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }
}
