/*
 * Waits for a view's first layout with a nonzero size, then unregisters itself and slides the view
 * up into place from one height below. The view passed in must be a RelativeLayout, or the cast in
 * onGlobalLayout fails.
 */
package dark;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import kotlin.jvm.functions.Function0;

public final class LayoutWaitListener implements ViewTreeObserver.OnGlobalLayoutListener {
   final View view;

    public LayoutWaitListener(View view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // A view with zero width or height keeps the listener registered, since its height is the
        // animation's start offset.
        if(this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0) {
            // removeOnGlobalLayoutListener exists from API 16; older releases only offer
            // removeGlobalOnLayoutListener.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

            // Slides the container up from its own height to its resting position
            RelativeLayout container = (RelativeLayout)this.view;
            Interpolator interpolator = (Interpolator)(new AccelerateInterpolator());
            Function0 onEnd = (Function0)EmptyCallback.INSTANCE;
            View target = (View)container;
            // For example, height 400 starts the view 400 px below its resting position and ends
            // at 0.
            float height = (float)container.getHeight();
            ViewAnimationExtensionsKt.startTranslationY(target, height, 0.0F, 500L, 0L, interpolator, onEnd);
        }
    }
}
