/*
 * Combines sensor yaw with location bearings to report a heading and an accuracy to a listener.
 * onLocation compares each suitable fix's bearing with the latest yaw and accumulates the signed
 * offsets. onSensorUpdate stores the yaw and, on a time schedule, calls emitEstimate, which
 * reports the raw yaw until 20 offsets exist and the offset-corrected yaw afterward. onVehicleInfo
 * clears the statistics whenever the connected state flips and can stop sensor handling for one
 * head unit, and onSuppressChanged pauses sensor handling.
 */
package dark;

/**
 * Estimates a heading and its accuracy from vehicle orientation updates, calibrated against
 * location bearings.
 */
public class BlueDotStabilityMonitor {
  private static final com.google.android.libraries.navigation.internal.vw.c logger =
      com.google.android.libraries.navigation.internal.vw.c.a(
          "com/google/android/apps/gmm/location/navigation/j");

  private final com.google.android.libraries.navigation.internal.ri.a clock;
  private com.google.android.libraries.navigation.internal.di.d listener;
  private float currentBearing = Float.NaN;
  private long lastUpdateTime;
  private long lastSentTime;
  /**
   * Starts true so the first sensor update may emit after 750 ms; emitEstimate clears it when it
   * sends, and each location sets it again.
   */
  private boolean hasFreshFix = true;
  /**
   * Running sum and sum of squares of the signed yaw-to-bearing offsets counted by sampleCount;
   * they are cleared only when the connected state flips.
   */
  private double sumDelta;
  private double sumSquaredDelta;
  private int sampleCount;
  private com.google.android.libraries.navigation.internal.gd.f lastFix;
  /**
   * NaN until the first sample, which lets that first sample past the 10-degree movement test.
   */
  private float previousBearing = Float.NaN;
  private boolean isSuppressed;
  private boolean wasDriving;
  private boolean hasHeadingRate;
  private boolean skipUpdates;

  public BlueDotStabilityMonitor(com.google.android.libraries.navigation.internal.ri.a clock) {
    this.clock = com.google.android.libraries.navigation.internal.vs.aj.a(clock);
  }

  public final void setListener(final com.google.android.libraries.navigation.internal.di.d listener) {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
    this.listener = listener;
  }

  public void onLocation(final com.google.android.libraries.navigation.internal.gd.f location) {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
    this.hasFreshFix = true;
    // Starts above the 10-per-second sampling limit, so a sample is taken only when a rate was
    // actually computed from two fixes less than 2000 ms apart.
    float turnRate = 11.0F;
    if (location.hasBearing() && location.hasSpeed() && location.getSpeed() > 5.0F) {
      if (this.lastFix != null) {
        // Floored at 1 so the division below never divides by zero; for example, a bearing
        // difference of 4 over 1000 gives a rate of 4 per second, which allows sampling.
        final long timeDeltaMs = Math.max(1L, location.h - this.lastFix.h);
        if (timeDeltaMs < 2000L) {
          final float headingDelta = BearingMath.bearingDifference(location.getBearing(), this.lastFix.getBearing());
          turnRate = headingDelta / (timeDeltaMs / 1000.0F);
        }
      }
      this.lastFix = location;
    }
    // Sample only while turning slowly and after the bearing moved more than 10 degrees.
    if (this.hasHeadingRate && this.clock.e() - this.lastUpdateTime <= 1500L && turnRate < 10.0F
        && (Float.isNaN(this.previousBearing)
            || BearingMath.bearingDifference(location.getBearing(), this.previousBearing) > 10.0F)) {
      this.previousBearing = location.getBearing();
      // Offset of the fix bearing from the latest yaw; emitEstimate adds the mean of these offsets
      // back onto the yaw.
      final double bearingDelta = BearingMath.signedBearingDifference(this.currentBearing, location.getBearing());
      ++this.sampleCount;
      this.sumDelta += bearingDelta;
      this.sumSquaredDelta += bearingDelta * bearingDelta;
    }
  }

  private final void emitEstimate() {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
    if (this.listener == null) {
      return;
    }
    if (this.hasHeadingRate) {
      this.hasFreshFix = false;
      this.lastSentTime = this.lastUpdateTime;
      if (this.sampleCount < 20) {
        this.listener.a(new com.google.android.libraries.navigation.internal.dj.d(this.lastUpdateTime, this.currentBearing, 45.0));
      } else {
        final float meanBearing = (float) (this.sumDelta / this.sampleCount);
        // Standard deviation as the square root of the mean square minus the squared mean; for
        // example, 20 samples with sum 60 and squared sum 400 give mean 3, sqrt(20 - 9) ≈ 3.32,
        // and accuracy ≈ 4.32 after the added 1.
        final float accuracy = (float)Math.sqrt(this.sumSquaredDelta / this.sampleCount - meanBearing * meanBearing);
        this.listener.a(new com.google.android.libraries.navigation.internal.dj.d(this.lastUpdateTime,
            com.google.android.libraries.navigation.internal.mv.v.a(this.currentBearing + meanBearing), accuracy + 1.0F));
      }
    }
  }

  public final void onSensorUpdate(final Orientation orientation) {
    if (this.isSuppressed) {
      return;
    }
    if (this.skipUpdates) {
      return;
    }
    this.lastUpdateTime = this.clock.e();
    this.currentBearing = orientation.getYaw();
    // A zero yaw doesn't enable emitting; once set, hasHeadingRate stays true until onVehicleInfo
    // sees the connected state flip.
    if (this.currentBearing != 0.0F) {
      this.hasHeadingRate = true;
    }
    final long timeSinceLast = this.lastUpdateTime - this.lastSentTime;
    // Emits after 750 ms if a location arrived since the last send, and otherwise only after 1250
    // ms; lastSentTime moves only when emitEstimate actually sends.
    if (timeSinceLast > 750L && this.hasFreshFix || timeSinceLast > 1250L) {
      this.emitEstimate();
    }
  }

  public void onVehicleInfo(final GuidanceState vehicleData) {
    // A connected-state flip discards all accumulated offsets and clears skipUpdates, so offsets
    // from one connection never mix into the next.
    if (vehicleData.isConnected() != this.wasDriving) {
      this.hasHeadingRate = false;
      this.sumDelta = 0.0;
      this.sumSquaredDelta = 0.0;
      this.sampleCount = 0;
      this.skipUpdates = false;
      this.wasDriving = vehicleData.isConnected();
    }
    if (this.wasDriving) {
      final String manufacturer = vehicleData.getMake();
      if (manufacturer != null) {
        final String model = vehicleData.getModel();
        if (model != null && vehicleData.hasHeadUnitInfo()) {
          final String version = vehicleData.getSoftwareVersion();
          // One make, model prefix and version pair makes onSensorUpdate ignore every update until
          // the next connected-state flip.
          if (manufacturer.equals("Audi") && model.startsWith("37")
              && (version.startsWith("CLU6_MCM_AU_NAR") || version.startsWith("CLU7_MCM_AU_NAR"))) {
            this.skipUpdates = true;
          }
        }
      }
    }
  }

  public final void onSuppressChanged(final com.google.android.libraries.navigation.internal.ej.s suppress) {
    this.isSuppressed = suppress.a;
  }
}
