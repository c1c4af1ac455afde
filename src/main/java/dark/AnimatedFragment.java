/*
 * Base fragment that slides its root view vertically on and off screen and changes the status bar
 * color around those slides. It pushes child fragments with slide transitions onto its child back
 * stack and caches looked-up views by id. animateIn and animateOut each run a 300 ms translation
 * on the root view and then call an optional callback, and the static *Default methods fill in
 * default arguments from a bit mask. onDestroyView clears the view cache through isHighlight, so
 * later lookups through setVibration search the current hierarchy again.
 */
package dark;

import com.obvaria.driver.R;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.base.BaseFragment;

import java.util.HashMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class AnimatedFragment<P extends BasePresenter5<? extends MvpView2>> extends BaseFragment<P> {
  private HashMap viewCache;

  /**
   * Rejects a non-null superMarker; bit 4 of mask forces add to true, so mask 4 always adds even
   * when false was passed.
   */
  public static void addChildFragmentDefault(AnimatedFragment fragment, Fragment child, int container, boolean add, int mask, Object superMarker) {
    if (superMarker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addChildFragment");
    }
    if ((mask & 4) != 0) {
      add = true;
    }

    fragment.addChildFragment(child, container, add);
  }

  public final void addChildFragment(Fragment child, int container, boolean add) {
    // The child's class name serves as both the back-stack entry name and the fragment tag, so two
    // children of the same class share a tag.
    String tag = DebugUtilsKt.getClassName(child);
    // setCustomAnimations takes enter, exit, pop-enter and pop-exit in that order, and it applies
    // to the add or replace that follows it in this transaction.
    FragmentTransaction fragmentTransaction = this.getChildFragmentManager().beginTransaction().addToBackStack(tag).setCustomAnimations(R.anim.ulysses_slide_in_from_right, R.anim.ulysses_slide_out_to_left, R.anim.ufront_fragment_slide_out_left_pop, R.anim.slide_out_right);
    // add stacks the child over whatever is already in the container, while replace removes the
    // fragments there first.
    if (add) {
      fragmentTransaction.add(container, child, tag);
    } else {
      fragmentTransaction.replace(container, child, tag);
    }

    fragmentTransaction.commit();
  }

  public final void popBackStack() {
    // Pops the manager that holds this fragment, not the child manager used by addChildFragment,
    // so this does not undo those child transactions.
    this.requireFragmentManager().popBackStack();
  }

  public static void animateInDefault(AnimatedFragment fragment, Function0 onEnd, int mask, Object superMarker) {
    if (superMarker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: enterFromHome");
    }
    // Bit 1 of mask drops onEnd, so the animation runs with no caller callback.
    if ((mask & 1) != 0) {
      onEnd = (Function0)null;
    }

    fragment.animateIn(onEnd);
  }

  public final void animateIn(final Function0<Unit> onEnd) {
    View view = this.getView();
    // Without a view nothing animates and onEnd is never called.
    if (view != null) {
      FragmentActivity activity = this.requireActivity();

      final class EnterAnimationCallback extends Lambda implements Function0 {
        @Override
        public Object invoke() {
          this.invokeCallback();
          return Unit.INSTANCE;
        }

        /**
         * onEnd runs before the status bar color changes, and the activity is looked up again here
         * because this runs when the animation ends.
         */
        public final void invokeCallback() {
          Function0 callback = onEnd;
          if (callback != null) {
            callback.invoke();
          }

          FragmentActivity current = AnimatedFragment.this.requireActivity();
          ActivityUtils.setStatusBarColor((Activity)current, ContextCompat.getColor((Context)current, 2131100048));
        }

        EnterAnimationCallback() {
          super(0);
        }
      }

      // Starts twice the screen height below its place and moves to 0 over 300 ms with no delay,
      // eased at both ends; on a 2000 px screen it travels from 4000 to 0.
      ViewAnimationExtensionsKt.startTranslationY(view, (float)ViewUtils3.getScreenHeight((Activity)activity) * 2, 0.0F, 300L, 0L,
              (Interpolator)new AccelerateDecelerateInterpolator(), (Function0)new EnterAnimationCallback());
    }

  }

  public final void animateOut(final Function0<Unit> onEnd) {
    FragmentActivity activity = this.requireActivity();
    if (activity != null) {
      // Here the status bar color changes at once, before the slide starts, whereas animateIn
      // changes it only when its slide ends.
      ActivityUtils.setStatusBarColor((Activity)activity, ContextCompat.getColor((Context)activity, 2131100399));
    }

    View view = this.getView();
    if (view != null) {
      FragmentActivity current = this.requireActivity();

      final class ExitAnimationCallback extends Lambda implements Function0 {
        @Override
        public Object invoke() {
          this.invokeCallback();
          return Unit.INSTANCE;
        }

        public final void invokeCallback() {
          Function0 callback = onEnd;
          if (callback != null) {
            callback.invoke();
          }

        }

        ExitAnimationCallback() {
          super(0);
        }
      }

      // Mirrors the entry slide, going from 0 to twice the screen height over 300 ms. onEnd runs
      // only once the view is off screen, and not at all when there is no view.
      ViewAnimationExtensionsKt.startTranslationY(view, 0.0F, (float)ViewUtils3.getScreenHeight((Activity)current) * 2, 300L, 0L,
              (Interpolator)new AccelerateDecelerateInterpolator(), (Function0)new ExitAnimationCallback());
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears cached views so none from the destroyed hierarchy are returned.
    isHighlight();
  }

  @Override
  public void isHighlight() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  @Override
  public View setVibration(int id) {
    // The cache is created on the first lookup; int ids are boxed to Integer keys.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    if (view == null) {
      View root = this.getView();
      // With no view yet, or after destruction, this returns null and caches nothing.
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      // A null result from findViewById is stored too, but get then yields null again, so the next
      // call searches once more.
      this.viewCache.put(id, view);
    }

    return view;
  }
}
