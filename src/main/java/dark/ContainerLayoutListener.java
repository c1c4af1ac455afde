/*
 * Slides the given view into place once it has a real size: on the first global layout pass where
 * width and height are both positive, it unregisters itself and animates translationY from the
 * view's full height to 0 over 500 ms with an accelerating curve and a no-op end callback.
 */
package dark;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import kotlin.jvm.functions.Function0;

public final class ContainerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   final View view;

   public ContainerLayoutListener(View view) {
      this.view = view;
   }

   @Override
   public void onGlobalLayout() {
      // A pass with a zero dimension leaves the listener registered for the next pass, since the
      // height is the slide's start offset.
      if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
         if (Build.VERSION.SDK_INT >= 16) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
         } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
         }

         RelativeLayout layout = (RelativeLayout)this.view;
         float fromY = (float)layout.getHeight();
         float toY = 0.0F;
         long duration = 500L;
         long startDelay = 0L;
         AccelerateInterpolator interpolator = new AccelerateInterpolator();
         Function0 onEnd = (Function0)NoOpCallback.INSTANCE;
         ViewAnimationExtensionsKt.createTranslationYAnimator((View)layout, fromY, toY, duration, startDelay,
               (Interpolator)interpolator, onEnd);
      }

   }
}
