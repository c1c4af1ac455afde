/*
 * Abstract contract for a fragment manager. Transactions, lookups, back-stack control, lifecycle
 * callback registration and dumping are left to subclasses. It also holds the FragmentFactory used
 * to create fragments, falling back to one shared default instance when none is set.
 */
package dark;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentTransaction;

public abstract class FragmentManagerBase {
    /**
     * Null until setCallbacks is called; getCallbacks fills it lazily.
     */
    private FragmentFactory callbacks = null;
    /**
     * One factory instance shared by every manager that has no factory of its own.
     */
    static final FragmentFactory defaultCallbacks = new FragmentFactory();

    public interface OnBackStackChangedListener {
        void onChanged();
    }

    /**
     * The hook does nothing by default, so subclasses override it only when they need it.
     */
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentViewCreated(FragmentManagerBase manager, Fragment fragment, View view, Bundle bundle) {
        }
    }

    public interface TitleProvider {
        String getTitle();
    }

    public void setCallbacks(FragmentFactory r) {
        // Passing null resets the factory, so the next getCallbacks returns the shared default.
        this.callbacks = r;
    }

    public FragmentFactory getCallbacks() {
        if (this.callbacks == null) {
            this.callbacks = defaultCallbacks;
        }
        return this.callbacks;
    }

    public abstract void addOnBackStackChangedListener(OnBackStackChangedListener onBackStackChangedListener);

    public abstract FragmentTransaction beginTransaction();

    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    public abstract boolean execPendingActions();

    public abstract Fragment findFragmentById(int i);

    public abstract Fragment findFragmentByTag(String str);

    public abstract int getBackStackEntryCount();

    public abstract List<Fragment> getFragments();

    public abstract boolean hasPendingTransactions();

    public abstract boolean isStateSaved();

    public abstract void popBackStack(String str, int i);

    public abstract void registerCallbacks(FragmentLifecycleCallbacks fragmentLifecycleCallbacks, boolean z);

    public abstract void restoreBackStack(int i, int i2);

    public abstract void unregisterCallbacks(FragmentLifecycleCallbacks fragmentLifecycleCallbacks);

    public abstract void commitAllowingStateLoss();

    public abstract boolean popBackStackImmediate(String str, int i);

    public abstract TitleProvider getFragmentTitle(int i);
}
