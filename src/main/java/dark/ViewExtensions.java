/*
 * Helpers for views and animations. setSafeClickListener installs a SafeClickListener that
 * forwards accepted clicks to a function. createAnimatorListener adapts four no-argument callbacks
 * into an Animator.AnimatorListener, and its $default variant fills in the callbacks that were
 * left out.
 */
package dark;

import android.animation.Animator;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewExtensions {
    public static final void setSafeClickListener(View view, final Function1<? super View, Unit> onClick) {
        // Mask bit 1 selects the 500 ms default interval, so a click within 500 ms of the previous
        // one is dropped.
        View.OnClickListener listener = new SafeClickListener(0L, 1, null) {
            @Override
            public void onSafeClick(View clickedView) {
                onClick.invoke(clickedView);
            }
        };
        view.setOnClickListener(listener);
    }

   // Substitutes a no-op callback for every argument flagged in the mask
   public static Animator.AnimatorListener createAnimatorListener$default(Function0 onEnd, Function0 onStart, Function0 onCancel, Function0 onRepeat, int defaultsMask, Object marker) {
      // The bits map to the parameters in order: 1 is onEnd, 2 onStart, 4 onCancel and 8 onRepeat.
      // A mask of 6 replaces onStart and onCancel and keeps the caller's onEnd and onRepeat.
      if((defaultsMask & 1) != 0) {
         onEnd = NoOpEndCallback.INSTANCE;
      }

      if((defaultsMask & 2) != 0) {
         onStart = NoOpStartCallback.INSTANCE;
      }

      if((defaultsMask & 4) != 0) {
         onCancel = NoOpCancelCallback.INSTANCE;
      }

      if((defaultsMask & 8) != 0) {
         onRepeat = NoOpRepeatCallback.INSTANCE;
      }

      return createAnimatorListener(onEnd, onStart, onCancel, onRepeat);
   }

   public static final Animator.AnimatorListener createAnimatorListener(final Function0<Unit> onEnd, final Function0<Unit> onStart, final Function0<Unit> onCancel, final Function0<Unit> onRepeat) {
      // Each callback runs for its matching event, and the Animator argument is not passed on.
      return (Animator.AnimatorListener)(new Animator.AnimatorListener() {
         @Override
         public void onAnimationStart(Animator animator) {
            onStart.invoke();
         }

         @Override
         public void onAnimationEnd(Animator animator) {
            onEnd.invoke();
         }

         @Override
         public void onAnimationCancel(Animator animator) {
            onCancel.invoke();
         }

         @Override
         public void onAnimationRepeat(Animator animator) {
            onRepeat.invoke();
         }
      });
   }
}
