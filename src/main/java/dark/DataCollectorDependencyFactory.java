/*
 * Dagger-style factory that builds a DataCollectorNotifier by calling the notification module's
 * createNotificationCache; get, createConfig and provideConfig all lead to that single module
 * call.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.ulysses.revenue.notification.di.DataCollectorNotificationModule;

public final class DataCollectorDependencyFactory implements Factory {
  private final DataCollectorNotificationModule module;

  public DataCollectorDependencyFactory(DataCollectorNotificationModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return createConfig();
  }

  public DataCollectorNotifier createConfig() {
    return provideConfig(module);
  }

  public static DataCollectorDependencyFactory create(DataCollectorNotificationModule module) {
    return new DataCollectorDependencyFactory(module);
  }

  public static DataCollectorNotifier provideConfig(DataCollectorNotificationModule instance) {
    // A null result from the module is never passed on: checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.createNotificationCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
