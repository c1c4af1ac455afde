/*
 * Turns a timestamp source, a composite tracker and a trip snapshot into an OrderEventTracker by
 * calling AnalyticsModule.createOrderEventTracker. The instance holds providers and resolves all
 * three on every getOrderEventTracker call, which get() forwards to. create is a plain static
 * constructor, and provideTracker calls the module directly with resolved values. Both paths turn
 * a null module result into a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.di.AnalyticsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an OrderEventTracker from Timestamped, AnalyticsTracker and TripAdviceSnapshot.
 * AnalyticsSessionProvider takes the same three inputs for the DriverEventTracker.
 */
public final class AnalyticsTrackerProvider implements Factory {
  /**
   * Module that performs the construction; the same instance is used on every call.
   */
  private final AnalyticsModule module;

  private final Provider<Timestamped> timestampedProvider;

  private final Provider<CompositeAnalyticsTracker> trackerProvider;

  private final Provider<TripAdviceSnapshot> tripAdviceSnapshotProvider;

  /**
   * Only stores the providers; nothing is resolved until a getter runs.
   */
  public AnalyticsTrackerProvider(AnalyticsModule module,
      Provider<Timestamped> timestampedProvider, Provider<CompositeAnalyticsTracker> trackerProvider,
      Provider<TripAdviceSnapshot> tripAdviceSnapshotProvider) {
    this.module = module;
    this.timestampedProvider = timestampedProvider;
    this.trackerProvider = trackerProvider;
    this.tripAdviceSnapshotProvider = tripAdviceSnapshotProvider;
  }

  @Override
  public Object get() {
    return getOrderEventTracker();
  }

  public OrderEventTracker getOrderEventTracker() {
    // Arguments go in the order Timestamped, CompositeAnalyticsTracker, TripAdviceSnapshot, and
    // provideTracker must mirror that order.
    return Preconditions.checkNotNull(
        module.createOrderEventTracker(timestampedProvider.get(), trackerProvider.get(), tripAdviceSnapshotProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor.
   */
  public static AnalyticsTrackerProvider create(AnalyticsModule module,
      Provider<Timestamped> timestampedProvider, Provider<CompositeAnalyticsTracker> trackerProvider,
      Provider<TripAdviceSnapshot> tripAdviceSnapshotProvider) {
    return new AnalyticsTrackerProvider(module, timestampedProvider, trackerProvider,
        tripAdviceSnapshotProvider);
  }

  /**
   * Static form. The parameter names cross their types: tripAdviceSnapshot is the
   * AnalyticsTracker. The type order matches getOrderEventTracker.
   */
  public static OrderEventTracker provideTracker(AnalyticsModule instance, Timestamped timestampedProvider,
      CompositeAnalyticsTracker tripAdviceSnapshot, TripAdviceSnapshot timestamped) {
    return Preconditions.checkNotNull(
        instance.createOrderEventTracker(timestampedProvider, tripAdviceSnapshot, timestamped),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
