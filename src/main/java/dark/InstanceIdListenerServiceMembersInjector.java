/*
 * Gives the instance-ID listener service its registration job scheduler, read from a provider each
 * time injectService runs. injectMembers casts the untyped argument, so any other type fails with
 * a ClassCastException.
 */
package dark;

import com.obvaria.driver.gcm.InstanceIdListenerService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstanceIdListenerServiceMembersInjector implements MembersInjector {
  private Provider<GcmRegistrationJobScheduler> gcmRegistrationJobSchedulerProvider;

  @Override
  public void injectMembers(Object instance) {
    injectService((InstanceIdListenerService) instance);
  }

  public void injectService(InstanceIdListenerService instance) {
    injectGcmRegistrationJobScheduler(instance, gcmRegistrationJobSchedulerProvider.get());
  }

  public static void injectGcmRegistrationJobScheduler(InstanceIdListenerService instance,
      GcmRegistrationJobScheduler gcmRegistrationJobScheduler) {
    instance.gcmRegistrationJobScheduler = gcmRegistrationJobScheduler;
  }
}
