/*
 * Builds a TripAdviceContext from a composite tracker, a TripAdviceSnapshot and three further
 * trackers through AnalyticsModule.createTripAdviceContext. The snapshot, DriverEventTracker and
 * OrderEventTracker inputs are the types that AnalyticsIntegrationProvider,
 * AnalyticsSessionProvider and AnalyticsTrackerProvider build. get() forwards to
 * getTripAdviceContext, which resolves all five providers per call. create is a static
 * constructor, and provideAnalytics takes resolved values instead.
 */
package dark;

import com.obvaria.driver.ulysses.di.AnalyticsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModuleProvider implements Factory {
  private final AnalyticsModule module;

  private final Provider<CompositeAnalyticsTracker> trackerProvider;

  /**
   * Source of the TripAdviceSnapshot, which is passed second to the module.
   */
  private final Provider<TripAdviceSnapshot> factoryOne;

  private final Provider<DriverEventTracker> driverEventTrackerProvider;

  private final Provider<OrderEventTracker> orderEventTrackerProvider;

  private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  public AnalyticsModuleProvider(AnalyticsModule module, Provider<CompositeAnalyticsTracker> trackerProvider,
      Provider<TripAdviceSnapshot> factoryOne,
      Provider<DriverEventTracker> driverEventTrackerProvider,
      Provider<OrderEventTracker> orderEventTrackerProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.factoryOne = factoryOne;
    this.driverEventTrackerProvider = driverEventTrackerProvider;
    this.orderEventTrackerProvider = orderEventTrackerProvider;
    this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
  }

  @Override
  public Object get() {
    return getTripAdviceContext();
  }

  public TripAdviceContext getTripAdviceContext() {
    // Providers are resolved in argument order on every call; a null result from the module ends
    // in a NullPointerException from checkNotNull.
    return Preconditions.checkNotNull(module.createTripAdviceContext(
        trackerProvider.get(),
        factoryOne.get(),
        driverEventTrackerProvider.get(),
        orderEventTrackerProvider.get(),
        driverAnalyticsTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModuleProvider create( AnalyticsModule module,
      Provider<CompositeAnalyticsTracker> trackerProvider, Provider<TripAdviceSnapshot> factoryOne, Provider<DriverEventTracker> driverEventTrackerProvider, Provider<OrderEventTracker> orderEventTrackerProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider) {
    return new AnalyticsModuleProvider(module, trackerProvider,factoryOne,driverEventTrackerProvider, orderEventTrackerProvider, driverAnalyticsTrackerProvider);
  }

  /**
   * The last two parameter names do not match their types: driverEventTrackerProvider holds the
   * OrderEventTracker and orderEventTrackerProvider holds the DriverAnalyticsTracker. They still
   * reach the module in the same type order as in getTripAdviceContext.
   */
  public static TripAdviceContext provideAnalytics(AnalyticsModule instance,
      CompositeAnalyticsTracker tracker,
      TripAdviceSnapshot factoryOne, DriverEventTracker eventTracker, OrderEventTracker driverEventTrackerProvider, DriverAnalyticsTracker orderEventTrackerProvider) {
    return Preconditions.checkNotNull(instance.createTripAdviceContext(tracker,factoryOne, eventTracker, driverEventTrackerProvider, orderEventTrackerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
