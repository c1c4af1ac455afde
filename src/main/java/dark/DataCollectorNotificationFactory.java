/*
 * Builds a DataCollectorNotificationHandler on demand from a CrashReporter, an Android Context, a
 * DataCollectorNotifier and a Gson instance. The chain runs get(), then createCollector, then the
 * static provideCollector, which calls
 * DataCollectorNotificationModule.createDataCollectorNotifier. The class itself caches nothing
 * between calls.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.revenue.notification.di.DataCollectorNotificationModule;
import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds a DataCollectorNotificationHandler. It consumes a DataCollectorNotifier, the type
 * DataCollectorDependencyFactory produces, and its own result is the type
 * DataCollectorWrapperFactory consumes.
 */
public final class DataCollectorNotificationFactory implements Factory {
  private final DataCollectorNotificationModule module;

  /**
   * Supplies a CrashReporter, whatever its name says; its value fills the notifications parameter
   * of provideCollector.
   */
  private final Provider<CrashReporter> notificationsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DataCollectorNotifier> collectorConfigProvider;

  private final Provider<Gson> gsonProvider;

  public DataCollectorNotificationFactory(DataCollectorNotificationModule module,
      Provider<CrashReporter> notificationsProvider, Provider<Context> contextProvider,
      Provider<DataCollectorNotifier> collectorConfigProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.notificationsProvider = notificationsProvider;
    this.contextProvider = contextProvider;
    this.collectorConfigProvider = collectorConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    // The handler comes back typed as Object; call createCollector directly when the concrete type
    // is needed.
    return createCollector();
  }

  public DataCollectorNotificationHandler createCollector() {
    // Java evaluates arguments left to right, so the four providers are queried in this order on
    // every call; if one throws, the later ones are skipped and the module is never called.
    return provideCollector(module, notificationsProvider.get(), contextProvider.get(), collectorConfigProvider.get(), gsonProvider.get());
  }

  public static DataCollectorNotificationFactory create(DataCollectorNotificationModule module,
      Provider<CrashReporter> notificationsProvider, Provider<Context> contextProvider,
      Provider<DataCollectorNotifier> collectorConfigProvider, Provider<Gson> gsonProvider) {
    return new DataCollectorNotificationFactory(module, notificationsProvider, contextProvider, collectorConfigProvider, gsonProvider);
  }

  public static DataCollectorNotificationHandler provideCollector(DataCollectorNotificationModule instance,
      CrashReporter notifications, Context context, DataCollectorNotifier collectorConfig,
      Gson gson) {
    // A null from the module becomes a NullPointerException with this message, so a null handler
    // never reaches callers.
    return Preconditions.checkNotNull(instance.createDataCollectorNotifier(notifications, context, collectorConfig, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
