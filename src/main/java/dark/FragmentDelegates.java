/*
 * Returns a new FragmentDelegateImpl cast to a FragmentDelegate keyed to Fragment, for any value
 * type.
 */
package dark;

import androidx.fragment.app.Fragment;

public final class FragmentDelegates {

  public static final <T> FragmentDelegate<Fragment, T> fragmentDelegate(Fragment fragment) {
    return (FragmentDelegate) new FragmentDelegateImpl<>();
  }

}
