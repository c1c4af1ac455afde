/*
 * Swaps the fragment in a container for another one, with slide animations chosen by
 * TransitionType, and is used through the shared instance. A transaction is built only while the
 * current fragment is attached.
 */
package dark;

import com.obvaria.driver.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentTransitionHelper {

    public static final FragmentTransitionHelper instance = new FragmentTransitionHelper();

    private FragmentTransitionHelper(){
    }

    public final void applyTransition(int containerId, FragmentManager fragmentManagerBase, TransitionType transitionType, Fragment fragment, Fragment overlayFragment) {
        // A fragment that is not attached to its manager ends the call without any transaction.
        boolean isAdded = fragment.isAdded();
        if(!isAdded){
            return;
        }
        FragmentTransaction beginTransaction = fragmentManagerBase.beginTransaction();
        switch (transitionType) {
            case NEXT:
                // Only the enter and exit animations are set; the two pop animation slots stay 0.
                beginTransaction.setCustomAnimations(R.anim.ulysses_slide_in_from_right, R.anim.ulysses_slide_out_to_left, 0, 0);
                break;
            case PREVIOUS:
                beginTransaction.setCustomAnimations(R.anim.ufront_fragment_slide_out_left_pop, R.anim.slide_out_right, 0, 0);
                break;
            case NONE:
                beginTransaction.setCustomAnimations(0, 0, 0, 0);
                break;
        }
        // The replacement gets overlayFragment's own tag, and commit schedules the transaction
        // rather than running it at once.
        beginTransaction.replace(containerId, overlayFragment, overlayFragment.getTag());
        beginTransaction.commit();
    }
}
