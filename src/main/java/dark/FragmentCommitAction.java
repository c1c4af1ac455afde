/*
 * Deferred Kotlin function that, when invoked, replaces whatever is in one container of the
 * navigator's activity with the given fragment. It then records that fragment as the navigator's
 * current one.
 */
package dark;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.base.BaseActivity;

import java.lang.ref.WeakReference;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentCommitAction extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        commitFragment();
        return Unit.INSTANCE;
    }

    public final void commitFragment() {
        // The navigator's activity must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity activity = (BaseActivity) RootNavigator.getActivity(rootNavigator);
        int i = containerId;
        Fragment fragment = this.fragment;
        FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
        // The fragment's class name becomes its tag, so two fragments of the same class share a
        // tag.
        beginTransaction.replace(i, fragment, fragment.getClass().getName());
        beginTransaction.commit();
        // Set right after commit, which only schedules the transaction. The reference is weak, so
        // it does not keep the fragment from being garbage collected.
        RootNavigator.setCurrentFragmentRef(rootNavigator, new WeakReference(this.fragment));
    }

    public FragmentCommitAction(RootNavigator rootNavigator, int i, Fragment fragment) {
        super(0);
        this.rootNavigator = rootNavigator;
        this.containerId = i;
        this.fragment = fragment;
    }


    final Fragment fragment;

    final int containerId;

    final RootNavigator rootNavigator;
}
