/*
 * Holds an analytics tracker, a driver session repository and a device-id provider, and builds a
 * new analytics object on each call. AnnouncementAnalytics receives all three,
 * ForceMigrationAnalytics only the tracker and device-id provider.
 */
package dark;

public final class AnnouncementUseCaseFactory {
  private final CompositeAnalyticsTracker analyticsTracker;
  private final DriverSessionRepository bookingRepository;
  private final PreferredDeviceIdProvider deviceIdProvider;

  public AnnouncementUseCaseFactory(CompositeAnalyticsTracker analyticsTracker,
      DriverSessionRepository bookingRepository, PreferredDeviceIdProvider deviceIdProvider) {
    this.analyticsTracker = analyticsTracker;
    this.bookingRepository = bookingRepository;
    this.deviceIdProvider = deviceIdProvider;
  }

  public final AnnouncementAnalytics createAnnouncementUseCase() {
    // Argument order differs from field order: device id comes before the repository.
    return new AnnouncementAnalytics(this.analyticsTracker, this.deviceIdProvider,
        this.bookingRepository);
  }

  public final ForceMigrationAnalytics createAnnouncementSeenUseCase() {
    return new ForceMigrationAnalytics(this.analyticsTracker, this.deviceIdProvider);
  }
}
