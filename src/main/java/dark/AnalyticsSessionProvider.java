/*
 * Builds a DriverEventTracker from a Timestamped, a CompositeAnalyticsTracker and a
 * TripAdviceSnapshot via AnalyticsModule.createDriverEventTracker. get() delegates to
 * getDriverEventTracker, which resolves the three providers on each call. provideEventLogger makes
 * the same module call with values that are already resolved.
 */
package dark;

import com.obvaria.driver.ulysses.di.AnalyticsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsSessionProvider implements Factory {
  private final AnalyticsModule module;

  private final Provider<Timestamped> timestampedProvider;

  private final Provider<CompositeAnalyticsTracker> trackerProvider;

  /**
   * Source of the snapshot, which is passed third to the module.
   */
  private final Provider<TripAdviceSnapshot> tripAdviceSnapshotProvider;

  public AnalyticsSessionProvider(AnalyticsModule module,
      Provider<Timestamped> timestampedProvider, Provider<CompositeAnalyticsTracker> trackerProvider,
      Provider<TripAdviceSnapshot> tripAdviceSnapshotProvider) {
    this.module = module;
    this.timestampedProvider = timestampedProvider;
    this.trackerProvider = trackerProvider;
    this.tripAdviceSnapshotProvider = tripAdviceSnapshotProvider;
  }

  @Override
  public Object get() {
    return getDriverEventTracker();
  }

  public DriverEventTracker getDriverEventTracker() {
    // The argument order is timestamp source, composite tracker, snapshot. A null result makes
    // checkNotNull throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createDriverEventTracker(timestampedProvider.get(), trackerProvider.get(), tripAdviceSnapshotProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The names here are swapped against the types. The second parameter is the CompositeAnalyticsTracker
   * and the third the TripAdviceSnapshot, and they reach the constructor in that type order.
   */
  public static AnalyticsSessionProvider create(AnalyticsModule module,
      Provider<Timestamped> timestampedProvider, Provider<CompositeAnalyticsTracker> tripAdviceSnapshotProvider,
      Provider<TripAdviceSnapshot> trackerProvider) {
    return new AnalyticsSessionProvider(module, timestampedProvider, tripAdviceSnapshotProvider,
        trackerProvider);
  }

  /**
   * Static counterpart for callers holding resolved values. Whatever their names, the second
   * parameter is the CompositeAnalyticsTracker and the third the TripAdviceSnapshot, matching the
   * order createDriverEventTracker expects.
   */
  public static DriverEventTracker provideEventLogger(AnalyticsModule instance,Timestamped timestampedProvider,
      CompositeAnalyticsTracker tripAdviceSnapshot,
      TripAdviceSnapshot trackerProvider) {
    return Preconditions.checkNotNull(
        instance.createDriverEventTracker(timestampedProvider, tripAdviceSnapshot, trackerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
