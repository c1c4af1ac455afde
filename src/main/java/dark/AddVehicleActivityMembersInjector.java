/*
 * Fills an AddVehicleActivity's injected members from two providers: the AddVehicleRouter
 * presenter goes through ActivityInjectionHelper, and the DispatchingScreenInjector is written
 * straight into the activity field. injectMembers casts without a check, so an instance of any
 * other type throws ClassCastException.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.AddVehicleActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddVehicleActivityMembersInjector
    implements MembersInjector {
  private Provider<AddVehicleRouter> presenterProvider;

  private Provider<DispatchingScreenInjector> dispatchingScreenInjectorProvider;

  @Override public void injectMembers(Object instance) {
    injectAddVehicleActivity((AddVehicleActivity) instance);
  }

  /**
   * Each call pulls a fresh value from both providers, and the presenter is set before the screen
   * injector.
   */
  public void injectAddVehicleActivity(AddVehicleActivity instance) {
    ActivityInjectionHelper.injectPresenter(instance, presenterProvider.get());
    injectDispatchingScreenInjector(instance, dispatchingScreenInjectorProvider.get());
  }

  public static void injectDispatchingScreenInjector(AddVehicleActivity instance,
      DispatchingScreenInjector dispatchingScreenInjector) {
    instance.dispatchingScreenInjector = dispatchingScreenInjector;
  }
}
