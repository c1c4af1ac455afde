/*
 * Forwards vehicle gyroscope z readings to a listener while connected to one exact make, model and
 * software version, converting them to degrees and negating them. onVehicleInfo decides whether
 * readings are used, and onGyroUpdate converts each reading and calls emitEstimate. emitEstimate
 * throttles output to at most one event per 950 ms, and onSuppressChanged pauses handling.
 */
package dark;

/** Reports vehicle gyroscope rotation for supported head units to a listener. */
public class HeadingRateTracker {
  private static final com.google.android.libraries.navigation.internal.vw.c logger =
      com.google.android.libraries.navigation.internal.vw.c.a(
          "com/google/android/apps/gmm/location/navigation/n");
  private final com.google.android.libraries.navigation.internal.ri.a clock;
  private com.google.android.libraries.navigation.internal.di.d listener;
  private float heading = Float.NaN;
  private long currentTime;
  private long lastEmitTime;
  private boolean suppressed;
  private boolean lastMode;
  private boolean hasHeading;
  private boolean isEnabled;
  private boolean invertHeading;
  /**
   * Sent as the accuracy value of every event.
   */
  private static double threshold = 5.0;

  public HeadingRateTracker(com.google.android.libraries.navigation.internal.ri.a clock) {
    this.clock = com.google.android.libraries.navigation.internal.vs.aj.a(clock);
  }

  public final void setListener(final com.google.android.libraries.navigation.internal.di.d listener) {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
    this.listener = listener;
  }

  private final void emitEstimate() {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
    if (this.listener == null) {
      return;
    }
    // Throttle example: after a send at 1000, a reading at 1500 is dropped and one at 2000 is
    // sent; lastEmitTime moves only on a send.
    if (this.currentTime - this.lastEmitTime < 950L) {
      return;
    }
    if (this.hasHeading) {
      this.listener.a(new com.google.android.libraries.navigation.internal.dj.f(this.currentTime, this.heading, (float) threshold));
      this.lastEmitTime = this.currentTime;
    }
  }

  public final void onGyroUpdate(final GyroReading gyro) {
    if (this.suppressed) {
      return;
    }
    if (!this.isEnabled) {
      return;
    }
    if (!gyro.hasZ()) {
      return;
    }
    this.currentTime = this.clock.e();
    this.heading = (float)Math.toDegrees(gyro.getZ());
    if (this.invertHeading) {
      this.heading = -this.heading;
    }
    // Once one nonzero reading has set hasHeading, later readings of exactly zero are still sent.
    if (this.heading != 0.0F) {
      this.hasHeading = true;
    }
    this.emitEstimate();
  }

  public void onVehicleInfo(final GuidanceState vehicleData) {
    // A connection change clears hasHeading, so nothing is sent for the new connection until a
    // nonzero reading arrives.
    if (vehicleData.isConnected() != this.lastMode) {
      this.hasHeading = false;
      this.lastMode = vehicleData.isConnected();
    }
    this.isEnabled = this.lastMode && "Pioneer".equals(vehicleData.getMake())
        && "Car Navigation".equals(vehicleData.getModel()) && "1.01".equals(vehicleData.getSoftwareVersion());
    // Uses the same test as isEnabled, so readings are negated whenever they are used at all.
    this.invertHeading = this.isEnabled && "Pioneer".equals(vehicleData.getMake())
        && "Car Navigation".equals(vehicleData.getModel()) && "1.01".equals(vehicleData.getSoftwareVersion());
  }

  public final void onSuppressChanged(final com.google.android.libraries.navigation.internal.ej.s suppress) {
    this.suppressed = suppress.a;
  }
}
