/*
 * Fills the injected members of a VehicleInfoFormFragment. The presenter and the
 * ConversationViewModel are each read from their provider on every injection.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.form.VehicleInfoFormFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VehicleInfoFormFragmentMembersInjector
    implements MembersInjector {
  private Provider<VehicleInfoFormPresenter> presenterProvider;

  private Provider<ConversationViewModel> remoteConfigProvider;

  /**
   * Any instance that is not a VehicleInfoFormFragment makes the cast throw ClassCastException.
   */
  @Override public void injectMembers(Object instance) {
    injectVehicleInfoFormFragment((VehicleInfoFormFragment) instance);
  }

  /**
   * The presenter is injected through ReflectiveMembersInjector, and then the
   * ConversationViewModel is written to the fragment field.
   */
  public void injectVehicleInfoFormFragment(VehicleInfoFormFragment instance) {
    ReflectiveMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRemoteConfigDelegate(instance, remoteConfigProvider.get());
  }

  public static void injectRemoteConfigDelegate(VehicleInfoFormFragment instance,
      ConversationViewModel remoteConfigDelegate) {
    // The fragment is in another package, so a direct field write from here requires
    // remoteConfigDelegate to be public.
    instance.remoteConfigDelegate = remoteConfigDelegate;
  }
}
