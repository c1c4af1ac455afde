/*
 * Produces a BonusMessageNotificationHandler. Unlike the presenter factories, its fields are final
 * and set through the constructor or the static create, which only store the providers, so nothing
 * is resolved until newInstance runs. Each get call then reads both providers and calls
 * PushNotificationsModule.provideBonusMessageNotificationHandler, and checkNotNull rejects a null
 * result.
 */
package dark;

import com.obvaria.driver.deps.PushNotificationsModule;
import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Produces a BonusMessageNotificationHandler from a JobMessageFactory and Gson.
 */
public final class PushNotificationsBonusMessageFactory implements Factory {
  private final PushNotificationsModule pushNotificationsModule;

  private final Provider<Gson> gsonProvider;

  private final Provider<JobMessageFactory> notificationFactoryProvider;

  /**
   * Takes the JobMessageFactory provider before the Gson one, the reverse of the field
   * declarations; create uses the same order.
   */
  public PushNotificationsBonusMessageFactory(PushNotificationsModule pushNotificationsModule,
      Provider<JobMessageFactory> notificationFactoryProvider, Provider<Gson> gsonProvider) {
    this.pushNotificationsModule = pushNotificationsModule;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * The factory argument comes first and gson second, matching the module method's parameters.
   */
  public BonusMessageNotificationHandler newInstance() {
    return provideBonusMessageNotificationHandler(pushNotificationsModule, notificationFactoryProvider.get(), gsonProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order. It only calls the
   * constructor.
   */
  public static PushNotificationsBonusMessageFactory create(PushNotificationsModule pushNotificationsModule,
      Provider<JobMessageFactory> notificationFactoryProvider, Provider<Gson> gsonProvider) {
    return new PushNotificationsBonusMessageFactory(pushNotificationsModule, notificationFactoryProvider, gsonProvider);
  }

  /**
   * Static, so a caller holding a resolved factory and Gson can build the handler directly. A null
   * from the module throws NullPointerException.
   */
  public static BonusMessageNotificationHandler provideBonusMessageNotificationHandler(PushNotificationsModule instance,
      JobMessageFactory factory, Gson gson) {
    return Preconditions.checkNotNull(instance.provideBonusMessageNotificationHandler(factory, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
