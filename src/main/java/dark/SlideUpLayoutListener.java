/*
 * A global-layout listener that waits for its view to get a nonzero measured size, then removes
 * itself and animates translationY from the view's height to 0. The view slides up into place
 * once.
 */
package dark;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

public final class SlideUpLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;

    public SlideUpLayoutListener(View view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Wait until the view has been measured, then animate it once
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            // API 16 and later offer removeOnGlobalLayoutListener; older versions only have the
            // removeGlobalOnLayoutListener name.
            if (Build.VERSION.SDK_INT >= 16) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            // The view must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout layout = (RelativeLayout) view;
            ViewAnimationExtensionsKt.startTranslationY(layout, layout.getHeight(), 0.0F, 500L, 0L, new AccelerateInterpolator(),
                    NoOpAction.INSTANCE);
        }
    }
}
