/*
 * One-shot layout callback that slides a view up into place once the view has a size. It ignores
 * layout passes until both measured dimensions are positive, then removes itself. It then animates
 * translationY from the view's height to 0 over 500 ms with no follow-up action.
 */
package dark;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;

    public GlobalLayoutListener(View view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Wait until the view has been measured, then slide it in from below once
        if (this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0) {
            // Chooses the removal method by SDK level, using the older method name below level 16.
            if (Build.VERSION.SDK_INT >= 16) {
                this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            // The cast requires the observed view to be a FrameLayout; any other view type throws
            // ClassCastException.
            FrameLayout frameLayout = (FrameLayout) this.view;
            ViewAnimationExtensionsKt.startTranslationY((View) frameLayout, (float) frameLayout.getHeight(), 0.0f, 500L, 0L,
                    new AccelerateInterpolator(), NoOpAction.INSTANCE);
        }
    }
}
