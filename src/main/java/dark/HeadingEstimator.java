/*
 * Fuses motion-sensor samples with GPS fixes into a north-referenced heading estimate and passes
 * it to a listener. onMotionSample folds each sensor sample into the shared `current`
 * MotionSample, flags suspect samples, feeds a magnetometer histogram and, once sample time has
 * advanced more than 800 past the last publish, calls publishHeading. onLocation pushes accepted
 * GPS bearings into a three-slot ring; when all three agree it blends the middle one into
 * northHeadingPose and the drift estimate. isHeadingValid and isHeadingStable cache their results
 * per sample timestamp and turn false once samples stop arriving, so GPS only contributes while
 * motion samples keep coming; scratch vectors come from a pool reset after each step.
 */
package dark;

import android.annotation.TargetApi;
import android.hardware.GeomagneticField;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HeadingEstimator {
  private static final com.google.android.libraries.navigation.internal.vw.c LOGGER = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/location/navigation/ba");
  /**
   * ln(0.5): exp(LOG_HALF * dt / T) is the fraction kept after dt with half-life T, so blend = 1 -
   * exp(...) is the share given to new data; dt equal to T gives a blend of exactly 0.5.
   */
  private static final float LOG_HALF = (float) Math.log(0.5);

  /**
   * 3 degrees in radians. It caps the per-second bearing change and sensor rotation between ring
   * samples, and the turn rate allowed for histogram updates.
   */
  private static final float MAX_HEADING_DEVIATION   = (float) Math.toRadians(3.0);
  /**
   * 1 degree per second, in radians: updateMagDrift skips intervals whose summed heading noise
   * divided by their length exceeds it.
   */
  private static final float STRAIGHT_RATE_LIMIT     = (float) Math.toRadians(1.0);
  /**
   * 15 degrees per minute, in radians per second (about 0.00436); currentDriftBound uses it in
   * full when driftBlendWeight is 0.
   */
  private static final float DRIFT_RATE_SLOW         =
      (float) Math.toRadians(15.0) / 60;
  /**
   * 2 degrees per minute, in radians per second (about 0.000582); currentDriftBound uses it in
   * full when driftBlendWeight is 1.
   */
  private static final float DRIFT_RATE_FAST         =
      (float) Math.toRadians(2.0) / 60;

  /**
   * A GPS sample deviating from northHeadingPose by more than 30 degrees resets the filter; while
   * suspended, half this (15 degrees) is enough.
   */
  private static final float SUSPENSION_LIMIT        = (float) Math.toRadians(30.0);
  /**
   * Wobble beyond 30 degrees in isHeadingValid raises HIGH_WOBBLE and suspends the filter.
   */
  private static final float WOBBLE_LIMIT            = (float) Math.toRadians(30.0);
  /**
   * 180 degrees in radians; a sample whose max rate of turn exceeds it suspends the filter.
   */
  private static final float HIGH_TURN_RATE          = (float) Math.toRadians(180.0);
  /**
   * publishHeading sends an absolute heading only while wobbleAngle is below 20 degrees.
   */
  private static final float TURN_LIMIT              = (float) Math.toRadians(20.0);
  /**
   * The reporter's per-sample validity flag needs wobbleAngle below 15 degrees as well as a valid
   * heading.
   */
  private static final float ALIGNED_LIMIT           = (float) Math.toRadians(15.0);

  private boolean histogramUpdated;
  private boolean driftUpdated;
  private boolean magCentreUpdated;

  private com.google.android.libraries.navigation.internal.di.d listener;
  private final com.google.android.libraries.navigation.internal.lc.f reporter;
  private final HeadingErrorMonitor deviationSink;

  private boolean headingPublished;
  private long lastPublishTime = 0;
  private long lastUpdateTime;

  /**
   * Set by flagEvent. While true, isHeadingValid and isHeadingStable return false and a GPS
   * deviation of half SUSPENSION_LIMIT resets the filter. A successful updateNorthHeading or
   * resetFilter clears it.
   */
  private boolean suspended;
  /**
   * Exponential blend of (heading noise + 2 * yaw rate) over accepted heading samples; divided by
   * northHeadingWeight it becomes driftBase.
   */
  private float noiseEstimate;
  /**
   * Motion samples since the last flag or reset; isHeadingStable needs more than 5.
   */
  private int consecutiveFixes;

  private final com.google.android.libraries.navigation.internal.dk.p northHeadingPose =
      new com.google.android.libraries.navigation.internal.dk.p();
  /**
   * Starts at 0 after a reset and moves toward 1 as w * (1 - blend) + blend, e.g. blends of 0.5
   * give 0.5, then 0.75. A value of 0 means no heading sample has been accepted yet.
   */
  private float northHeadingWeight;
  /**
   * sensorTime of the last accepted heading sample; 0 means none yet, so the first blend uses dt =
   * 5 s.
   */
  private long lastSampleTime;

  private boolean hasUnweightedUpdate;
  private boolean weightedUpdate;
  private final com.google.android.libraries.navigation.internal.dk.p northHeadingDelta =
      new com.google.android.libraries.navigation.internal.dk.p();
  /**
   * Fixed reference (0, 0, 1, 0), used as the vertical reference for the gravity and wobble
   * computations.
   */
  private final com.google.android.libraries.navigation.internal.dk.p gravityVector =
      new com.google.android.libraries.navigation.internal.dk.p(0, 0, 1, 0);
  /**
   * Holds the latest gravity reading once onMotionSample has processed it, and serves elsewhere as
   * the vertical axis for magnetometer and rotation steps.
   */
  private final com.google.android.libraries.navigation.internal.dk.p accelVector =
      new com.google.android.libraries.navigation.internal.dk.p();

  /**
   * Drift estimate applied in each moving sample, scaled by that sample's duration. The gyro and
   * magnetometer drift updates both rebuild it from driftVector and driftBlendWeight.
   */
  private final com.google.android.libraries.navigation.internal.dk.p driftPerSec =
      new com.google.android.libraries.navigation.internal.dk.p();
  /**
   * Weight shared by both drift updates. It decays by (1 - blend) when a baseline resync is
   * pending or an update is rejected. It is cubed in currentDriftBound and must be above 0 for
   * isHeadingValid to succeed.
   */
  private float driftBlendWeight;
  /**
   * When set, the next updateMagDrift or updateGyroDrift only decays the drift weight and moves
   * its baseline instead of measuring across a suspended span.
   */
  private boolean accelInitPending;
  private boolean gyroInitPending;
  private final com.google.android.libraries.navigation.internal.dk.p driftVector =
      new com.google.android.libraries.navigation.internal.dk.p();
  /**
   * noiseEstimate / northHeadingWeight at the last accepted heading sample; the starting value of
   * currentDriftBound.
   */
  private float driftBase;

  /**
   * Running magnetometer centre: magCentreSum divided by magCentreWeight. estimateMagBearing
   * refuses to run while that weight is below 0.2.
   */
  private final com.google.android.libraries.navigation.internal.dk.p magCentreV3 =
      new com.google.android.libraries.navigation.internal.dk.p();
  private final com.google.android.libraries.navigation.internal.dk.p magCentreSum =
      new com.google.android.libraries.navigation.internal.dk.p(0, 0, 0, 0);
  private float magCentreWeight;
  /**
   * Running horizontal north reference, magNorthSum divided by magNorthWeight, built by
   * updateMagCentre.
   */
  private final com.google.android.libraries.navigation.internal.dk.p magNorthV3 =
      new com.google.android.libraries.navigation.internal.dk.p();
  private final com.google.android.libraries.navigation.internal.dk.p magNorthSum =
      new com.google.android.libraries.navigation.internal.dk.p(0, 0, 0, 0);
  private float magNorthWeight;
  /**
   * Horizontal field strength from GeomagneticField (nanotesla) divided by 1000. It is recomputed
   * when the fix time passes the last computation by more than 300000.
   */
  private float magneticFieldStrength;

  /**
   * Set from headingVector in isHeadingValid; the published heading is wrapTo2Pi(-headingBias) in
   * degrees.
   */
  private float headingBias;
  private long lastWobbleCheckTime;
  /**
   * Holds currentDriftBound() from the last successful validity check and serves as the heading
   * uncertainty for publishing, the reporter and the histogram gate.
   */
  private float wobbleAngle;
  private boolean wobbleOk;
  /**
   * Cache key: isHeadingStable recomputes only when lastUpdateTime differs from this;
   * lastWobbleCheckTime does the same for isHeadingValid.
   */
  private long lastHeadingCheckTime;
  /**
   * rotationRate captured by isHeadingStable when it succeeds.
   */
  private float turnRate;
  private boolean headingStable;
  /**
   * Created on first use by updateHistogram and dropped by resetFilter.
   */
  private HeadingHistogram histogram;

  public HeadingEstimator(
      com.google.android.libraries.navigation.internal.ri.a clock,
      com.google.android.libraries.navigation.internal.lc.f reporter,
      com.google.android.libraries.navigation.internal.on.a deviationListener) {
    this.clock = com.google.android.libraries.navigation.internal.vs.aj.a(clock);
    this.reporter = reporter;
    // Left null without a deviation listener; every use checks for null first.
    this.deviationSink =
        deviationListener != null ? new HeadingErrorMonitor(deviationListener) : null;
  }

  /**
   * The listener may change at any time; publishHeading reads it once per call and does nothing
   * while it is null.
   */
  public final void setListener(com.google.android.libraries.navigation.internal.di.d listener) {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
    this.listener = listener;
  }

  private boolean magCentreChanged;

  /**
   * The three latest accepted GPS samples, oldest first. onLocation rotates the references and
   * refills only the last slot.
   */
  private final MotionSample[] sampleRing =
      {new MotionSample(), new MotionSample(), new MotionSample()};
  /**
   * Running accumulator that every motion sample and GPS fix writes into; ring entries and drift
   * baselines are snapshots of it.
   */
  private final MotionSample current = new MotionSample();
  /**
   * Baseline for updateGyroDrift; a gyroTime of 0 means no baseline yet.
   */
  private final MotionSample lastGyroSample = new MotionSample();
  /**
   * Baseline for updateMagDrift; a sensorTime of 0 means no baseline yet.
   */
  private final MotionSample lastAccelSample = new MotionSample();
  /**
   * Per-second rotation of angularVector over the last moving sample; 0 for stationary samples.
   */
  private float rotationRate;
  private final com.google.android.libraries.navigation.internal.dk.p headingVector =
      new com.google.android.libraries.navigation.internal.dk.p();

  // Scratch vectors reused within one update; poolIndex is reset after each step.
  private final List<com.google.android.libraries.navigation.internal.dk.p> vectorPool =
      new ArrayList<>();
  /**
   * Next free pool entry. Vectors from obtainVector are valid only until the next reset to 0, so
   * none may be kept across steps.
   */
  private int poolIndex;

  private final com.google.android.libraries.navigation.internal.ri.a clock;
  /**
   * Value of location.h when magneticFieldStrength was last computed.
   */
  private long magneticFieldTime;
  private float lastSpeed;
  private long lastSpeedTime = 0;

  /**
   * Grows the pool by one vector only when every existing entry is in use, so steady operation
   * allocates nothing. A returned vector keeps whatever its last user left, so callers overwrite
   * it before reading.
   */
  final com.google.android.libraries.navigation.internal.dk.p obtainVector() {
    if (poolIndex == vectorPool.size()) {
      vectorPool.add(new com.google.android.libraries.navigation.internal.dk.p());
    }
    return vectorPool.get(poolIndex++);
  }

  /**
   * Suspends the heading without discarding it and forces both drift baselines to resync. Sample
   * processing continues.
   */
  private void flagEvent(HeadingEvent type, float value) {
    suspended = true;
    accelInitPending = true;
    gyroInitPending = true;
    consecutiveFixes = 0;
    if (deviationSink != null) {
      deviationSink.reportEvent(type);
    }
  }

  private void resetFilter(HeadingEvent reason, float extra) {
    // A heading event with Float.MAX_VALUE uncertainty is reported only when a heading had been
    // established.
    if (reporter != null && northHeadingWeight > 0) {
      reporter.a(
          new HeadingUpdateEvent(
              lastUpdateTime,
              0,
              Float.MAX_VALUE,
              0,
              false,
              null,
              false));
    }
    // Clears the north heading, noise, validity caches, magnetometer centre weights and histogram.
    // driftPerSec, driftVector and driftBlendWeight are kept.
    consecutiveFixes = 0;
    lastWobbleCheckTime = 0;
    lastHeadingCheckTime = 0;
    northHeadingDelta.a(0, 0, 0, 1);
    noiseEstimate = 0;
    northHeadingWeight = 0;
    suspended = false;
    accelInitPending = true;
    gyroInitPending = true;
    magCentreSum.a(0, 0, 0, 0);
    magCentreWeight = 0;
    magNorthWeight = 0;
    histogram = null;
    if (deviationSink != null) {
      deviationSink.resetWithEvent(reason);
    }
  }

  public final void onSpeedUpdate(WheelState update) {
    // Besides isSpeedZero, onLocation falls back to this speed for fixes without one if it is
    // under 1000 clock units old.
    lastSpeed = update.getWheelSpeed();
    lastSpeedTime = clock.e();
  }

  private final boolean isSpeedZero() {
    // Only an exact 0 counts, and only within 1100 units of clock.e() after it was recorded; a
    // stale zero means moving.
    return lastSpeed == 0.0f && lastSpeedTime + 1100 > clock.e();
  }

  public final void onMotionSample(SensorSample2 sample) {
    // A sample without a delta resets the filter, re-seeds angularVector from the gravity reading,
    // clears the magnetic accumulator and empties the whole pool rather than just rewinding it.
    if (sample.hasNoDelta()) {
      resetFilter(HeadingEvent.ROTATION_DISCONTINUITY, 0.0f);
      com.google.android.libraries.navigation.internal.dk.p gravityAccel =
          accelVector.a(
              sample.getGravityX(), sample.getGravityY(),
              sample.getGravityZ(), 0);
      gravityAccel.e(gravityAccel);
      current.angularVector.a(accelVector, gravityVector);
      for (int i = 0; i < 3; i++) {
        current.magneticVec[i] = 0;
      }
      vectorPool.clear();
      return;
    }
    // These checks only flag the sample; it is still integrated.
    if (sample.hasMaxRateOfTurn() && sample.getMaxRateOfTurn() > HIGH_TURN_RATE) {
      flagEvent(HeadingEvent.HIGH_RATE_OF_TURN, (float) Math.toDegrees(sample.getMaxRateOfTurn()));
    }
    if (sample.hasMaxAcceleration() && sample.getMaxAcceleration() > 35.0f) {
      flagEvent(HeadingEvent.HIGH_ACCELERATION, sample.getMaxAcceleration());
    }
    // Nanoseconds to seconds, e.g. 20,000,000 ns gives 0.02 s; gaps over 0.6 s are flagged.
    float deltaTimeSec = sample.getDeltaTNs() * 1e-9f;
    if (deltaTimeSec > 0.6f) {
      flagEvent(HeadingEvent.LONG_INTEGRATION_TIME, deltaTimeSec);
    }
    // Snapshots taken before the fields are overwritten: savedAngular feeds rotationRate and
    // savedAccel, the previous gravity, feeds the moving-branch cross term.
    com.google.android.libraries.navigation.internal.dk.p savedAngular =
        obtainVector().a(current.angularVector);
    com.google.android.libraries.navigation.internal.dk.p savedAccel =
        obtainVector().a(accelVector);
    com.google.android.libraries.navigation.internal.dk.p rawGravity =
        obtainVector().a(
            sample.getGravityX(), sample.getGravityY(),
            sample.getGravityZ(), 0);
    // accelVector is replaced only after savedAccel is taken; reversing these would make the cross
    // term use the new reading twice.
    com.google.android.libraries.navigation.internal.dk.p unitGravity =
        accelVector.a(rawGravity);
    unitGravity.e(unitGravity);
    // Drives the 500-unit staleness checks, both validity caches and the publish throttle.
    lastUpdateTime = sample.getTimestampMs();
    current.hasValidHeading = sample.hasMag();
    current.attitude.a(
        sample.getMagX(), sample.getMagY(),
        sample.getMagZ(), 0);
    com.google.android.libraries.navigation.internal.dk.p quatVector =
        obtainVector().a(
            sample.getQuatX(), sample.getQuatY(),
            sample.getQuatZ(), sample.getQuatW());
    // Stationary samples add the rotation vector to accelVec and time to gyroTime for gyro drift
    // estimation. Moving samples add time to sensorTime, gravity times dt to magneticVec and the
    // cross terms to position and velocityVec, and advance angularVector with the drift
    // correction.
    if (isSpeedZero()) {
      current.gyroTime += sample.getDeltaTNs();
      current.addVector(current.accelVec, quatVector);
      rotationRate = 0;
      updateGyroDrift(current);
    } else {
      current.sensorTime += sample.getDeltaTNs();
      MotionSample.addScaled(current.magneticVec, rawGravity, deltaTimeSec);
      com.google.android.libraries.navigation.internal.dk.p cross =
          obtainVector().c(savedAccel, quatVector);
      com.google.android.libraries.navigation.internal.dk.p crossUnit =
          obtainVector().a(cross, accelVector);
      current.addVector(current.position, crossUnit);
      com.google.android.libraries.navigation.internal.dk.p crossScaled =
          obtainVector().e(quatVector, crossUnit);
      current.addVector(current.velocityVec, crossScaled);
      com.google.android.libraries.navigation.internal.dk.p tangential =
          current.angularVector;
      tangential.d(tangential, quatVector);
      // The drift correction is driftPerSec scaled by this sample's duration.
      com.google.android.libraries.navigation.internal.dk.p rotation =
          obtainVector().a(driftPerSec, deltaTimeSec);
      current.angularVector.e(current.angularVector, rotation);
      com.google.android.libraries.navigation.internal.dk.p gravityRotation =
          obtainVector()
              .c(gravityVector, current.angularVector);
      com.google.android.libraries.navigation.internal.dk.p normGravity =
          obtainVector()
              .a(accelVector, gravityRotation);
      com.google.android.libraries.navigation.internal.dk.p totalRot =
          current.angularVector;
      totalRot.d(totalRot, normGravity);
      com.google.android.libraries.navigation.internal.dk.p res =
          current.angularVector;
      res.e(res);
      // Derived from the new and the saved angularVector, then divided by deltaTimeSec to give a
      // per-second value.
      rotationRate = obtainVector()
          .e(current.angularVector, savedAngular).b() / deltaTimeSec;
    }
    poolIndex = 0;
    ++consecutiveFixes;
    if (reporter != null) {
      // Called for its side effect of refreshing headingBias, wobbleAngle and wobbleOk before they
      // are reported.
      isHeadingValid();
      boolean validOut = wobbleOk && wobbleAngle < ALIGNED_LIMIT;
      reporter.a(
          new HeadingUpdateEvent(
              lastUpdateTime,
              (float) Math.toDegrees(wrapTo2Pi(-headingBias)),
              (float) Math.toDegrees(wobbleAngle),
              (float) Math.toDegrees(rotationRate),
              validOut,
              validOut ? new com.google.android.libraries.navigation.internal.dk.p().a(headingVector) : null,
              false));
      if (validOut && deviationSink != null) {
        deviationSink.onSample(lastUpdateTime);
      }
    }
    poolIndex = 0;
    // Below 7 degrees of uncertainty the magnetometer reading is stored against the gyro heading;
    // above 10 degrees the magnetometer bearing becomes a flux heading sample; between the two
    // nothing happens.
    if (isHeadingStable() && Math.abs(turnRate) < MAX_HEADING_DEVIATION
        && isHeadingValid()) {
      if (wobbleAngle < Math.toRadians(7.0)) {
        updateHistogram(current, headingBias);
      } else if (wobbleAngle > Math.toRadians(10.0)) {
        float mag = estimateMagBearing();
        // -1 is a safe sentinel because wrapTo2Pi never returns a negative value.
        if (mag != -1.0f) {
          current.heading = mag;
          current.headingNoise = (float) Math.toRadians(10.0);
          current.yawRate = turnRate;
          current.fixTime = lastUpdateTime;
          updateNorthHeading(current, true);
        }
      }
    }
    poolIndex = 0;
    // Throttles publishing to sample timestamps more than 800 after the previous publish.
    if (lastUpdateTime - lastPublishTime > 800) {
      publishHeading();
      lastPublishTime = lastUpdateTime;
    }
    poolIndex = 0;
  }

  @TargetApi(26)
  public void onLocation(com.google.android.libraries.navigation.internal.gd.f location) {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
    // Attached before the filters, so even a rejected fix becomes the fix of later ring snapshots.
    current.fix = location;
    float speed = 0;
    if (location.hasSpeed()) {
      speed = location.getSpeed();
    } else if (lastSpeedTime + 1000 > clock.e()) {
      speed = lastSpeed;
    }
    // Fixes slower than 7.0, without a bearing or with accuracy worse than 30.0 are ignored.
    if (speed < 7.0f) {
      return;
    }
    if (!location.hasBearing()) {
      return;
    }
    if (location.hasAccuracy() && location.getAccuracy() > 30.0f) {
      return;
    }
    // Evaluated at altitude 0 and refreshed only when the fix time has moved more than 300000
    // since the last computation.
    if (location.h - magneticFieldTime > 300000L) {
      GeomagneticField field = new GeomagneticField(
          (float) location.getLatitude(),
          (float) location.getLongitude(), 0.0f, location.h);
      magneticFieldStrength = field.getHorizontalStrength() / 1000;
      magneticFieldTime = location.h;
    }
    long now = clock.e();
    // Ignored when the last motion sample is more than 500 old, since the fix could not be paired
    // with current sensor state.
    if (now - lastUpdateTime > 500) {
      return;
    }
    // The bearing becomes 360 - bearing in radians, e.g. 90 becomes 270 degrees, about 4.712 rad.
    current.heading = (float) Math.toRadians(360.0f - location.getBearing());
    // Noise falls back from bearing accuracy to speed accuracy over speed to 1 / speed; e.g. speed
    // 10 with speed accuracy 0.5 gives 0.05 rad, and with neither accuracy 0.1 rad.
    if (location.hasBearingAccuracy()) {
      current.headingNoise =
          (float) Math.toRadians(location.getBearingAccuracyDegrees());
    } else if (location.hasSpeedAccuracy()) {
      current.headingNoise = location.getSpeedAccuracyMetersPerSecond() / speed;
    } else {
      current.headingNoise = (float) (1 / (double) speed);
    }
    current.fixTime = now;
    MotionSample temp = sampleRing[0];
    sampleRing[0] = sampleRing[1];
    sampleRing[1] = sampleRing[2];
    sampleRing[2] = temp;
    sampleRing[2].copyFrom(current);
    // Only the middle sample is used, because it is the one checked against both neighbours.
    if (hasConsistentSamples(sampleRing)) {
      updateNorthHeading(sampleRing[1], false);
      poolIndex = 0;
      updateMagDrift(sampleRing[1]);
      poolIndex = 0;
      updateHistogram(sampleRing[1], sampleRing[1].heading);
      // Forces the next isHeadingValid call to recompute with the updated pose.
      lastWobbleCheckTime = 0;
    } else {
      if (isHeadingValid() && isHeadingStable()) {
        float diff = Math.abs(wrapToPi(current.heading - headingBias));
        // E.g. noise 0.05, wobble 0.1 and turn rate 0.02 give (0.15 * 2) + 0.04 = 0.34 rad before
        // a lone fix is flagged as deviating.
        float threshold = (current.headingNoise + wobbleAngle) * 2 + Math.abs(turnRate) * 2;
        if (diff > threshold) {
          flagEvent(HeadingEvent.SINGLE_GPS_DEVIATION, (float) Math.toDegrees(diff));
        }
      }
    }
    poolIndex = 0;
  }

  /**
   * Checks pairs (0,1) and (1,2). Each pair needs both fixes, a fix gap in (0, 1500], a bearing
   * change rate and a sensor rotation rate each at most 3 degrees per second. The largest rotation
   * rate seen is written to samples[1].yawRate, even when the check fails.
   */
  boolean hasConsistentSamples(MotionSample[] samples) {
    samples[1].yawRate = 0;
    int pair = 0;
    while (true) {
      int next = pair;
      pair++;
      if (next >= 2) {
        break;
      }
      MotionSample a = samples[next];
      MotionSample b = samples[pair];
      com.google.android.libraries.navigation.internal.gd.f locA =
          a.fix;
      com.google.android.libraries.navigation.internal.gd.f locB =
          b.fix;
      if (locA == null || locB == null) {
        return false;
      }
      long deltaMs = locB.h - locA.h;
      if (deltaMs <= 0 || deltaMs > 1500) {
        return false;
      }
      // E.g. 2 degrees over 1000 ms gives 0.0349 rad/s, under the 0.0524 limit.
      float rate = (float) Math.toRadians(PlanarGeometryUtil.bearingDifference(
          locA.getBearing(), locB.getBearing())) / (deltaMs * 0.001f);
      if (rate > MAX_HEADING_DEVIATION) {
        return false;
      }
      com.google.android.libraries.navigation.internal.dk.p displacement =
          obtainVector().f(a.angularVector, b.angularVector);
      float timeSpan = (b.sensorTime - a.sensorTime) * 1e-9f;
      if (timeSpan <= 0) {
        return false;
      }
      float speed = Math.abs(displacement.b()) / timeSpan;
      samples[1].yawRate = Math.max(samples[1].yawRate, speed);
      if (speed > MAX_HEADING_DEVIATION) {
        return false;
      }
    }
    return true;
  }

  /**
   * Builds a heading sample from the fix heading and angularVector and compares it with
   * northHeadingPose through their dot product. A negative dot flips the sample's sign so the
   * comparison and blend use the closer sign.
   */
  private void updateNorthHeading(
      MotionSample sample, boolean isFluxSample) {
    com.google.android.libraries.navigation.internal.dk.p rotQuat =
        obtainVector().b(0, 0, 1, -sample.heading);
    com.google.android.libraries.navigation.internal.dk.p headingQuat =
        rotQuat.d(rotQuat, sample.angularVector);
    if (deviationSink != null) {
      deviationSink.update(
          sample.fixTime, northHeadingPose, headingQuat, isFluxSample);
    }
    float dot = northHeadingPose.d(headingQuat);
    if (dot < 0) {
      headingQuat.a(-1.0f);
      dot = -dot;
    }
    // Scaled by the current weight, so the first sample after a reset (weight 0) always passes.
    // E.g. weight 0.5 and dot 0.99 give 0.5 * 2 * 0.1415 = 0.1415 rad, about 8.1 degrees.
    float angle = northHeadingWeight * 2 * (float) Math.abs(Math.acos(dot));
    if (suspended && angle > SUSPENSION_LIMIT / 2) {
      resetFilter(HeadingEvent.SUSPENSION_CONFIRMED, (float) Math.toDegrees(angle));
      return;
    }
    // Flux samples that disagree are dropped without a reset when above 1.7 times the drift bound
    // or 30 degrees, whichever is smaller.
    if (isFluxSample) {
      double bound = currentDriftBound();
      if (angle > Math.min(bound * 1.7, SUSPENSION_LIMIT)) {
        return;
      }
    }
    if (angle > SUSPENSION_LIMIT) {
      resetFilter(HeadingEvent.SAMPLE_DEVIATION, (float) Math.toDegrees(angle));
      return;
    }
    // Seconds since the last accepted sample, at least 1. A 5 s gap gives a blend of 0.5 and a 1 s
    // gap gives about 0.129; flux samples get 70% of that.
    float dt = lastSampleTime == 0 ? 5.0f : (sample.sensorTime - lastSampleTime) * 1e-9f;
    dt = Math.max(dt, 1.0f);
    float blend = 1.0f - (float) Math.exp(LOG_HALF * dt / 5.0f);
    if (isFluxSample) {
      blend *= 0.7f;
    }
    com.google.android.libraries.navigation.internal.dk.p blended =
        northHeadingDelta.a(northHeadingDelta, headingQuat, blend);
    blended.e(blended);
    northHeadingWeight = northHeadingWeight * (1 - blend) + blend;
    com.google.android.libraries.navigation.internal.dk.p fused =
        northHeadingPose.a(northHeadingDelta);
    fused.a(fused, 1.0f / northHeadingWeight);
    noiseEstimate = noiseEstimate * (1 - blend) + blend * (sample.headingNoise + sample.yawRate * 2);
    driftBase = noiseEstimate / northHeadingWeight;
    lastSampleTime = sample.sensorTime;
    hasUnweightedUpdate = hasUnweightedUpdate | !isFluxSample;
    weightedUpdate = weightedUpdate | isFluxSample;
    suspended = false;
  }

  /**
   * Runs on every stationary sample. The first call only stores a baseline; a pending resync
   * decays the drift weight and moves the baseline; only gaps above 7 s yield an estimate. Shorter
   * gaps keep the old baseline so the span keeps growing.
   */
  private final void updateGyroDrift(MotionSample sample) {
    if (lastGyroSample.gyroTime == 0) {
      lastGyroSample.copyFrom(sample);
      gyroInitPending = false;
      return;
    }
    MotionSample last = lastGyroSample;
    float dt = (sample.gyroTime - last.gyroTime) * 1e-9f;
    if (dt == 0) {
      return;
    }
    if (gyroInitPending) {
      float blend = 1.0f - (float) Math.exp(LOG_HALF * dt / 30.0f);
      driftBlendWeight *= (1 - blend);
      com.google.android.libraries.navigation.internal.dk.p res =
          driftVector;
      res.a(res, (1 - blend));
      lastGyroSample.copyFrom(sample);
      gyroInitPending = false;
      return;
    }
    if (dt > 7.0f) {
      com.google.android.libraries.navigation.internal.dk.p gyroRate =
          obtainVector().c(
              (float) (sample.accelVec[0] - last.accelVec[0]) / dt,
              (float) (sample.accelVec[1] - last.accelVec[1]) / dt,
              (float) (sample.accelVec[2] - last.accelVec[2]) / dt, 1);
      // The new estimate's sign is matched to driftPerSec before blending.
      if (driftPerSec.d(gyroRate) < 0) {
        gyroRate.a(-1.0f);
      }
      // 30 s half-life, e.g. a 7.5 s span gives 1 - 0.5^0.25, about 0.159.
      float blend = 1.0f - (float) Math.exp(LOG_HALF * dt / 30.0f);
      com.google.android.libraries.navigation.internal.dk.p blended =
          driftVector.a(driftVector, gyroRate, blend);
      blended.e(blended);
      driftBlendWeight = driftBlendWeight * (1 - blend) + blend;
      driftPerSec.a(driftVector, 1.0f / driftBlendWeight);
      driftUpdated = true;
      lastGyroSample.copyFrom(sample);
      gyroInitPending = false;
    }
  }

  /**
   * Runs with the middle ring sample after consistent fixes. It compares the rotation implied by
   * the sensor accumulators with the GPS bearing change over spans of at least 7 s. Spans that are
   * too noisy or off by more than a quarter turn from a whole-turn alias only decay the weight.
   */
  private final void updateMagDrift(MotionSample sample) {
    if (lastAccelSample.sensorTime == 0) {
      lastAccelSample.copyFrom(sample);
      accelInitPending = false;
      return;
    }
    MotionSample prev = lastAccelSample;
    com.google.android.libraries.navigation.internal.gd.f prevFix = com.google.android.libraries.navigation.internal.vs.aj.a(prev.fix);
    com.google.android.libraries.navigation.internal.gd.f curFix = com.google.android.libraries.navigation.internal.vs.aj.a(sample.fix);
    float dt = (sample.sensorTime - prev.sensorTime) * 1e-9f;
    if (dt == 0) {
      return;
    }
    if (accelInitPending) {
      float blend = 1.0f - (float) Math.exp(LOG_HALF * dt / 30.0f);
      driftBlendWeight *= (1 - blend);
      com.google.android.libraries.navigation.internal.dk.p res =
          driftVector;
      res.a(res, (1 - blend));
      lastAccelSample.copyFrom(sample);
      accelInitPending = false;
      return;
    }
    // Short spans return without moving the baseline, so the next call measures a longer span.
    if (dt < 7.0f) {
      return;
    }
    float accelNoise = prev.headingNoise + sample.headingNoise;
    // E.g. noise 0.05 + 0.05 over 10 s gives 0.01 rad/s, under the 0.01745 limit, so the span is
    // used.
    if (accelNoise / dt > STRAIGHT_RATE_LIMIT) {
      return;
    }
    float[] posDelta = new float[3];
    for (int i = 0; i < 3; i++) {
      posDelta[i] = (float) (sample.position[i] - prev.position[i]) / dt;
    }
    com.google.android.libraries.navigation.internal.dk.p posNorm =
        obtainVector().a(posDelta, 1.0f);

    float[] velDelta = new float[3];
    for (int i = 0; i < 3; i++) {
      velDelta[i] = (float) (sample.velocityVec[i] - prev.velocityVec[i]) / dt;
    }
    com.google.android.libraries.navigation.internal.dk.p velNorm =
        obtainVector().a(velDelta, 1.0f);

    com.google.android.libraries.navigation.internal.dk.p magDrift =
        obtainVector().a(
            (float) (sample.magneticVec[0] - prev.magneticVec[0]) / dt,
            (float) (sample.magneticVec[1] - prev.magneticVec[1]) / dt,
            (float) (sample.magneticVec[2] - prev.magneticVec[2]) / dt, 0);
    com.google.android.libraries.navigation.internal.dk.p magDriftNorm =
        magDrift.e(magDrift);
    float bearingDiff = wrapTo2Pi(
        (float) -Math.toRadians(curFix.getBearing() - prevFix.getBearing()));
    com.google.android.libraries.navigation.internal.dk.p crossProd =
        obtainVector();
    com.google.android.libraries.navigation.internal.dk.p product =
        crossProd.d(posNorm, velNorm);
    com.google.android.libraries.navigation.internal.dk.p adjusted =
        product.e(product, driftPerSec);
    float drift = adjusted.b(adjusted) * dt;
    // E.g. aliasDiff 6.5 rad gives 1.034 turns, 1 whole step and an offset of 0.034, well within
    // the 0.25 limit.
    double aliasDiff = (crossProd.d(magDriftNorm) < 0 ? -drift : drift) - bearingDiff;
    // Number of whole turns the integrated rotation differs from the GPS bearing change.
    float aliasFrac = (float) (aliasDiff / (2 * Math.PI));
    int aliasSteps = Math.round(aliasFrac);
    double aliasOffset = Math.abs(aliasFrac - aliasSteps);
    boolean valid = !(aliasOffset > 0.25);
    com.google.android.libraries.navigation.internal.dk.p rotated =
        obtainVector().b(magDriftNorm.a, magDriftNorm.b, magDriftNorm.c,
            ((float) (aliasSteps * 2 * Math.PI) + bearingDiff) / dt);
    com.google.android.libraries.navigation.internal.dk.p predicted =
        rotated.f(rotated, velNorm);
    com.google.android.libraries.navigation.internal.dk.p newDrift =
        obtainVector().d(posNorm, predicted);
    float blend = 1.0f - (float) Math.exp(LOG_HALF * dt / 30.0f);
    if (valid) {
      if (driftPerSec.d(newDrift) < 0) {
        newDrift.a(-1.0f);
      }
      com.google.android.libraries.navigation.internal.dk.p blended =
          driftVector.a(driftVector, newDrift, blend);
      blended.e(blended);
      driftBlendWeight = driftBlendWeight * (1 - blend) + blend;
      driftPerSec.a(driftVector, 1.0f / driftBlendWeight);
      magCentreChanged = true;
    } else {
      driftBlendWeight *= (1 - blend);
      com.google.android.libraries.navigation.internal.dk.p res =
          driftVector;
      res.a(res, (1 - blend));
    }
    // Every span that reaches this point becomes the new baseline, whether it was accepted or not.
    lastAccelSample.copyFrom(sample);
    accelInitPending = false;
  }

  /**
   * Keeps magnetometer readings in 12 heading bins of 30 degrees, 64 slots each. When two other
   * bins at least 60 degrees away hold readings, one reading is taken from each and the
   * magnetometer centre is fitted with the new reading. Otherwise the new reading is stored.
   */
  private final void updateHistogram(MotionSample sample, float accelAngle) {
    if (!sample.hasValidHeading) {
      return;
    }
    if (histogram == null) {
      histogram = new HeadingHistogram();
    }
    HeadingHistogram h = histogram;
    float angle = wrapTo2Pi(accelAngle);
    double scaledAngle = 12.0f * angle;
    // E.g. 1.0 rad gives 12 / 6.283, about 1.91, so bin 1; clamping covers an angle that rounds to
    // 2 pi.
    int bin = (int) (scaledAngle / (2 * Math.PI));
    if (bin >= 12) {
      bin = 11;
    }
    int pairedBin = -1;
    int bestTargetBin = -1;
    int oldestAge = -1;
    // Offsets 2 to 10 skip the bin itself and both neighbours. The lowest binAge wins, and on a
    // tie the first one found.
    for (int offset = 2; offset <= 10; offset++) {
      int candidate = (bin + offset) % 12;
      if (h.binCounts[candidate] <= 0) {
        continue;
      }
      if (bestTargetBin == -1 || oldestAge > h.binAge[candidate]) {
        bestTargetBin = candidate;
        pairedBin = offset;
        oldestAge = h.binAge[candidate];
      }
    }
    int optimalSecondBin = -1;
    int secondAge = -1;
    if (pairedBin != -1) {
      for (int offset = 2; offset <= 10; offset++) {
        int candidate = (bin + offset) % 12;
        // The second bin must be at least 2 bins from the first as well, so the three readings are
        // spread apart.
        if (Math.abs(pairedBin - offset) < 2 || h.binCounts[candidate] <= 0) {
          continue;
        }
        if (optimalSecondBin == -1 || secondAge > h.binAge[candidate]) {
          optimalSecondBin = candidate;
          secondAge = h.binAge[candidate];
        }
      }
    }
    if (bestTargetBin != -1 && optimalSecondBin != -1) {
      h.binAge[bin]++;
      h.binAge[bestTargetBin]++;
      h.binAge[optimalSecondBin]++;
      // Pre-decrement consumes the last filled slot, e.g. count 3 reads slot 2 and leaves count 2.
      int primaryIdx = bestTargetBin * 64 + --h.binCounts[bestTargetBin];
      int secondaryIdx = optimalSecondBin * 64 + --h.binCounts[optimalSecondBin];
      com.google.android.libraries.navigation.internal.dk.p orientVec =
          sample.attitude;
      com.google.android.libraries.navigation.internal.dk.p transA1 =
          obtainVector().a(h.binX[primaryIdx], h.binY[primaryIdx], h.binZ[primaryIdx], 0);
      com.google.android.libraries.navigation.internal.dk.p rotA1 =
          transA1.h(transA1, orientVec);
      rotA1 = rotA1.i(rotA1, accelVector);
      com.google.android.libraries.navigation.internal.dk.p res1 =
          rotA1.g(rotA1, orientVec);
      float weightA1 = h.binWeight[primaryIdx];
      com.google.android.libraries.navigation.internal.dk.p transA2 =
          obtainVector().a(h.binX[secondaryIdx], h.binY[secondaryIdx], h.binZ[secondaryIdx], 0);
      com.google.android.libraries.navigation.internal.dk.p rotA2 =
          transA2.h(transA2, orientVec);
      rotA2 = rotA2.i(rotA2, accelVector);
      com.google.android.libraries.navigation.internal.dk.p res2 =
          rotA2.g(rotA2, orientVec);
      float weightA2 = h.binWeight[secondaryIdx];
      float d1 = Math.abs(wrapToPi(angle - weightA1));
      float d2 = Math.abs(wrapToPi(angle - weightA2));
      float d3 = Math.abs(wrapToPi(weightA1 - weightA2));
      // The sample whose heading lies between the other two becomes the common arc point.
      com.google.android.libraries.navigation.internal.dk.p center;
      float centerAngle;
      com.google.android.libraries.navigation.internal.dk.p outA1;
      float angleA1;
      com.google.android.libraries.navigation.internal.dk.p outA2;
      float angleA2;
      // When the stored pair's spread d3 is largest, the new reading is in the middle. Otherwise
      // the larger of d1 and d2 marks the extremes and the other stored reading is the middle.
      if (!(d3 < d1) && !(d3 < d2)) {
        center = orientVec;
        centerAngle = angle;
        outA1 = res1;
        angleA1 = weightA1;
        outA2 = res2;
        angleA2 = weightA2;
      } else if (d1 > d2) {
        center = res2;
        centerAngle = weightA2;
        outA1 = res1;
        angleA1 = weightA1;
        outA2 = orientVec;
        angleA2 = angle;
      } else {
        center = res1;
        centerAngle = weightA1;
        outA1 = orientVec;
        angleA1 = angle;
        outA2 = res2;
        angleA2 = weightA2;
      }
      com.google.android.libraries.navigation.internal.dk.p cntA =
          obtainVector();
      com.google.android.libraries.navigation.internal.dk.p cntB =
          obtainVector();
      // Built from accelVector's components with angle pi/2 (1.5707964), then shared by both arc
      // centres and the intersection.
      com.google.android.libraries.navigation.internal.dk.p rotVec =
          obtainVector().b(
              accelVector.a, accelVector.b, accelVector.c, 1.5707964f);
      computeArcCenter(cntA, center, outA1, rotVec, centerAngle - angleA1);
      computeArcCenter(cntB, center, outA2, rotVec, centerAngle - angleA2);
      float radA = cntA.c(center);
      float radB = cntB.c(center);
      com.google.android.libraries.navigation.internal.dk.p intersectA =
          obtainVector();
      com.google.android.libraries.navigation.internal.dk.p intersectB =
          obtainVector();
      if (intersectCircles(intersectA, intersectB, cntA, radA, cntB, radB, rotVec)) {
        com.google.android.libraries.navigation.internal.dk.p chosen;
        // The intersection with the larger c(center) value is chosen; on a tie, intersectA.
        if (intersectA.c(center) < intersectB.c(center)) {
          chosen = intersectB;
        } else {
          chosen = intersectA;
        }
        com.google.android.libraries.navigation.internal.dk.p diff =
            obtainVector().a(chosen);
        // Scaled by magCentreWeight, so the first fit after a reset is always accepted.
        double consistency = diff.h(diff, magCentreV3).c() * magCentreWeight;
        if (consistency > magneticFieldStrength * 0.75) {
          return;
        }
        // 5% blend. From weight 0 the weight after n fits is 1 - 0.95^n, so it first exceeds
        // estimateMagBearing's 0.2 on the fifth accepted fit (0.226).
        chosen.a(0.05f);
        com.google.android.libraries.navigation.internal.dk.p update =
            magCentreSum.a(0.95f);
        update.g(update, chosen);
        magCentreWeight = magCentreWeight * 0.95f + 0.05f;
        magCentreV3.a(magCentreSum).a(1.0f / magCentreWeight);
        // All three readings update the north reference against the new centre.
        updateMagCentre(center, centerAngle, 0.05f);
        updateMagCentre(outA1, angleA1, 0.05f);
        updateMagCentre(outA2, angleA2, 0.05f);
        magCentreUpdated = true;
      }
      return;
    }
    int nextSlot;
    // A full bin overwrites a random slot; Random is seeded with 0, so the replacement order
    // repeats between runs.
    if (h.binCounts[bin] < 64) {
      nextSlot = bin * 64 + h.binCounts[bin]++;
    } else {
      nextSlot = bin * 64 + h.random.nextInt(64);
    }
    h.binWeight[nextSlot] = angle;
    h.binX[nextSlot] = sample.attitude.a;
    h.binY[nextSlot] = sample.attitude.b;
    h.binZ[nextSlot] = sample.attitude.c;
    histogramUpdated = true;
  }

  /**
   * Places result at the midpoint between local and remote, offset along diff combined with axis
   * by half of diff.c() over tan(pi - angle). E.g. an angle of 3 pi / 4 makes the offset half of
   * diff.c().
   */
  private final void computeArcCenter(
      com.google.android.libraries.navigation.internal.dk.p result,
      com.google.android.libraries.navigation.internal.dk.p local,
      com.google.android.libraries.navigation.internal.dk.p remote,
      com.google.android.libraries.navigation.internal.dk.p axis,
      float angle) {
    com.google.android.libraries.navigation.internal.dk.p midpoint =
        obtainVector().g(local, remote).a(0.5f);
    com.google.android.libraries.navigation.internal.dk.p diff =
        obtainVector().a(remote);
    diff = diff.h(diff, local);
    float radius = diff.c();
    diff.e(diff);
    com.google.android.libraries.navigation.internal.dk.p rotated =
        obtainVector().c(diff, axis);
    rotated.a(radius / 2 / (float) Math.tan(Math.PI - angle));
    result.g(midpoint, rotated);
  }

  /**
   * Intersects the circle of radius incidence about middle with the circle of radius offset about
   * reference, with dist from shifted.c(). It returns false when dist exceeds the radius sum, is
   * below their difference or is 0. Otherwise a = (incidence^2 - offset^2 + dist^2) / (2 * dist)
   * and h = sqrt(incidence^2 - a^2). E.g. radii 5 and 5 at dist 6 give a = 3, h = 4.
   */
  private final boolean intersectCircles(
      com.google.android.libraries.navigation.internal.dk.p outA,
      com.google.android.libraries.navigation.internal.dk.p outB,
      com.google.android.libraries.navigation.internal.dk.p middle,
      float incidence,
      com.google.android.libraries.navigation.internal.dk.p reference,
      float offset,
      com.google.android.libraries.navigation.internal.dk.p normal) {
    com.google.android.libraries.navigation.internal.dk.p diff =
        obtainVector().a(reference);
    com.google.android.libraries.navigation.internal.dk.p shifted =
        diff.h(diff, middle);
    float dist = shifted.c();
    if (dist > incidence + offset || dist < Math.abs(incidence - offset) || dist == 0) {
      return false;
    }
    float incidenceSquared = incidence * incidence;
    float sincheta = (incidenceSquared - offset * offset + dist * dist) / (2 * dist);
    com.google.android.libraries.navigation.internal.dk.p norm =
        obtainVector().a(shifted).a(sincheta / dist);
    com.google.android.libraries.navigation.internal.dk.p concanvas =
        norm.g(norm, middle);
    float bread = (float) Math.sqrt(incidenceSquared - sincheta * sincheta);
    shifted.e(shifted).a(bread);
    com.google.android.libraries.navigation.internal.dk.p computedA =
        outA.a(shifted);
    computedA = computedA.b(computedA, normal);
    computedA.g(computedA, concanvas);
    com.google.android.libraries.navigation.internal.dk.p computedB =
        outB.a(shifted);
    computedB = computedB.c(computedB, normal);
    computedB.g(computedB, concanvas);
    return true;
  }

  /**
   * Offsets a reading by magCentreV3, applies accelVector and a rotation by fixAngle about it,
   * then blends the result at 5% into magNorthSum.
   */
  private final void updateMagCentre(
      com.google.android.libraries.navigation.internal.dk.p magQuat,
      float fixAngle,
      float blend) {
    com.google.android.libraries.navigation.internal.dk.p fixRot =
        obtainVector().b(
            accelVector.a, accelVector.b, accelVector.c, fixAngle);
    com.google.android.libraries.navigation.internal.dk.p magInv =
        obtainVector().a(magQuat);
    com.google.android.libraries.navigation.internal.dk.p offset =
        magInv.h(magInv, magCentreV3);
    com.google.android.libraries.navigation.internal.dk.p verticalVec =
        offset.i(offset, accelVector);
    com.google.android.libraries.navigation.internal.dk.p corrected =
        verticalVec.b(verticalVec, fixRot).a(0.05f);
    com.google.android.libraries.navigation.internal.dk.p mergedNorth =
        magNorthSum.a(0.95f);
    mergedNorth.g(
        mergedNorth, corrected);
    magNorthWeight = magNorthWeight * 0.95f + 0.05f;
    magNorthV3.a(magNorthSum).a(1.0f / magNorthWeight);
  }

  /**
   * Returns -1 without a valid reading, with centre weight below 0.2, when the centred reading's
   * product with accelVector exceeds 20 in magnitude, or when fieldSquared lies outside 0.5 to 2
   * times the expected strength (e.g. 15 to 60 for 30). Otherwise it returns the angle to
   * magNorthV3, signed by accelVector and wrapped to [0, 2 pi).
   */
  private final float estimateMagBearing() {
    if (!current.hasValidHeading) {
      return -1.0f;
    }
    if (magCentreWeight < 0.2f) {
      return -1.0f;
    }
    com.google.android.libraries.navigation.internal.dk.p rotated =
        obtainVector().a(current.attitude);
    rotated = rotated.h(rotated, magCentreV3);
    if (Math.abs(rotated.d(accelVector)) > 20) {
      return -1.0f;
    }
    rotated.i(rotated, accelVector);
    float fieldSquared = rotated.c();
    float low = magneticFieldStrength * 0.5f;
    float high = 2 * magneticFieldStrength;
    if (fieldSquared > high || fieldSquared < low) {
      return -1.0f;
    }
    com.google.android.libraries.navigation.internal.dk.p northVec =
        obtainVector().i(magNorthV3, accelVector);
    com.google.android.libraries.navigation.internal.dk.p diffVec =
        obtainVector().a(rotated, northVec);
    float angleDiff = diffVec.b(diffVec);
    if (diffVec.d(accelVector) < 0) {
      angleDiff = -angleDiff;
    }
    return wrapTo2Pi(angleDiff);
  }

  private void publishHeading() {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
    com.google.android.libraries.navigation.internal.di.d target = listener;
    if (target == null) {
      return;
    }
    // sqrt(1000 / elapsed), at least 1: 250 gives 2. Because onMotionSample calls this only after
    // more than 800, it stays between 1 and about 1.118.
    double multiplier = Math.max(
        1, Math.sqrt(1 / ((lastUpdateTime - lastPublishTime) / 1000.0)));
    if (isHeadingValid() && wobbleAngle < TURN_LIMIT) {
      float angleDeg = (float) Math.toDegrees(
          wrapTo2Pi(-headingBias));
      float wobbleDeg = (float) Math.toDegrees(wobbleAngle);
      // An angle of exactly 0 is not published; the reporter gets a message instead.
      if (angleDeg != 0) {
        target.a(new com.google.android.libraries.navigation.internal.dj.d(lastUpdateTime, angleDeg, (double) wobbleDeg * multiplier));
      } else {
        com.google.android.libraries.navigation.internal.lc.f eb = reporter;
        if (eb != null) {
          eb.a(new com.google.android.libraries.navigation.internal.mv.ae("Possibly bad gyro heading. Please file a bug report."));
        }
      }
      headingPublished = true;
    } else if (isHeadingStable()) {
      float rotDeg = (float) Math.toDegrees(
          wrapToPi(turnRate));
      target.a(new com.google.android.libraries.navigation.internal.dj.f(lastUpdateTime, rotDeg, 15.0 * multiplier));
    }
  }

  /**
   * Caches its result per lastUpdateTime. It needs a heading sample and a drift update (both
   * weights above 0). It derives headingVector from angularVector and northHeadingPose and takes
   * the third component of its combination with gravityVector as a cosine. A wobble above 30
   * degrees suspends the filter; otherwise headingBias and wobbleAngle are refreshed. The
   * suspended path skips the cache, so it is rechecked on every call.
   */
  private final boolean isHeadingValid() {
    long now = clock.e();
    if (now - lastUpdateTime > 500) {
      wobbleOk = false;
      return false;
    } else if (lastWobbleCheckTime == lastUpdateTime) {
      return wobbleOk;
    } else {
      wobbleOk = false;
      if (suspended) {
        return false;
      }
      if (northHeadingWeight > 0 && driftBlendWeight > 0) {
        headingVector.e(current.angularVector, northHeadingPose);
        com.google.android.libraries.navigation.internal.dk.p vertical =
            obtainVector().a(gravityVector);
        com.google.android.libraries.navigation.internal.dk.p crossVec =
            vertical.b(vertical, headingVector);
        float sinValue = crossVec.c;
        float wobbleRad = (float) Math.abs(Math.acos(sinValue));
        if (wobbleRad > WOBBLE_LIMIT) {
          flagEvent(HeadingEvent.HIGH_WOBBLE, (float) Math.toDegrees(wobbleRad));
        } else {
          headingBias = headingVector.b();
          wobbleAngle = currentDriftBound();
          wobbleOk = true;
        }
      }
      lastWobbleCheckTime = lastUpdateTime;
      return wobbleOk;
    }
  }

  /**
   * The drift rate moves from the slow to the fast constant as the weight cubed grows. E.g. weight
   * 0.5 gives 0.125, so 0.875 * 0.00436 + 0.125 * 0.000582, about 0.00389 rad/s; ten seconds after
   * the last accepted sample add about 0.039 rad to driftBase.
   */
  private final float currentDriftBound() {
    float rateBlend = (float) Math.pow(driftBlendWeight, 3);
    float drift = (1 - rateBlend) * DRIFT_RATE_SLOW + rateBlend * DRIFT_RATE_FAST;
    float timeDiff = (current.sensorTime - lastSampleTime) * 1e-9f;
    return driftBase + timeDiff * drift;
  }

  /**
   * Caches its result per lastUpdateTime; it needs fresh samples, no suspension and more than 5
   * motion samples since the last flag or reset.
   */
  private final boolean isHeadingStable() {
    long now = clock.e();
    if (now - lastUpdateTime > 500) {
      headingStable = false;
      return false;
    } else if (lastHeadingCheckTime == lastUpdateTime) {
      return headingStable;
    } else {
      headingStable = false;
      if (suspended) {
        return false;
      }
      if (consecutiveFixes > 5) {
        turnRate = rotationRate;
        headingStable = true;
      }
      lastHeadingCheckTime = lastUpdateTime;
      return headingStable;
    }
  }

  /**
   * Result lies in [-pi, pi), e.g. 4 rad becomes 7.1416 mod 2 pi = 0.8584, minus pi = -2.2832.
   */
  static float wrapToPi(float angle) {
    return wrapTo2Pi((float) (angle + Math.PI)) - (float) Math.PI;
  }

  @Override
  public String toString() {
    return com.google.android.libraries.navigation.internal.vs.z.a(this).a("northHeadingPose", northHeadingPose).a("northHeadingPoseWeight", northHeadingWeight).a("driftPerSec", driftPerSec)
                .a("driftBlendWeight", driftBlendWeight).a("magCentreV3", magCentreV3).a("magNorthV3", magNorthV3)
                .a("magCentreWeight", magCentreWeight).toString();
  }

  /**
   * Java's % keeps the dividend's sign, so negative remainders are shifted up, e.g. -1 becomes
   * 5.283.
   */
  static float wrapTo2Pi(float angle) {
    float modulo = angle % ((float) (2 * Math.PI));
    if (modulo < 0) {
      modulo += (float) (2 * Math.PI);
    }
    return modulo;
  }

  /**
   * Inner rather than static because addVector draws from the outer pool. copyFrom copies every
   * field except yawRate, which hasConsistentSamples sets on the ring sample itself.
   */
  final class MotionSample {
    public long gyroTime;
    public long sensorTime;
    public final com.google.android.libraries.navigation.internal.dk.p attitude =
        new com.google.android.libraries.navigation.internal.dk.p();
    public boolean hasValidHeading;
    public final com.google.android.libraries.navigation.internal.dk.p angularVector =
        new com.google.android.libraries.navigation.internal.dk.p();
    public final double[] position = new double[3];
    public final double[] velocityVec = new double[3];
    public final double[] accelVec = new double[3];
    public final double[] magneticVec = new double[3];
    public float yawRate;
    public float heading;
    public float headingNoise;
    public long fixTime;
    public com.google.android.libraries.navigation.internal.gd.f fix;

    /**
     * Takes a pooled vector, so it may only run inside a step that later resets poolIndex. The
     * scalar temp.b(src) is evaluated before addScaled reads temp's components.
     */
    final void addVector(
        double[] target, com.google.android.libraries.navigation.internal.dk.p src) {
      com.google.android.libraries.navigation.internal.dk.p temp =
          obtainVector();
      MotionSample.addScaled(target, temp, temp.b(src));
    }

    final void copyFrom(MotionSample other) {
      fix = other.fix;
      heading = other.heading;
      headingNoise = other.headingNoise;
      fixTime = other.fixTime;
      gyroTime = other.gyroTime;
      sensorTime = other.sensorTime;
      hasValidHeading = other.hasValidHeading;
      attitude.a(other.attitude);
      angularVector.a(other.angularVector);
      for (int i = 0; i < 3; i++) {
        position[i] = other.position[i];
        velocityVec[i] = other.velocityVec[i];
        accelVec[i] = other.accelVec[i];
        magneticVec[i] = other.magneticVec[i];
      }
    }

    /**
     * Adds only the first three components; double storage keeps long sums of float terms.
     */
    static void addScaled(
        double[] dest, com.google.android.libraries.navigation.internal.dk.p src, float scalar) {
      dest[0] += src.a * scalar;
      dest[1] += src.b * scalar;
      dest[2] += src.c * scalar;
    }
  }

  /**
   * Flat storage indexed bin * 64 + slot. binCounts holds filled slots per bin (0 to 64) and
   * binAge counts how often a bin has taken part in a fit.
   */
  static final class HeadingHistogram {

    private static final int BIN_COUNT   = 12;

    private static final int BIN_CAPACITY = 64;
    private static final int TOTAL_SIZE = BIN_CAPACITY * BIN_COUNT;

    /**
     * Holds each stored reading's heading angle in [0, 2 pi), not a weight; binX, binY and binZ
     * hold the reading's components.
     */
    public final float[] binWeight = new float[TOTAL_SIZE];
    public final float[] binX = new float[TOTAL_SIZE];
    public final float[] binY = new float[TOTAL_SIZE];
    public final float[] binZ = new float[TOTAL_SIZE];

    public final int[] binCounts = new int[BIN_COUNT];
    public final int[] binAge    = new int[BIN_COUNT];
    public final Random random   = new Random(0);
  }
}
