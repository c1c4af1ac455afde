package dark;

import com.obvaria.driver.gcm.GcmPushReceiver;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GcmPushReceiverMembersInjector implements MembersInjector {
  private Provider<NotificationDispatcher2> dispatcherProvider;

  @Override
  public void injectMembers(Object instance) {
    injectReceiver((GcmPushReceiver) instance);
  }

  public void injectReceiver(GcmPushReceiver instance) {
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectDispatcher(GcmPushReceiver instance,
      NotificationDispatcher2 dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
