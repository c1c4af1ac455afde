/*
 * Host callback that LeadStatusFragment2 invokes with itself when its button is clicked.
 */
package dark;

import androidx.fragment.app.Fragment;

public interface FragmentInteractionListener {
    void onFragmentAttached(Fragment fragment);
}
