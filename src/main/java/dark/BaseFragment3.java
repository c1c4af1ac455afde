/*
 * A base in-app fragment that removes itself from its fragment manager at most once per dismissal,
 * using an atomic dismissed flag. If the flag is already set when the fragment starts again, it is
 * cleared so the removal runs once more. When it is restored, it records any stored event payload.
 */
package dark;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.inapp.CTInAppBaseFragment;

public abstract class BaseFragment3 extends CTInAppBaseFragment
{
    @Override
    public void onStart() {

        super.onStart();
        // A fragment dismissed earlier but started again is removed now. Clearing the flag first
        // is needed, because dismissSafely skips removal while the flag is set.
        if (dismissed.get()) {
            dismissed.set(false);
            dismissSafely();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    void onRestore() {
        // With no payload, nothing is tracked.
        if (eventPayload != null) {
            track(CleverTapAPI.createEvent(getActivity().getBaseContext(), eventPayload));
        }
    }

    @Override
    void dismissSafely() {

            if (!dismissed.get()) {
                FragmentManager fm = this.fragment.getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // A plain commit throws IllegalStateException once the host has saved its state,
                // so removal is retried with a commit that accepts state loss.
                try {
                    ft.remove(this).commit();
                } catch (IllegalStateException e) {
                    fm.beginTransaction().remove(this).commitAllowingStateLoss();
                }
            }
            // Set even when removal was skipped, so repeated calls stay no-ops until onStart
            // clears it.
            dismissed.set(true);

    }
}
