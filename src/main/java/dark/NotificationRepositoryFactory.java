/*
 * Dagger factory that assembles a RecognitionNotificationProcessor from
 * NotificationModule.provideTokenDataSource, given a CrashReporter, a Context and a
 * ProfileBadgeNotifier. get() delegates to provideInstance, which resolves all three providers and
 * passes them to the static provideRepository in that order.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.pushNotification.di.NotificationModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Each get() calls the module's provideTokenDataSource for a new processor. Nothing is cached, so
 * repeated injection yields separate instances.
 */
public final class NotificationRepositoryFactory implements Factory<RecognitionNotificationProcessor> {
  private final NotificationModule module;

  /**
   * Supplies the CrashReporter passed as the module's first argument.
   */
  private final Provider<CrashReporter> dataSourceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the ProfileBadgeNotifier passed as the module's last argument.
   */
  private final Provider<ProfileBadgeNotifier> helperProvider;

  public NotificationRepositoryFactory(
      NotificationModule module,
      Provider<CrashReporter> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<ProfileBadgeNotifier> helperProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public RecognitionNotificationProcessor get() {
    return provideInstance();
  }

  public RecognitionNotificationProcessor provideInstance() {
    return provideRepository(module, this.dataSourceProvider.get(), this.contextProvider.get(), this.helperProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers without resolving any of them,
   * so nothing is built until get().
   */
  public static NotificationRepositoryFactory create(
      NotificationModule module,
      Provider<CrashReporter> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<ProfileBadgeNotifier> helperProvider) {
    return new NotificationRepositoryFactory(module, dataSourceProvider, contextProvider, helperProvider);
  }

  public static RecognitionNotificationProcessor provideRepository(
      NotificationModule instance,
      CrashReporter dataSource,
      Context context,
      ProfileBadgeNotifier helper) {
    RecognitionNotificationProcessor provided = instance.provideTokenDataSource(dataSource, context, helper);
    // Fails with this message when the module returns null, so callers of get() never receive
    // null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
