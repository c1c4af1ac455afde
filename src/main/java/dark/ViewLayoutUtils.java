/*
 * Runs an action once a view is laid out with a non-zero size, either at once or from the next
 * global layout pass. It also wraps listener removal across API levels and view removal with null
 * checks.
 */
package dark;

import android.os.Build;
import android.view.View;
import android.view.ViewManager;
import android.view.ViewTreeObserver;
import androidx.core.view.ViewCompat;

/**
 * Helpers for {@link View}.
 */
class ViewLayoutUtils {

    private static boolean isLaidOut(View view) {
        // ViewCompat alone is not enough, because a view can be laid out yet still be 0 wide or
        // high.
        return ViewCompat.isLaidOut(view) && view.getWidth() > 0 && view.getHeight() > 0;
    }

    static void runWhenLaidOut(final View view, final Runnable action) {
        if (isLaidOut(view)) {
            action.run();
        } else {
            final ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself before running the action, so the action runs
                    // once, and the size is not rechecked at that point. A dead observer is
                    // swapped for the view's current one, because removing from a dead observer
                    // throws.
                    removeLayoutListener(
                            observer.isAlive()
                                    ? observer
                                    : view.getViewTreeObserver(),
                            this);
                    action.run();
                }
            });
        }
    }

    static void removeLayoutListener(final ViewTreeObserver observer,
                                     final ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Below API 16 (JELLY_BEAN) only the older removal method name exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            observer.removeOnGlobalLayoutListener(listener);
        } else {
            observer.removeGlobalOnLayoutListener(listener);
        }
    }

    /**
     * Removes the view from the given manager, ignoring a {@link NullPointerException}.
     */
    static void removeViewSafely(ViewManager manager, View view) {
        if (manager != null && view != null) {
            try {
                manager.removeView(view);
            } catch (NullPointerException ignored) {
            }
        }
    }

}
