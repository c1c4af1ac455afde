/*
 * Produces a DriverAnalyticsTracker from device info, a network checker, an AnalyticsTracker, a
 * Timestamped and a TripAdviceSnapshot via AnalyticsModule.createDriverAnalyticsTracker. The
 * instance path resolves the five Providers on every get(), and the static provideRepository takes
 * the objects directly; both throw on a null module result. Its output is one of the inputs that
 * AnalyticsModuleProvider, BookingStoreProvider and UlyssesCacheProvider ask for.
 */
package dark;

import com.obvaria.driver.ulysses.di.AnalyticsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsRepositoryProvider implements Factory {
  private final AnalyticsModule module;

  private final Provider<DeviceInfo4> deviceInfo4Provider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  /**
   * Takes AnalyticsTracker, a different type from the AnalyticsTracker5 that the session and
   * order-tracker providers use, so the two are not interchangeable here.
   */
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<Timestamped> timestampedProvider;

  private final Provider<TripAdviceSnapshot> tripAdviceSnapshotProvider;

  public AnalyticsRepositoryProvider(AnalyticsModule module,
      Provider<DeviceInfo4> deviceInfo4Provider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<AnalyticsTracker> trackerProvider, Provider<Timestamped> timestampedProvider,
      Provider<TripAdviceSnapshot> tripAdviceSnapshotProvider) {
    this.module = module;
    this.deviceInfo4Provider = deviceInfo4Provider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.trackerProvider = trackerProvider;
    this.timestampedProvider = timestampedProvider;
    this.tripAdviceSnapshotProvider = tripAdviceSnapshotProvider;
  }

  @Override
  public Object get() {
    return getDriverAnalyticsTracker();
  }

  /**
   * Calls every Provider in argument order before the module runs, so a Provider that fails aborts
   * the build and no tracker is returned.
   */
  public DriverAnalyticsTracker getDriverAnalyticsTracker() {
    return Preconditions.checkNotNull(
        module.createDriverAnalyticsTracker(
            deviceInfo4Provider.get(), networkCheckerProvider.get(), trackerProvider.get(), timestampedProvider.get(), tripAdviceSnapshotProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsRepositoryProvider create(AnalyticsModule module,
      Provider<DeviceInfo4> deviceInfo4Provider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<AnalyticsTracker> trackerProvider, Provider<Timestamped> timestampedProvider,
      Provider<TripAdviceSnapshot> tripAdviceSnapshotProvider) {
    return new AnalyticsRepositoryProvider(module, deviceInfo4Provider, networkCheckerProvider,
        trackerProvider, timestampedProvider, tripAdviceSnapshotProvider);
  }

  /**
   * Go by type: networkChecker is the Timestamped and trackerProvider is the TripAdviceSnapshot.
   * The order passed on matches getDriverAnalyticsTracker.
   */
  public static DriverAnalyticsTracker provideRepository(AnalyticsModule instance,
      DeviceInfo4 deviceInfo4Provider,
      NetworkChecker networkCheckerProvider,
      AnalyticsTracker analyticsTracker,
      Timestamped networkChecker,
      TripAdviceSnapshot trackerProvider) {
    return Preconditions.checkNotNull(
        instance.createDriverAnalyticsTracker(deviceInfo4Provider, networkCheckerProvider, analyticsTracker, networkChecker, trackerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
