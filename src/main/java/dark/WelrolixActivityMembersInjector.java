package dark;

import com.obvaria.driver.welrolix.WelrolixActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills WelrolixActivity fields from providers.
 */
public final class WelrolixActivityMembersInjector implements MembersInjector {

  private Provider<VehicleTypeHelper> goDriverConfigProvider;

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException for any instance that is not a WelrolixActivity.
    injectGoDriverConfig((WelrolixActivity) instance);
  }

  public void injectGoDriverConfig(WelrolixActivity instance) {
    // Calls get() on every injection, so the provider decides whether instances are shared.
    setGoDriverConfig(instance, goDriverConfigProvider.get());
  }

  public static void setGoDriverConfig(WelrolixActivity instance, VehicleTypeHelper goDriverConfig) {
    instance.goDriverConfig = goDriverConfig;
  }
}
