/*
 * Facade that forwards an activity's lifecycle, configuration, menu, view-inflation and
 * state-saving events to the FragmentManager owned by a FragmentHostCallback. The host is checked
 * for null once, at creation, and each method reads host.fragmentManager at call time rather than
 * keeping its own copy. No call order is checked here; each dispatch reaches the manager exactly
 * as the caller issues it.
 */
package dark;

import androidx.fragment.app.FragmentManagerImpl;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.FragmentHostCallback;

public class FragmentController {
    /**
     * Set once by the private constructor; every method goes through this host's fragmentManager.
     */
    private final FragmentHostCallback<?> host;

    /**
     * The constructor is private, so instances come only from here, after checkNotNullMessage runs
     * on the host with the message "callbacks == null".
     */
    public static FragmentController create(FragmentHostCallback<?> fragmentHost) {
        return new FragmentController(Preconditions6.checkNotNullMessage(fragmentHost, "callbacks == null"));
    }

    private FragmentController(FragmentHostCallback<?> fragmentHost) {
        this.host = fragmentHost;
    }

    public FragmentManager getFragmentManager() {
        return this.host.fragmentManager;
    }

    public Fragment findFragmentByTag(String str) {
        return this.host.fragmentManager.findFragmentByTag(str);
    }

    public void attachFragment(Fragment fragment) {
        FragmentManagerImpl fragmentManagerImpl = this.host.fragmentManager;
        FragmentHostCallback<?> fragmentHost = this.host;
        // The host is passed twice, filling both the host and the second host-typed argument of
        // attachFragment.
        fragmentManagerImpl.attachFragment(fragmentHost, fragmentHost, fragment);
    }

    public View createView(View view, String str, Context context, AttributeSet attributeSet) {
        // Lets layout inflation hand view creation for a tag to the fragment manager and returns
        // whatever it creates.
        return this.host.fragmentManager.onCreateView(view, str, context, attributeSet);
    }

    public void dispatchActivityCreated() {
        this.host.fragmentManager.dispatchActivityCreated();
    }

    public Parcelable saveAllState() {
        // The returned Parcelable is what restoreAllState2 expects back when the activity is
        // recreated.
        return this.host.fragmentManager.saveAllState();
    }

    public void restoreAllState2(Parcelable parcelable) {
        // A host that is not a ViewModelStoreOwner gets an IllegalStateException, and the
        // manager's state is left untouched.
        if (this.host instanceof ViewModelStoreOwner) {
            this.host.fragmentManager.restoreAllState(parcelable);
            return;
        }
        throw new IllegalStateException("Your FragmentHostCallback must implement ViewModelStoreOwner to call restoreSaveState(). Call restoreAllState()  if you're still using retainNestedNonConfig().");
    }

    public void dispatchCreate() {
        this.host.fragmentManager.dispatchCreate();
    }

    public void dispatchStart() {
        this.host.fragmentManager.dispatchStart();
    }

    public void dispatchResume() {
        this.host.fragmentManager.dispatchResume();
    }

    public void dispatchPause() {
        this.host.fragmentManager.dispatchPause();
    }

    public void dispatchStop() {
        this.host.fragmentManager.dispatchStop();
    }

    public void dispatchDestroyView() {
        this.host.fragmentManager.dispatchDestroyView();
    }

    public void dispatchDestroy() {
        this.host.fragmentManager.dispatchDestroy();
    }

    public void dispatchMultiWindowModeChanged(boolean z) {
        this.host.fragmentManager.dispatchMultiWindowModeChanged(z);
    }

    public void dispatchPictureInPictureModeChanged(boolean z) {
        this.host.fragmentManager.dispatchPictureInPictureModeChanged(z);
    }

    public void dispatchConfigurationChanged(Configuration configuration) {
        this.host.fragmentManager.dispatchConfigurationChanged(configuration);
    }

    public void dispatchLowMemory() {
        this.host.fragmentManager.dispatchLowMemory();
    }

    public boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Returns the manager's answer, which FragmentManager defines as whether any fragment
        // contributed menu items.
        return this.host.fragmentManager.dispatchCreateOptionsMenu(menu, menuInflater);
    }

    public boolean dispatchPrepareOptionsMenu(Menu menu) {
        return this.host.fragmentManager.dispatchPrepareOptionsMenu(menu);
    }

    public boolean dispatchOptionsItemSelected(MenuItem menuItem) {
        // True when some fragment consumed the selection, so the caller can stop handling it.
        return this.host.fragmentManager.dispatchOptionsItemSelected(menuItem);
    }

    public boolean dispatchContextItemSelected(MenuItem menuItem) {
        return this.host.fragmentManager.dispatchContextItemSelected(menuItem);
    }

    public void dispatchOptionsMenuClosed(Menu menu) {
        this.host.fragmentManager.dispatchOptionsMenuClosed(menu);
    }

    public boolean hasOptionsMenu() {
        return this.host.fragmentManager.hasOptionsMenu();
    }
}
