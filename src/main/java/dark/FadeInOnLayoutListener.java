/*
 * Waits until a view has a nonzero measured size, then removes itself and slides the view up from
 * one full height below its place back to its resting position.
 */
package dark;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Unit;

public final class FadeInOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;

    public FadeInOnLayoutListener(View view) {
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // A layout pass that reports zero width or height is skipped and the listener stays
        // registered; running here would read a height of zero and nothing would move.
        if (this.view.getMeasuredWidth() <= 0 || this.view.getMeasuredHeight() <= 0) {
            return;
        }
        // removeOnGlobalLayoutListener exists from API 16, and older releases only offer the
        // deprecated spelling. Removing the listener before animating makes the slide run only
        // once.
        if (Build.VERSION.SDK_INT >= 16) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        View view = this.view;
        // For a 600-pixel-tall view, translationY goes from 600 to 0 with duration 500 and start
        // delay 0, accelerating, and the end callback does nothing. The cast requires the view to
        // be a ConstraintLayout.
        ViewAnimationExtensionsKt.startTranslationY((ConstraintLayout) view, ((ConstraintLayout) view).getHeight(), 0.0f, 500, 0, new AccelerateInterpolator(), () -> kotlin.Unit.INSTANCE);
    }
}
