/*
 * Supplies a push receiver with its notification dispatcher, taken from a provider. injectMembers
 * casts the generic instance, and the static method performs the single field assignment.
 */
package dark;

import com.obvaria.driver.gcm.GcmPushReceiver;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GcmPushReceiverMembersInjector implements MembersInjector {
  private Provider<GcmNotificationDispatcher> dispatcherProvider;

  @Override
  public void injectMembers(Object instance) {
    injectReceiver((GcmPushReceiver) instance);
  }

  public void injectReceiver(GcmPushReceiver instance) {
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectDispatcher(GcmPushReceiver instance,
      GcmNotificationDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
