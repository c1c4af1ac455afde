/*
 * Injects a use case into a HelpFragmentChooser. injectMembers casts the instance, so any other
 * type throws ClassCastException, and then writes the provider's current value into its usecase
 * field.
 */
package dark;

import com.obvaria.driver.ulysses.helpCenter.HelpFragmentChooser;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpFragmentChooserInjector implements MembersInjector {
  private Provider<HelpCenterUsecase> usecaseProvider;

  @Override
  public void injectMembers(Object instance) {
    injectChooser((HelpFragmentChooser) instance);
  }

  public void injectChooser(HelpFragmentChooser instance) {
    setUsecase(instance, usecaseProvider.get());
  }

  public static void setUsecase(HelpFragmentChooser instance, HelpCenterUsecase usecase) {
    instance.usecase = usecase;
  }
}
