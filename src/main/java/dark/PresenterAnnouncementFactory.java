/*
 * Builds an AnnouncementUseCaseFactory. newInstance fetches a DriverSessionRepository, a
 * CompositeAnalyticsTracker and a PreferredDeviceIdProvider. It hands them, with presenterModule,
 * to the static method, which rejects a null result from the module.
 */
package dark;

import com.obvaria.driver.deps.PresenterModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PresenterAnnouncementFactory implements Factory {
  private PresenterModule presenterModule;

  /**
   * Named bookingDataSource but typed DriverSessionRepository, the same type that
   * PresenterRetryingRequesterFactory consumes.
   */
  private Provider<DriverSessionRepository> bookingDataSourceProvider;

  private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Named announcementStore but yields a PreferredDeviceIdProvider. It fills the module's third
   * parameter.
   */
  private Provider<PreferredDeviceIdProvider> announcementStoreProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public AnnouncementUseCaseFactory newInstance() {
    return provideAnnouncementUseCaseFactory(presenterModule, bookingDataSourceProvider.get(), analyticsTrackerProvider.get(), announcementStoreProvider.get());
  }

  public static AnnouncementUseCaseFactory provideAnnouncementUseCaseFactory(PresenterModule instance,
      DriverSessionRepository bookingDataSource, CompositeAnalyticsTracker analyticsTracker,
      PreferredDeviceIdProvider announcementStore) {
    return Preconditions.checkNotNull(instance.provideAnnouncementUseCaseFactory(bookingDataSource, analyticsTracker, announcementStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
