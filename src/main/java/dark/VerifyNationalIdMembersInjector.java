/*
 * Fills the injected members of a VerifyNationalIdFragment. The presenter is set through
 * ReflectiveMembersInjector and the screen data is assigned straight to the fragment's screenData
 * field. Both are drawn from their providers on every call.
 */
package dark;

import com.obvaria.driver.ulysses.nationalId.VerifyNationalIdFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerifyNationalIdMembersInjector
    implements MembersInjector {
  private Provider<VerifyNationalIdPresenter> presenterProvider;

  private Provider<VerifyNationalIdScreenData> screenDataProvider;

  @Override
  public void injectMembers(Object instance) {
    injectMembersInto((VerifyNationalIdFragment) instance);
  }

  public void injectMembersInto(VerifyNationalIdFragment instance) {
    ReflectiveMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectScreenData(instance, screenDataProvider.get());
  }

  public static void injectScreenData(
      VerifyNationalIdFragment instance, VerifyNationalIdScreenData screenData) {
    instance.screenData = screenData;
  }
}
