/*
 * Static helpers that start single ObjectAnimator runs on a view: vertical slide in and out,
 * partial fade and half-turn rotations, each with a caller-given duration. Only slideIn reports
 * completion, through the nested listener interface.
 */
package dark;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimations
{
    /**
     * Slides the view down from fromHeight above its place to its normal position; listener must
     * be non-null because it is called when the animation ends, which on Android also happens
     * after a cancel.
     */
    public static void slideIn(final View view, long duration, int fromHeight, final AnimationEndListener listener)
    {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", -fromHeight, 0);
        translationY.setDuration(duration);
        translationY.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {

            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                listener.onFinished();
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }
        });
        translationY.start();
    }

    /**
     * Moves the view up by toHeight from its normal position and reports nothing when done.
     */
    public static void slideOut(View view, long duration, int toHeight)
    {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0, -toHeight);
        translationY.setDuration(duration);
        translationY.start();
    }

    public static void fadeIn(View view, long duration)
    {
        // With one target value the fade starts from the view's current alpha and ends fully
        // opaque.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f);
        alpha.setDuration(duration);
        alpha.start();
    }

    public static void fadeOut(View view, long duration)
    {
        // Fades only down to 0.7, so the view stays mostly visible rather than disappearing.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.7f);
        alpha.setDuration(duration);
        alpha.start();
    }

    public static void rotateForward(View view, long duration)
    {
        // Always starts at 0 degrees, so a view already rotated jumps to 0 before turning to 180.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f).setDuration(duration);
        rotateAnimator.setDuration(duration);
        rotateAnimator.start();
    }

    public static void rotateBackward(View view, long duration)
    {
        // Mirror of rotateForward, always starting from 180 and ending at 0 degrees.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 180f, 0f).setDuration(duration);
        rotateAnimator.setDuration(duration);
        rotateAnimator.start();
    }

    /**
     * Callback that slideIn invokes once its slide animation ends.
     */
    public interface AnimationEndListener
    {
        public void onFinished();
    }
}
