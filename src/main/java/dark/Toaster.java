/*
 * Shows a custom toast card inside an Activity's view hierarchy rather than as a system toast.
 * showToast inflates the card once, sets the image, text and line limit, places it at the top or
 * bottom, slides it in after the first layout pass, and schedules dismissToast after a fixed
 * delay. dismissToast slides the card out and removes it when the animation ends. A private helper
 * builds the placement layout params, and hide with its mask helper hides the image when no image
 * id is given.
 */
package dark;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class Toaster {
    /**
     * The receiver Activity, duration and position are captured by the callbacks below, so they
     * must stay valid until the delayed dismissal runs.
     */
    public static final void showToast(final Activity $this$showToast, final ToastDuration duration, String text, Integer imageId, int maxLines, final ToastPosition position) {
        String str = text;
        Integer num = imageId;
        final int i = maxLines;
        final ToastPosition toastPosition = position;
        // The view found by the fixed id 16908290 is cast to ViewGroup and hosts the toast;
        // dismissToast uses the same id to find it again.
        final ViewGroup rootView = (ViewGroup) $this$showToast.findViewById(16908290);
        // A new card is inflated only when no R.id.toast_container view is present. The timer
        // below runs even when a card is already showing, so repeated calls each queue another
        // dismissal.
        if (((CardView) rootView.findViewById(R.id.toast_container)) == null) {
            final View toast = LayoutInflater.from($this$showToast).inflate(R.layout.toast, rootView, false);
            ImageView imageView = (ImageView) toast.findViewById(R.id.toast_image);
            // With no image id, the image view is hidden immediately with no fade, because the
            // mask helper sets animate to false.
            if (num != null) {
                imageView.setImageResource(num.intValue());
            } else {
                hide$default(imageView, false, 1, null);
            }
            TextView tvToast = (TextView) toast.findViewById(R.id.toast_text);
            tvToast.setMaxLines(i);
            tvToast.setText(str);
            // Inflating with the parent but without attaching gives the card layout params from
            // the root, which are then replaced with FrameLayout params carrying the gravity for
            // the requested position.
            ViewGroup.LayoutParams layoutParams = toast.getLayoutParams();
            toast.setLayoutParams(createToastLayoutParams(layoutParams, toastPosition));
            rootView.addView(toast);
            // Waits for the first layout so getBottom is known, and unregisters itself at once so
            // the slide-in runs only once. For example, if the bottom is 120 px, a TOP card starts
            // at -120 and moves +120 to rest over 180 ms, while a BOTTOM card starts at +120 and
            // moves back by -120.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    ViewGroup viewGroup = rootView;
                    viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    float positionDistance = (float) toast.getBottom();
                    switch (position) {
                        case TOP:
                            toast.setTranslationY(-positionDistance);
                            toast.animate().setDuration(180).setInterpolator(new AccelerateDecelerateInterpolator()).translationYBy(positionDistance).start();
                            break;
                        case BOTTOM:
                            toast.setTranslationY(positionDistance);
                            toast.animate().setDuration(180).setInterpolator(new AccelerateDecelerateInterpolator()).translationYBy(-positionDistance).start();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        // LONG dismisses after 3500 ms and SHORT after 2000 ms. Any other duration schedules
        // nothing, so the card stays until dismissToast is called.
        switch (duration) {
            case LONG:
                rootView.postDelayed(new Runnable() {
                    public final void run() {
                        Toaster.dismissToast($this$showToast, position);
                    }
                }, 3500);
                return;
            case SHORT:
                rootView.postDelayed(new Runnable() {
                    public final void run() {
                        Toaster.dismissToast($this$showToast, position);
                    }
                }, 2000);
                return;
            default:
                return;
        }
    }

    /**
     * Does nothing if no card is present. BOTTOM slides the card down by its bottom coordinate,
     * and every other position slides it up by the same amount. The card is removed from the host
     * only in onAnimationEnd.
     */
    public static final void dismissToast(Activity $this$dismissToast, final ToastPosition position) {
        final ViewGroup rootView = (ViewGroup) $this$dismissToast.findViewById(16908290);
        final CardView toast = (CardView) $this$dismissToast.findViewById(R.id.toast_container);
        if (toast != null) {
            ViewPropertyAnimator animate = toast.animate().setDuration(180).setInterpolator(new AccelerateDecelerateInterpolator());
            if (position == ToastPosition.BOTTOM) {
                animate.translationYBy(((float) toast.getBottom()));
            } else {
                animate.translationYBy(((float) (-toast.getBottom())));
            }
            animate.setListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animation) {
                }

                public void onAnimationEnd(Animator animation) {
                    rootView.removeView(toast);
                }

                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationRepeat(Animator animation) {
                }
            }).start();
        }
    }

    /**
     * The argument's static type selects the ViewGroup.LayoutParams constructor, which copies only
     * width and height. TOP and BOTTOM then set gravity 49 and 81, and any other position keeps
     * the default gravity of the new params.
     */
    private static final FrameLayout.LayoutParams createToastLayoutParams(ViewGroup.LayoutParams $this$createToastLayoutParams, ToastPosition position) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams($this$createToastLayoutParams);
        switch (position) {
            case TOP:
                params.gravity = 49;
                break;
            case BOTTOM:
                params.gravity = 81;
                break;
        }
        return params;
    }

    public static void hide$default(View receiver, boolean z, int i, Object obj) {
        // Bit 0 of the mask selects the default value for the animate flag.
        if ((i & 1) != 0) {
            z = false;
        }
        hide(receiver, z);
    }

    /**
     * Passes visibility value 8 to setVisibilityAnimated.
     */
    public static final void hide(View $this$hide, boolean animate) {
        setVisibilityAnimated($this$hide, 8, animate);
    }

    /**
     * When animated, the view fades to alpha 0 over 300 ms and the visibility is applied only at
     * the end. Alpha stays 0 afterwards, so showing the view again needs the alpha restored as
     * well. Without animation, the visibility changes immediately.
     */
    private static final void setVisibilityAnimated(View $this$setVisibilityAnimated, final int visibility, boolean animated) {
        if (animated) {
            $this$setVisibilityAnimated.animate().alpha(0.0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    $this$setVisibilityAnimated.setVisibility(visibility);
                }
            });
        } else {
            $this$setVisibilityAnimated.setVisibility(visibility);
        }
    }
}
