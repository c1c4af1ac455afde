/*
 * Shows a card-style toast inside an activity's content view and slides it in and out through the
 * top or bottom edge. showToast inflates the layout only when no toast container is present, fills
 * the icon and text, and sets gravity through createGravityParams. It then waits for layout to
 * learn the card's position before animating it in. LONG and SHORT durations schedule hideToast,
 * which slides the card past its edge and removes it when the animation ends. showToast$default
 * fills omitted icon, line count and position from a bit mask.
 */
package dark;

import android.animation.Animator;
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

public final class ToastHelper {
    /**
     * Does nothing when no toast container is found in the activity.
     */
    public static final void hideToast(Activity activity, ToastPosition position) {
        CardView toastContainer = (CardView)activity.findViewById(R.id.toastContainer);
        // 16908290 is android.R.id.content
        ViewGroup rootView = (ViewGroup)activity.findViewById(16908290);
        if (toastContainer != null) {
            ViewPropertyAnimator animator = toastContainer.animate().setDuration(180L).setInterpolator(new AccelerateDecelerateInterpolator());
            // Slide the toast out through the edge it is attached to
            ViewPropertyAnimator slideOut = position == ToastPosition.BOTTOM ? animator.translationYBy((float)toastContainer.getBottom()) : animator.translationYBy((float)(-toastContainer.getBottom()));
            slideOut.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removal waits for the end so the slide-out stays visible; once the view is
                    // gone, the next showToast finds no container and inflates a new toast.
                    rootView.removeView(toastContainer);
                }
            }).start();
        }

    }

    public static final void showToast(Activity activity, ToastDuration duration, String message, Integer iconRes, int maxLines, ToastPosition position) {
        // 16908290 is android.R.id.content
        ViewGroup activityRootView = (ViewGroup)activity.findViewById(16908290);
        // When a toast is already shown, nothing new is added, but the duration switch below still
        // schedules another hide for the existing card.
        if ((CardView)activityRootView.findViewById(R.id.toastContainer) == null) {
            View toast = LayoutInflater.from(activity).inflate(R.layout.toastLayout, activityRootView, false);
            ImageView imageView = (ImageView)toast.findViewById(R.id.toastIcon);
            if (iconRes != null) {
                imageView.setImageResource(iconRes);
            } else {
                ViewUtils3.hide(imageView);
            }

            TextView toastText = (TextView)toast.findViewById(R.id.toastText);
            toastText.setMaxLines(maxLines);
            toastText = (TextView)toast.findViewById(R.id.toastText);
            toastText.setText(message);
            // These params come from the layout XML because inflate was given the root with
            // attachToRoot false; they are copied into FrameLayout params so gravity can be set.
            ViewGroup.LayoutParams activityParams = toast.getLayoutParams();
            ViewGroup.LayoutParams toastLayoutGravityParams = createGravityParams(activityParams, position);
            toast.setLayoutParams(toastLayoutGravityParams);
            activityRootView.addView(toast);
            // The card's position is known only after layout, so the slide-in waits for the next
            // global layout; the listener removes itself to run only once.
            activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    activityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Example: a top toast whose bottom is at 150 starts 150 pixels above its
                    // place, fully hidden, then moves 150 down into view.
                    float height = (float)toast.getBottom();
                    switch (position) {
                        case TOP:
                            toast.setTranslationY(-height);
                            toast.animate().setDuration(180L).setInterpolator(new AccelerateDecelerateInterpolator()).translationYBy(height).start();
                            break;
                        case BOTTOM:
                            toast.setTranslationY(height);
                            toast.animate().setDuration(180L).setInterpolator(new AccelerateDecelerateInterpolator()).translationYBy(-height).start();
                    }

                }
            });
        }

        // INFINITE has no case, so no hide is scheduled and the toast stays until hideToast is
        // called.
        switch (duration) {
            case LONG:
                // The delay counts from this call, not from the end of the slide-in.
                activityRootView.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        hideToast(activity, position);
                    }
                }, 3500L);
                break;
            case SHORT:
                activityRootView.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        hideToast(activity, position);
                    }
                }, 2000L);
        }

    }

    /**
     * Bits 8, 16 and 32 mark the icon, line count and position as omitted. Example: mask 48 keeps
     * the given icon but uses 2 lines and TOP.
     */
    public static void showToast$default(Activity activity, ToastDuration duration, String message, Integer iconRes, int maxLines, ToastPosition position, int defaultsMask, Object marker) {
        if ((defaultsMask & 8) != 0) {
            iconRes = null;
        }

        if ((defaultsMask & 16) != 0) {
            maxLines = 2;
        }

        if ((defaultsMask & 32) != 0) {
            position = ToastPosition.TOP;
        }

        showToast(activity, duration, message, iconRes, maxLines, position);
    }

    /**
     * Width and height are copied from the inflated params; a position other than TOP or BOTTOM
     * leaves gravity at the FrameLayout default.
     */
    private static final FrameLayout.LayoutParams createGravityParams(ViewGroup.LayoutParams params, ToastPosition position) {
        FrameLayout.LayoutParams layoutGravityParams = new FrameLayout.LayoutParams(params);
        switch (position) {
            case TOP:
                // TOP | CENTER_HORIZONTAL
                layoutGravityParams.gravity = 49;
                break;
            case BOTTOM:
                // BOTTOM | CENTER_HORIZONTAL
                layoutGravityParams.gravity = 81;
                break;
            default:
                break;
        }

        return layoutGravityParams;
    }
}
