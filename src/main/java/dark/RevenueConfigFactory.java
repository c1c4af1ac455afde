/*
 * Dagger factory that produces an OfflineCardPresenter through RevenueModule.createRadiusChecker.
 * Each get resolves the three providers again and passes their values straight to the module, so
 * whether a new object comes back depends on the module and on any scoping around this factory. A
 * null result throws NullPointerException with the @Provides message. The static create and
 * provideConfigStatic let generated code build the factory or call the module without an instance.
 */
package dark;

import com.obvaria.driver.ulysses.revenue.RevenueModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RevenueConfigFactory implements Factory {
  private final RevenueModule module;

  private final Provider<DriverStatusStore2> driverStatusStoreProvider;

  private final Provider<DriverStatusController> rideControllerProvider;

  private final Provider<ReferralAnalyticsTracker> trackerProvider;

  public RevenueConfigFactory(RevenueModule module, Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<DriverStatusController> rideControllerProvider, Provider<ReferralAnalyticsTracker> trackerProvider) {
    this.module = module;
    this.driverStatusStoreProvider = driverStatusStoreProvider;
    this.rideControllerProvider = rideControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  public OfflineCardPresenter provideConfig() {
    // Providers are resolved left to right: status store, then controller, then tracker.
    return provideConfigStatic(module, driverStatusStoreProvider.get(), rideControllerProvider.get(), trackerProvider.get());
  }

  public static RevenueConfigFactory create(RevenueModule module, Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<DriverStatusController> rideControllerProvider, Provider<ReferralAnalyticsTracker> trackerProvider) {
    return new RevenueConfigFactory(module, driverStatusStoreProvider, rideControllerProvider, trackerProvider);
  }

  public static OfflineCardPresenter provideConfigStatic(RevenueModule instance, DriverStatusStore2 driverStatusStore, DriverStatusController rideController, ReferralAnalyticsTracker tracker) {
    // Only the module's result is null-checked, not its inputs.
    return Preconditions.checkNotNull(instance.createRadiusChecker(driverStatusStore, rideController, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideConfig();
  }
}
