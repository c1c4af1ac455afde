package dark;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Slides the container in once it has been measured. */
public final class ContainerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View targetView;

    public ContainerLayoutListener(View view) {
        this.targetView = view;
    }

    @Override
    public void onGlobalLayout() {
        // Acts only once the view has a real size. Until then the listener stays registered and
        // checks again on every layout pass.
        if (this.targetView.getMeasuredWidth() > 0 && this.targetView.getMeasuredHeight() > 0) {
            // removeOnGlobalLayoutListener exists from API 16, and older releases use the
            // deprecated name. Removing the listener first makes the slide-in run only once.
            if (Build.VERSION.SDK_INT >= 16) {
                this.targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                this.targetView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            View view = this.targetView;
            // targetView must be a RelativeLayout, or this cast throws.
            RelativeLayout it = (RelativeLayout) view;
            ViewAnimations2.createTranslationYAnimator$default((View) it, (float) it.getHeight(), 0.0f, 500, 0, new AccelerateInterpolator(), (Function0<Unit>) EmptyFunction0.INSTANCE, 8, null);
        }
    }
}
