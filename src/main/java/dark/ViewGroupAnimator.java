/*
 * Animates a fixed group of views as one unit and can set visibility or rotation on all of them at
 * once. Each create method builds an AnimatorSet of one child animator per view, played together,
 * and returns it unstarted for the caller to run. Listeners on the sets change visibility or
 * rotation on every view at start or end, so views become visible when a fade begins and invisible
 * once a fade-out ends. The visibility and rotation fields record the last value applied through
 * the set-all methods.
 */
package dark;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class ViewGroupAnimator {
   private final List<View> views;
   /**
    * Last value set through setRotationAll, which the rotation animator sets to 0 as it starts.
    */
   private float rotation;
   /**
    * Last value set through setVisibilityAll, stored as a View visibility constant.
    */
   private int visibility;

   /**
    * Takes View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE.
    */
   public final void setVisibilityAll(int visibility) {
      for (View view : this.views) {
         view.setVisibility(visibility);
      }

      this.visibility = visibility;
   }

   private final void setRotationAll(float rotation) {
      for (View view : this.views) {
         view.setRotation(rotation);
      }

      this.rotation = rotation;
   }

   public final Animator createFadeInAnimator(long duration) {
      AnimatorSet animatorSet = new AnimatorSet();
      Iterable<View> iterable = this.views;
      // The list is presized to the number of views; 10 is used only when the iterable is not a
      // Collection.
      Collection<Animator> animators = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (View view : iterable) {
         animators.add(ViewAnimationExtensionsKt.fadeIn(view));
      }
      animatorSet.playTogether(animators);
      // The set's duration overrides the duration of each fadeIn animator.
      animatorSet.setDuration(duration);
      animatorSet.addListener((Animator.AnimatorListener)(new Animator.AnimatorListener() {
         @Override
         public void onAnimationRepeat(Animator animation) {
         }

         @Override
         public void onAnimationCancel(Animator animation) {
         }

         @Override
         public void onAnimationStart(Animator animation) {
            // Making every view VISIBLE as the set starts lets views that were hidden be seen
            // while they fade in.
            ViewGroupAnimator.this.setVisibilityAll(0);
         }

         @Override
         public void onAnimationEnd(Animator animation) {
         }
      }));
      return (Animator)animatorSet;
   }

   public final Animator createFadeOutAnimator(long duration) {
      AnimatorSet animatorSet = new AnimatorSet();
      Iterable<View> iterable = this.views;
      Collection<Animator> animators = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (View view : iterable) {
         animators.add(ViewAnimationExtensionsKt.fadeOut(view));
      }
      animatorSet.playTogether(animators);
      animatorSet.setDuration(duration);
      animatorSet.addListener((Animator.AnimatorListener)(new Animator.AnimatorListener() {
         @Override
         public void onAnimationRepeat(Animator animation) {
         }

         @Override
         public void onAnimationCancel(Animator animation) {
         }

         @Override
         public void onAnimationStart(Animator animation) {
            // Views are made visible at the start so the fade-out can be seen even if they were
            // hidden.
            ViewGroupAnimator.this.setVisibilityAll(0);
         }

         @Override
         public void onAnimationEnd(Animator animation) {
            // INVISIBLE (4) hides the views at the end but keeps their layout space, unlike GONE.
            ViewGroupAnimator.this.setVisibilityAll(4);
         }
      }));
      return (Animator)animatorSet;
   }

   public final Animator createRotationAnimator(final float rotation) {
      AnimatorSet animatorSet = new AnimatorSet();
      Iterable<View> iterable = this.views;
      Collection<Animator> animators = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (View view : iterable) {
         // With a single value, each ObjectAnimator takes that value as the target and reads its
         // start value from the view's current rotation.
         animators.add(ObjectAnimator.ofFloat(view, "rotation", new float[]{rotation}));
      }
      animatorSet.playTogether(animators);
      // No duration is set on this set, so the Animator default duration applies.
      animatorSet.addListener((Animator.AnimatorListener)(new Animator.AnimatorListener() {
         @Override
         public void onAnimationRepeat(Animator animation) {
         }

         @Override
         public void onAnimationCancel(Animator animation) {
         }

         @Override
         public void onAnimationStart(Animator animation) {
            // Every view's rotation is reset to 0 degrees when the set starts.
            ViewGroupAnimator.this.setRotationAll(0.0F);
         }

         @Override
         public void onAnimationEnd(Animator animation) {
         }
      }));
      return (Animator)animatorSet;
   }

   public ViewGroupAnimator(View... views) {
      this.views = ArraysKt.asList(views);
      // 4 is INVISIBLE; only the recorded value is set here, and the views themselves are not
      // changed.
      this.visibility = 4;
   }
}
