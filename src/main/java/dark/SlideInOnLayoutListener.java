/*
 * GoRestoPinFragment registers this listener on its container's view tree observer when it
 * detaches from its activity. Each global layout pass checks whether the view has been measured.
 */
package dark;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import kotlin.Unit;

// Slides the container into place once it has been measured, then stops listening.
public final class SlideInOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;

    public SlideInOnLayoutListener(View view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // A pass with zero width or height returns without effect, leaving the listener registered
        // for the next pass.
        if (this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0) {
            // Removal happens before the animation starts, so later layout passes cannot restart
            // it.
            if (Build.VERSION.SDK_INT >= 16) {
                this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            // The cast requires the view to be a RelativeLayout. The slide runs from the height
            // down to 0, for example from 400 to 0, with an end callback that does nothing.
            RelativeLayout relativeLayout = (RelativeLayout) this.view;
            ViewAnimationExtensionsKt.startTranslationY((View) relativeLayout, (float) relativeLayout.getHeight(), 0.0f, 500, 0, (Interpolator) new AccelerateInterpolator(), () -> kotlin.Unit.INSTANCE);
        }
    }
}
