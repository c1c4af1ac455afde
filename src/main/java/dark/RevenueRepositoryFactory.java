/*
 * Dagger factory whose every get() resolves its three providers afresh and passes the results to
 * the module, so each call yields a new tracker.
 */
package dark;

import com.obvaria.driver.ulysses.revenue.RevenueModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ReferralAnalyticsTracker from RevenueModule.createLocationSource. Arguments go by
 * position: CompositeAnalyticsTracker, DriverSessionRepository, then Timestamped.
 */
public final class RevenueRepositoryFactory implements Factory {
  private final RevenueModule module;

  /**
   * The names don't match the types supplied; the order in the constructor decides which argument
   * each provider fills.
   */
  private final Provider<CompositeAnalyticsTracker> androidClockProvider;

  private final Provider<DriverSessionRepository> clockProvider;

  private final Provider<Timestamped> networkProvider;

  public RevenueRepositoryFactory(RevenueModule module, Provider<CompositeAnalyticsTracker> androidClockProvider, Provider<DriverSessionRepository> clockProvider, Provider<Timestamped> networkProvider) {
    this.module = module;
    this.androidClockProvider = androidClockProvider;
    this.clockProvider = clockProvider;
    this.networkProvider = networkProvider;
  }

  public ReferralAnalyticsTracker provideRepository() {
    // The providers are resolved in declaration order on every call.
    return provideRepositoryStatic(module, androidClockProvider.get(), clockProvider.get(), networkProvider.get());
  }

  public static RevenueRepositoryFactory create(RevenueModule module, Provider<CompositeAnalyticsTracker> androidClockProvider, Provider<DriverSessionRepository> clockProvider, Provider<Timestamped> networkProvider) {
    return new RevenueRepositoryFactory(module, androidClockProvider, clockProvider, networkProvider);
  }

  public static ReferralAnalyticsTracker provideRepositoryStatic(RevenueModule instance, CompositeAnalyticsTracker androidClock, DriverSessionRepository clock, Timestamped network) {
    // A null from the module throws with the given message instead of being injected.
    return Preconditions.checkNotNull(instance.createLocationSource(androidClock, clock, network), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideRepository();
  }
}
