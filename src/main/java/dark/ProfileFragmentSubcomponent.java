/*
 * Declares a Dagger AndroidInjector for ProfileFragment, together with an AndroidInjector.Builder
 * subclass for creating it.
 */
package dark;

import com.obvaria.driver.profile.ProfileFragment;
import dagger.android.AndroidInjector;

public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
  static abstract class ProfileFragmentSubcomponentBuilder extends AndroidInjector.Builder<ProfileFragment> {
  }
}
