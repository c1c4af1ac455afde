/*
 * Fills a ProfileQRFragment after creation: injectMembers casts its argument, the presenter from
 * one provider goes in through the reflective injector, then the feature toggles from the other
 * provider are assigned to the fragment's field directly.
 */
package dark;

import com.obvaria.driver.ulysses.profile.qr.ProfileQRFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileQRFragmentInjector implements MembersInjector {
  private Provider<ProfileQRPresenter> qrUsecase;
  private Provider<FeatureToggles> featureToggles;

  @Override
  public void injectMembers(Object object) {
    injectFragment((ProfileQRFragment) object);
  }

  public void injectFragment(ProfileQRFragment instance) {
    ReflectiveMembersInjector.inject(instance, qrUsecase.get());
    injectFeatureToggles(instance, featureToggles.get());
  }

  public static void injectFeatureToggles(ProfileQRFragment instance, FeatureToggles featureToggles) {
    instance.featureToggles = featureToggles;
  }
}
