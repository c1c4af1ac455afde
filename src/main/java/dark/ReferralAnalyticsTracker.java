/*
 * Turns analytics calls into ReminderAnalyticsEvent objects and pushes them through a
 * CompositeAnalyticsTracker, each event carrying the driver and the clock. The driver is read from
 * DriverSessionRepository once, on the first event, and the Lazy returns that same object for
 * every later event.
 */
package dark;

import java.util.Map;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReferralAnalyticsTracker implements DataCollectorContract.AnalyticsTracker {
  private final CompositeAnalyticsTracker analytics;

  private final DriverSessionRepository tracker;

  private final Timestamped clock;

  private final Lazy<Driver> driverLazy;

  @Override
  public void trackEvent(String name, Map<String, Object> paramMap1, Map<String, Object> paramMap2) {
    // Passing null with mask 2 lets pushEvent use its own default for that parameter.
    CompositeAnalyticsTracker.pushEvent(this.analytics, new ReminderAnalyticsEvent(name, getDriver(), this.clock, paramMap1, paramMap2), null, 2, null);
  }

  private final Driver getDriver() {
    return this.driverLazy.getValue();
  }

  public ReferralAnalyticsTracker(CompositeAnalyticsTracker analyticsTracker5, DriverSessionRepository tracker, Timestamped clock) {
    this.analytics = analyticsTracker5;
    this.tracker = tracker;
    this.clock = clock;
    // LazyKt.lazy defaults to synchronized mode, so concurrent first events fetch the driver only
    // once.
    this.driverLazy = LazyKt.lazy(new DriverInitializer());
  }

  final class DriverInitializer extends Lambda implements Function0 {
    @Override
    public Object invoke() {
      return getDriver();
    }

    public final Driver getDriver() {
      return tracker.getDriver();
    }

    DriverInitializer() {
      super(0);
    }
  }
}
