/*
 * Immutable holder that bundles three trackers, the composite analytics tracker and a data
 * snapshot, so that one object can be passed wherever the trip advice presenter is built. Getter
 * names follow the field names, not the field types.
 */
package dark;

public final class TripAdviceContext
{
  private final DriverEventTracker resources;
  private final OrderEventTracker schedulers;
  private final DriverAnalyticsTracker adviceConfig;
  private final CompositeAnalyticsTracker analytics;
  private final TripAdviceSnapshot snapshot;
  
  public final CompositeAnalyticsTracker getAnalytics()
  {
    return this.analytics;
  }
  
  public final TripAdviceSnapshot getSnapshot()
  {
    return this.snapshot;
  }
  
  public final DriverAnalyticsTracker getAdviceConfig()
  {
    return this.adviceConfig;
  }
  
  public final DriverEventTracker getResources()
  {
    return this.resources;
  }
  
  public final OrderEventTracker getSchedulers()
  {
    return this.schedulers;
  }
  
  public TripAdviceContext(DriverEventTracker paramDriverEventTracker, OrderEventTracker paramOrderEventTracker, DriverAnalyticsTracker paramDriverAnalyticsTracker, CompositeAnalyticsTracker paramAnalyticsTracker5, TripAdviceSnapshot paramTripAdviceSnapshot)
  {
  	resources = paramDriverEventTracker;
  	schedulers = paramOrderEventTracker;
  	adviceConfig = paramDriverAnalyticsTracker;
  	analytics = paramAnalyticsTracker5;
  	snapshot = paramTripAdviceSnapshot;
  }
}
