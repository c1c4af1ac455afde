/*
 * Exposes BidModule.createBidRepository in two forms. One is an instance that holds one Provider
 * per input and can be called repeatedly; the other is a static provideBid for callers whose
 * objects are already built. The inputs combine an AnalyticsTracker, the driver profile
 * repository, cached location and a Timestamped, and a null module result becomes a
 * NullPointerException on either path.
 */
package dark;

import com.obvaria.driver.ulysses.di.BidModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds BidAnalytics through module.createBidRepository from a tracker, a DriverProfileRepository, a
 * LocationCache and a Timestamped. Each get() resolves all four again.
 */
public final class BidProvider implements Factory {
  private final BidModule module;

  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DriverProfileRepository> repositoryProvider;

  private final Provider<LocationCache> locationProvider;

  private final Provider<Timestamped> timestampedProvider;

  public BidProvider(BidModule module, Provider<AnalyticsTracker> trackerProvider, Provider<DriverProfileRepository> repositoryProvider, Provider<LocationCache> locationProvider, Provider<Timestamped> timestampedProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationProvider = locationProvider;
    this.timestampedProvider = timestampedProvider;
  }

  @Override
  public Object get() {
    return getBidAnalytics();
  }

  /**
   * Evaluates the four Providers left to right, so a Provider that throws skips the ones after it
   * and the module call.
   */
  public BidAnalytics getBidAnalytics() {
    return Preconditions.checkNotNull(
        module.createBidRepository(trackerProvider.get(), repositoryProvider.get(), locationProvider.get(), timestampedProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BidProvider create(BidModule module,
          Provider<AnalyticsTracker> trackerProvider, Provider<DriverProfileRepository> repositoryProvider, Provider<LocationCache> locationProvider, Provider<Timestamped> timestampedProvider) {
    return new BidProvider(module, trackerProvider, repositoryProvider, locationProvider, timestampedProvider);
  }

  /**
   * Go by type: tripAdviceSnapshot is the AnalyticsTracker, trackerProvider the
   * DriverProfileRepository, repositoryProvider the LocationCache and locationProvider the
   * Timestamped.
   */
  public static BidAnalytics provideBid(BidModule instance, AnalyticsTracker tripAdviceSnapshot,
    DriverProfileRepository trackerProvider, LocationCache repositoryProvider, Timestamped locationProvider) {
    return Preconditions.checkNotNull(
        instance.createBidRepository(tripAdviceSnapshot, trackerProvider, repositoryProvider, locationProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
