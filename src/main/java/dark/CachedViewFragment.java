/*
 * An abstract fragment base that tints the status bar once its view exists and slides the view
 * along Y before running a dialog callback. It also swaps child fragments with custom animations
 * onto the back stack, and keeps a per-id cache of found views. The view cache is filled lazily by
 * setVibration and emptied by isHighlight when the view is destroyed, so lookups never outlive the
 * view they came from.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.base.BaseFragment;

import java.util.HashMap;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class CachedViewFragment<P extends BasePresenter5<? extends MvpView2>> extends BaseFragment<P> {
    /**
     * Maps boxed view ids to found views; created on first lookup, so it stays null until
     * setVibration runs.
     */
    private HashMap viewCache9;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = requireActivity();
        ActivityUtils.setStatusBarColor(activity, ContextResourceUtils.getColor((Context) activity, CachedViewFragmentResourceIds.MiscIds.miscIdOne));
    }

    @Override
    public void showDialog(final Function0<Unit> s) {
        super.showDialog(s);
        View view = getView();
        if (view != null) {
            // Moves the view's translationY from 0 to its width over 300 ms with no delay and a
            // linear curve, handing the animator a lambda that calls s instead of calling it here.
            ViewAnimationExtensionsKt.createTranslationYAnimator(view, 0.0F, view.getWidth(), 300L, 0L, new LinearInterpolator(), () -> {
                s.invoke();
                return Unit.INSTANCE;
            });
            return;
        }
        // Without a view there is nothing to animate, so s runs at once.
        s.invoke();
    }

    public final void replaceChildFragment(int containerId, Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .setCustomAnimations(CachedViewFragmentResourceIds.AttrIds.attrIdTwo, CachedViewFragmentResourceIds.AttrIds.attrIdThree, CachedViewFragmentResourceIds.AttrIds.attrIdTwo, CachedViewFragmentResourceIds.AttrIds.attrIdThree);
        transaction.replace(containerId, fragment);
        // The back-stack entry is named after the fragment's class, so two replacements with the
        // same class share a name.
        transaction.addToBackStack(DebugUtilsKt.getClassName(fragment));
        transaction.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views after the view is torn down, so the next view never gets stale
        // references.
        isHighlight();
    }

    @Override
    public View setVibration(int i) {
        if (this.viewCache9 == null) {
            this.viewCache9 = new HashMap();
        }
        // A cached null counts as a miss, so ids not found before are looked up again each call.
        View view = (View) this.viewCache9.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // Returns null before the view exists or after it is gone, and caches nothing
                // then.
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache9.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache9;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
