/*
 * Produces a DataCollectorListener by fetching a DataCollectorNotificationHandler from its
 * provider and passing it to DataCollectorNotificationModule.createNotificationPublisher. get()
 * delegates to createWrapper, which delegates to the static provideWrapper.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.ulysses.revenue.notification.di.DataCollectorNotificationModule;
import javax.inject.Provider;

/**
 * Turns a DataCollectorNotificationHandler into a DataCollectorListener through createNotificationPublisher.
 * Each get() resolves the handle again and calls the module anew.
 */
public final class DataCollectorWrapperFactory implements Factory {
  private final DataCollectorNotificationModule module;

  private final Provider<DataCollectorNotificationHandler> collectorHandleProvider;

  public DataCollectorWrapperFactory(DataCollectorNotificationModule module,
      Provider<DataCollectorNotificationHandler> collectorHandleProvider) {
    this.module = module;
    this.collectorHandleProvider = collectorHandleProvider;
  }

  @Override
  public Object get() {
    return createWrapper();
  }

  public DataCollectorListener createWrapper() {
    // The handler is fetched before the module runs, so an exception from the provider means the
    // module is never called.
    return provideWrapper(module, collectorHandleProvider.get());
  }

  public static DataCollectorWrapperFactory create(DataCollectorNotificationModule module,
      Provider<DataCollectorNotificationHandler> collectorHandleProvider) {
    return new DataCollectorWrapperFactory(module, collectorHandleProvider);
  }

  public static DataCollectorListener provideWrapper(DataCollectorNotificationModule instance,
      DataCollectorNotificationHandler collectorHandle) {
    // Can be called directly with a ready handler; a null publisher from the module is turned into
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createNotificationPublisher(collectorHandle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
