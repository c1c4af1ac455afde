/*
 * Injects a VehicleTypeHelper from its provider into a MenuContainerActivity's driverConfig field.
 */
package dark;

import com.obvaria.driver.ulysses.home.menuItem.MenuContainerActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MenuContainerActivityMembersInjector implements MembersInjector {
  private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything other than a MenuContainerActivity.
    injectActivity((MenuContainerActivity) instance);
  }

  public void injectActivity(MenuContainerActivity instance) {
    injectDriverConfig(instance, vehicleTypeHelperProvider.get());
  }

  /**
   * Plain field assignment; a null helper is stored as given.
   */
  public static void injectDriverConfig(MenuContainerActivity instance, VehicleTypeHelper driverConfig) {
    instance.driverConfig = driverConfig;
  }
}
