/*
 * Supplies a MessageNotificationHandler from an Android Context, a RideStateHolder, a
 * MessageDisplayManager and DriverProfilePrefs. Providers arrive through the constructor or create
 * and are kept in final fields without being resolved. newInstance, which get forwards to, reads
 * all four on each call and passes them to
 * PushNotificationsModule.provideMessageNotificationHandler, whose null result becomes a
 * NullPointerException.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.PushNotificationsModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PushNotificationsMessageFactory implements Factory {
  private final PushNotificationsModule pushNotificationsModule;

  private final Provider<Context> contextProvider;

  private final Provider<MessageDisplayManager> messageDisplayManagerProvider;

  /**
   * Yields a RideStateHolder; it is passed as the notificationHelper argument, second after
   * context.
   */
  private final Provider<RideStateHolder> notificationHelperProvider;

  private final Provider<DriverProfilePrefs> driverProfilePrefsProvider;

  /**
   * Takes the RideStateHolder provider before the MessageDisplayManager one, the reverse of the
   * field declarations; newInstance and the module call follow this constructor order.
   */
  public PushNotificationsMessageFactory(PushNotificationsModule pushNotificationsModule,
      Provider<Context> contextProvider, Provider<RideStateHolder> notificationHelperProvider,
      Provider<MessageDisplayManager> messageDisplayManagerProvider, Provider<DriverProfilePrefs> driverProfilePrefsProvider) {
    this.pushNotificationsModule = pushNotificationsModule;
    this.contextProvider = contextProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.messageDisplayManagerProvider = messageDisplayManagerProvider;
    this.driverProfilePrefsProvider = driverProfilePrefsProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public MessageNotificationHandler newInstance() {
    return provideMessageNotificationHandler(pushNotificationsModule, contextProvider.get(), notificationHelperProvider.get(), messageDisplayManagerProvider.get(), driverProfilePrefsProvider.get());
  }

  /**
   * Same parameters in the same order as the constructor; it only calls it.
   */
  public static PushNotificationsMessageFactory create(PushNotificationsModule pushNotificationsModule,
      Provider<Context> contextProvider, Provider<RideStateHolder> notificationHelperProvider,
      Provider<MessageDisplayManager> messageDisplayManagerProvider, Provider<DriverProfilePrefs> driverProfilePrefsProvider) {
    return new PushNotificationsMessageFactory(pushNotificationsModule, contextProvider, notificationHelperProvider, messageDisplayManagerProvider, driverProfilePrefsProvider);
  }

  public static MessageNotificationHandler provideMessageNotificationHandler(PushNotificationsModule instance, Context context,
      RideStateHolder notificationHelper, MessageDisplayManager messageDisplayManager,
      DriverProfilePrefs driverProfilePrefs) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideMessageNotificationHandler(context, notificationHelper, messageDisplayManager, driverProfilePrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
