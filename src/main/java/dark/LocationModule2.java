/*
 * Builds four location listeners that share one clock and wires them together. dispatchLocation
 * gives all four the same dispatcher. processFix hands each fix to three of them. register
 * subscribes each one to the event bus through its subscriber class, and unregister passes the
 * same four instances back to the bus.
 */
package dark;

/**
 * Module responsible for instantiating and registering all the classes
 * that react to location events.
 */
public final class LocationModule2 {
  private final SpeedTracker navigationSink;
  private final BlueDotStabilityMonitor fixTracker;
  private final HeadingRateTracker sensorSink;
  private final HeadingEstimator progressTracker;
  private final com.google.android.libraries.navigation.internal.lc.f eventBus;

  public LocationModule2(com.google.android.libraries.navigation.internal.ri.a clock,
      com.google.android.libraries.navigation.internal.lc.f eventBus,
      com.google.android.libraries.navigation.internal.on.a stats) {
    this.eventBus = eventBus;
    this.navigationSink = new SpeedTracker(clock);
    this.fixTracker = new BlueDotStabilityMonitor(clock);
    this.sensorSink = new HeadingRateTracker(clock);
    // Only the heading estimator also receives the event bus and stats.
    this.progressTracker = new HeadingEstimator(clock, eventBus, stats);
  }

  public final void dispatchLocation(com.google.android.libraries.navigation.internal.di.d dispatcher) {
    navigationSink.setListener(dispatcher);
    fixTracker.setListener(dispatcher);
    sensorSink.setListener(dispatcher);
    progressTracker.setListener(dispatcher);
  }

  public final com.google.android.libraries.navigation.internal.gd.f processFix
      (com.google.android.libraries.navigation.internal.gd.f fix) {
    // The fix goes only to the speed, blue-dot and heading listeners, and only when it is non-null
    // and its k() is true. The heading-rate tracker never gets fixes here.
    if (fix != null && fix.k()) {
      navigationSink.onLocation(fix);
      fixTracker.onLocation(fix);
      progressTracker.onLocation(fix);
    }
    // The input is returned unchanged, even when it is null or was not forwarded.
    return fix;
  }

  public final void register() {
    LocationSubscriber2.register(
        eventBus, navigationSink);
    BlueDotSubscriber.register(eventBus, fixTracker);
    HeadingRateSubscriber.register(
        eventBus, sensorSink);
    HeadingSubscriber.register(eventBus, progressTracker);
  }

  public final void unregister() {
    eventBus.d(navigationSink);
    eventBus.d(fixTracker);
    eventBus.d(sensorSink);
    eventBus.d(progressTracker);
  }
}
