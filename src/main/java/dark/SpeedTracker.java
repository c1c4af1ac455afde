package dark;

/**
 * Keeps track of speed, calibrating wheel speed samples against the speed of location fixes.
 */
public final class SpeedTracker {

  /** The clock for all timing operation. */
  private final com.google.android.libraries.navigation.internal.ri.a clock;

  /** The listener that receives the adjusted speed signal. */
  private com.google.android.libraries.navigation.internal.di.d listener;

  /** The timestamp of the last wheel speed reading. */
  private long lastUpdateTime;

  /**
   * Last reported wheel state speed.
   */
  private float lastSpeed;

  /** Decaying sum of (product of wheelspeed and fix speed). */
  private float speedSum;

  /** Decaying sum of (square of wheelspeed samples). */
  private float speedSquaredSum;

  /** The number of samples provided. */
  private int sampleCount;

  /** Time of the last fired update. */
  private long lastFireTime;

  /**
   * Whether wheel speed samples are ignored.
   */
  private boolean paused;

  /**
   * Whether we are currently in a vehicle.
   */
  private boolean inVehicleFlag;

  /**
   * Whether a wheel speed sample arrived since the last location fix.
   */
  private boolean hasNewSample;

  /**
   * Whether a location fix arrived since the last fired update.
   */
  private boolean readyToFire;

  /**
   * Whether a non-zero wheel speed sample has arrived.
   */
  private boolean speedAvailable;

  /**
   * Extra time added to the wheel-speed-only interval. 500ms.
   */
  private static final int MAX_TIME_FASTER_MS = 500;

  /**
   * The upper limit between fires when no location fix arrived since the last fire. 1250ms.
   */
  private static final long MAX_WHEELSPEED_ONPLY_INTERVAL_MS = MAX_TIME_FASTER_MS + 750;

  /**
   * The upper limit between fires when a location fix arrived since the last fire.
   */
  private static final long MAX_TIME_WITH_SAMPLES_MS = 750;

  /** Decay applied to the sums per sample. */
  private static final float WINDDOWN_FACTOR_PER_SAMPLE = 0.99f;

  /** Upper limit for calibrated speeds vs gps speed. */
  private static final float MAX_CALIBRATION_RATIO_UPPER_LIMIT = 1.2f;

  /** Lower limit for calibrated speeds vs gps speed. */
  private static final float MIN_CALIBRATION_RATIO_LOWER_LIMIT = 0.8f;

  /** Number of calibration samples needed before the ratio is applied. */
  private static final int MIN_ALLOWED_SAMPLES = 20;

  /**
   * Minimum speed (m/s) of both the fix and the wheel speed for a calibration sample.
   */
  private static final float MIN_ADJUSTED_FIX_SPEED = 10.0f;

  /**
   * lastSpeed starts as NaN, and NaN > 10 is false, so no calibration sample can form before a
   * real wheel sample. readyToFire starts true, so the first sample may fire once 750 ms have
   * passed since time 0.
   */
  public SpeedTracker(com.google.android.libraries.navigation.internal.ri.a clock) {
    this.clock = com.google.android.libraries.navigation.internal.vs.aj.a(clock);
    paused = false;
    lastSpeed = Float.NaN;
    readyToFire = true;
    hasNewSample = false;
    speedAvailable = false;
  }

  public final void setListener(com.google.android.libraries.navigation.internal.di.d listener) {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
    this.listener = listener;
  }

  public final void onLocation(com.google.android.libraries.navigation.internal.gd.f fix) {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);

    // Only add a new sample to the total if we have something to compare to
    // and if we have something moving fast enough.
    if (hasNewSample && fix.hasSpeed() && fix.getSpeed() > MIN_ADJUSTED_FIX_SPEED) {
      // This holds the last wheel speed sample. Both it and the fix speed must exceed 10 m/s for
      // the pair to count.
      float gpsSpeed = lastSpeed;
      if (gpsSpeed > MIN_ADJUSTED_FIX_SPEED) {
        // The count is never decayed and serves only as the 20-sample gate.
        sampleCount++;
        // The ratio speedSum / speedSquaredSum is the least-squares factor r minimising the sum of
        // (fixSpeed - r * wheelSpeed) squared. Each new sample scales older ones by 0.99, so a
        // sample 100 samples old weighs about 0.37.
        speedSquaredSum = speedSquaredSum * WINDDOWN_FACTOR_PER_SAMPLE + gpsSpeed * gpsSpeed;
        speedSum = speedSum * WINDDOWN_FACTOR_PER_SAMPLE + gpsSpeed * fix.getSpeed();
      }
    }
    readyToFire = true;
    hasNewSample = false;
  }

  public final void onSample(WheelState input) {
    // While paused, samples update neither time nor speed and cannot fire.
    if (paused) {
      return;
    }

    lastUpdateTime = clock.e();
    lastSpeed = input.getWheelSpeed();

    if (lastSpeed != 0) {
      speedAvailable = true;
    }
    hasNewSample = true;

    // See if we need to fire to avoid silence for a number of milliseconds.
    long timeSinceLastFire = lastUpdateTime - lastFireTime;
    // Fires unconditionally after 1250 ms of silence, or after 750 ms if a fix arrived since the
    // last fire. For example: last fire at 0, a fix at 400 and a sample at 800 fires; with no fix,
    // the first firing sample is one after 1250.
    if ((timeSinceLastFire > MAX_WHEELSPEED_ONPLY_INTERVAL_MS) ||
        (readyToFire && timeSinceLastFire > MAX_TIME_WITH_SAMPLES_MS)) {
      fireUpdate();
    }
  }

  /**
   * Fires adjusted speed update to the listener.
   */
  private void fireUpdate() {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
    if (listener == null) {
      // No listener to fire to.
      return;
    }

    // Skip until a non-zero wheel speed sample has arrived.
    if (!speedAvailable) {
      return;
    }

    // Timers and flags change only when an update actually goes out, so skipped fires keep the
    // same deadlines.
    readyToFire = false;
    lastFireTime = lastUpdateTime;

    // We haven't gotten enough samples at this point.
    if (sampleCount < MIN_ALLOWED_SAMPLES) {
      // Below 20 samples the raw wheel speed is sent with a ratio-free value.
      listener.a(new com.google.android.libraries.navigation.internal.dj.h(lastUpdateTime, lastSpeed, (float) com.google.android.libraries.navigation.internal.di.c.a));
      return;
    }
    // This is positive here because 20 or more samples each added over 100. For example, 2200 /
    // 2000 gives 1.1, while 2600 / 2000 gives 1.3, which is clamped to 1.2.
    float ratio = speedSum / speedSquaredSum;

    // Some lower and upper bounds on ratio.
    ratio = Math.min(ratio, MAX_CALIBRATION_RATIO_UPPER_LIMIT);
    ratio = Math.max(ratio, MIN_CALIBRATION_RATIO_LOWER_LIMIT);
    listener.a(new com.google.android.libraries.navigation.internal.dj.h(lastUpdateTime, lastSpeed *
        ratio, ratio * (float)
        com.google.android.libraries.navigation.internal.di.c.c));
  }

  public final void onMotionChange(GuidanceState imState) {
    if (imState.isInVehicle() != inVehicleFlag) {
      inVehicleFlag = imState.isInVehicle();
      // A change in vehicle state closes the fire gate until the next non-zero wheel sample.
      // Calibration sums and count are kept.
      speedAvailable = false; // Reset the gate.
    }
  }

  public final void setPaused(com.google.android.libraries.navigation.internal.ej.s pause) {
    paused = pause.a;
  }

}
