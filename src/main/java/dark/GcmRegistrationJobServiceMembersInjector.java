/*
 * Populates a registration job service with two dependencies, each pulled from its own provider.
 * injectService sets the profile field first, then the environment field. The static setters
 * assign one field each and can be called directly without providers.
 */
package dark;

import com.obvaria.driver.gcm.GcmRegistrationJobService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GcmRegistrationJobServiceMembersInjector implements MembersInjector {
  private Provider<DriverProfilePrefs> driverProfileServiceProvider;

  /**
   * Although named for an environment manager, this provider is typed as LocalizedStrings, and its
   * value is stored unchanged in the service's environmentManager field.
   */
  private Provider<LocalizedStrings> environmentManagerProvider;

  @Override
  public void injectMembers(Object instance) {
    injectService((GcmRegistrationJobService) instance);
  }

  public void injectService(GcmRegistrationJobService instance) {
    injectDriverProfileService(instance, driverProfileServiceProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
  }

  public static void injectDriverProfileService(GcmRegistrationJobService instance,
      DriverProfilePrefs driverProfileService) {
    instance.driverProfileService = driverProfileService;
  }

  public static void injectEnvironmentManager(GcmRegistrationJobService instance,
      LocalizedStrings environmentManager) {
    instance.environmentManager = environmentManager;
  }
}
