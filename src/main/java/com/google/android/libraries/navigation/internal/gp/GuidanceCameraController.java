/*
 * Animates a guidance camera pose by fitting cubic curves to each guidance session update and
 * evaluating them on every frame tick. A session update retargets the latitude, longitude and
 * bearing curves toward the session's target pushed ahead by speed; when the session has a
 * segment, it also retargets a distance curve along that segment, which then sets the position. It
 * then predicts one second ahead to decide whether frame ticks should keep animating. Ticks
 * evaluate the curves at the time since the last update into currentState, and a(gt.c) copies that
 * pose, a pivot and a pulse scale into the render state. The instance monitor guards the curves
 * and timestamps, and e() makes the next session update rebuild the curves.
 */
package com.google.android.libraries.navigation.internal.gp;

import android.location.Location;

import com.google.android.libraries.navigation.internal.dz.y;
import com.google.android.libraries.navigation.internal.gs.ao;
import com.google.android.libraries.navigation.internal.mv.v;
import com.google.android.libraries.navigation.internal.vs.aj;
import com.google.android.libraries.navigation.internal.zt.bz;

import dark.PlanarGeometryUtil;
import dark.WorldPoint;
import dark.CubicBezier;
import dark.PlatformLocation;
import dark.HeadingOffset;

/**
 * Handles the camera during guidance.
 *
 * <p>Position, bearing and progress along the current segment are each animated with a curve
 * that is re-targeted on every guidance update. While snapping is enabled, the bearing curve is
 * switched on or off at most every 3s.
 */
public final class GuidanceCameraController implements j {

  /** Initial value for last switch. */
  private static final long LAST_SWITCH_RESET = Long.MIN_VALUE / 2;

  /** Reusable output for predict(). */
  private final com.google.android.libraries.navigation.internal.gt.c predictedState =
      new com.google.android.libraries.navigation.internal.gt.c();

  /** The latest provided position. */
  private Location location;

  /** The current pose, copied into the render state. */
  private final com.google.android.libraries.navigation.internal.gt.c currentState =
      new com.google.android.libraries.navigation.internal.gt.c();

  /**
   * Evaluated in seconds since lastUpdateMs; null after construction or e() until the next session
   * update creates them at the target point.
   */
  private CubicBezier latCurve;
  private CubicBezier lngCurve;
  /**
   * Heading in degrees; while snapping is enabled, its being non-null is what marks the camera
   * active (state.k).
   */
  private CubicBezier bearingCurve;

  /**
   * Heading offset curve, evaluated in seconds since lastOffsetMs; predict drops it once 2 s pass
   * without an offset update.
   */
  private CubicBezier offsetCurve;

  /** Progress along the current segment. */
  private final CubicBezier distanceCurve = new CubicBezier(0.0);

  private final com.google.android.libraries.navigation.internal.mv.i clock;

  /** Segment that the distance curve refers to. */
  private com.google.android.libraries.navigation.internal.gd.c lastSegment;

  /**
   * Null unless predictPivot was set; otherwise replaced on every location update.
   */
  private WorldPoint anchor;
  private boolean filterEnabled;
  /**
   * False for ARROW_CHEVRON and NO_SNAPPING_HYSTERISIS; then the first update creates a bearing
   * curve and the camera always counts as active.
   */
  private final boolean snappingEnabled;

  /** Whether a first update has initialized the camera. */
  private boolean started;

  private final l filter = new l();
  /**
   * Time bases for curve evaluation: advance measures elapsed seconds from these two stamps.
   */
  private long lastUpdateMs;
  private long lastOffsetMs;
  /**
   * Set by updateAnimating after each session update; advance does nothing while it is false.
   */
  private boolean animating;
  /**
   * Starting at LAST_SWITCH_RESET lets the first 3000 ms check pass at once: with currentMs 1000
   * the difference is 1000 + 2^62, with no overflow, which Long.MIN_VALUE itself would cause.
   */
  private long lastSwitchMs = LAST_SWITCH_RESET;

  /**
   * Viewport size from the engine's view bounds, passed to ao.a to scale state.q.
   */
  private float viewportX;
  private float viewportY;

  private com.google.android.libraries.navigation.internal.gd.f session;

  /**
   * Creates the controller.
   *
   * @param clock source of time.
   * @param predictPivot whether to fill the render state with a pivot taken from the latest
   *     location.
   * @param style the style for camera behavior.
   */
  public GuidanceCameraController(
      com.google.android.libraries.navigation.internal.mv.i clock,
      boolean predictPivot,
      bz.a style) {
    this.clock = aj.a(clock);
    this.anchor = predictPivot ? new WorldPoint() : null;
    this.snappingEnabled =
        style != bz.a.ARROW_CHEVRON && style != bz.a.NO_SNAPPING_HYSTERISIS;
  }

  @Override
  public synchronized boolean a(long clockMs) {
    return advance(clockMs);
  }

  @Override
  public boolean a(com.google.android.libraries.navigation.internal.gd.f session) {
    synchronized (this) {
      this.session = session;
      final long currentMs = clock.a();
      // Seconds since the previous session update, e.g. updates 250 ms apart give 0.25; on the
      // first update lastUpdateMs is 0, and updateCurves then only creates curves.
      double deltaS = (currentMs - lastUpdateMs) / 1000.0;
      lastUpdateMs = currentMs;

      updateCurves(deltaS, session);

      if (session.d()) {
        currentState.i = 0;
      } else {
        // Accuracy is truncated, so 12.7 becomes 12.
        currentState.i = (int) session.getAccuracy();
      }

      final com.google.android.libraries.navigation.internal.gd.c segment = session.A();
      if (segment != null) {
        double segmentProgress = segment.b(targetPoint(session));
        double speed = session.getSpeed();
        // Jump directly when t() is set or no segment is known yet, remap the curve onto a new
        // segment, otherwise continue the current curve.
        if (session.t() || lastSegment == null) {
          // The end value is progress plus speed, e.g. progress 100 and speed 10 target 110, with
          // speed as both slopes.
          distanceCurve.setControlPoints(segmentProgress, speed, segmentProgress + speed, speed);
        } else if (segment != lastSegment) {
          // A new segment: updateDistance carries the curve's current progress over from the
          // previous segment.
          updateDistance(deltaS, segment, segmentProgress, speed);
        } else {
          // Same segment: the curve is split at deltaS so its motion continues toward the new
          // target.
          distanceCurve.setSplitAt(deltaS, segmentProgress + speed, speed);
        }
      }
      // Assigned only after the distance step, because updateDistance still reads the previous
      // segment.
      lastSegment = segment;

      if (!started) {
        // Initialize the camera asap in the right position.
        predict(0, 0, currentState);
      }
      started = true;

      updateAnimating();
      // Settle the curves while not animating.
      if (!animating) {
        // Each curve collapses to its value at time 0 with zero slopes, so later evaluations
        // return that value and stop moving.
        resetCurve(latCurve);
        resetCurve(lngCurve);
        resetCurve(bearingCurve);
        resetCurve(distanceCurve);
      }

      return animating;
    }
  }

  @Override
  public synchronized void a(PlatformLocation location) {
    this.location = location.getLocation();
    if (anchor != null) {
      // Replaced only when a pivot was requested at construction.
      anchor = WorldPoint.fromE5(location.getLatE5(), location.getLngE5());
    }
  }

  @Override
  public synchronized boolean a(HeadingOffset offset) {
    if (offsetCurve == null && !offset.isActive()) {
      // No curve and an inactive offset: nothing changes, so false reports no update.
      return false;
    }

    if (!offset.isActive()) {
      // Dropping the curve returns true because the heading reverts to the bearing or segment
      // heading.
      offsetCurve = null;
      return true;
    }

    CubicBezier curve = offsetCurve;
    if (curve == null) {
      curve = new CubicBezier(offset.getValue());
      offsetCurve = curve;
    }
    final long curMs = clock.a();
    double offsetDelta = (curMs - lastOffsetMs) / 1000.0;
    // Half the range is the error, e.g. value 90 and range 20 give error 10 and avoid 80.
    float error = offset.getRange() / 2f;
    double avoid = (double) offset.getValue() - error;
    curve.setWrapped(offsetDelta, avoid, error);
    lastOffsetMs = curMs;
    return true;
  }

  @Override
  public boolean a(float zoom) {
    filter.a(zoom);
    return filterEnabled;
  }

  @Override
  public void b(boolean enabled) {
    filterEnabled = enabled;
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.gt.c state) {
    synchronized (this) {
      // Inactive only when snapping is on and currentState has no bearing curve and no active
      // offset.
      final boolean activeCamera = !snappingEnabled || currentState.k;
      state.a(currentState.a, currentState.e, currentState.i, activeCamera);
      state.g = currentState.g;
      state.f = currentState.f;

      if (filterEnabled) {
        state.e = filter.a;
      }

      if (anchor != null) {
        state.b = anchor;
        // Bearing falls back to 0 with no location or a location without bearing.
        state.c = location == null || !location.hasBearing() ? 0 : location.getBearing();
      }

      float avoidance = ao.a(viewportX, viewportY);
      // An inactive camera gets 0.8 of the avoidance value.
      state.q = (activeCamera ? 1.0f : 0.8f) * avoidance;

      if (session != null) {
        com.google.android.libraries.navigation.internal.gd.g segment = session.F();
        if (segment != null) {
          state.d = segment.c_3;
        }
      }

      if (!activeCamera) {
        // Pulse the scale with a 2.5s period while the camera is inactive.
        long relativeMs = clock.a() % 2500L;
        // Scale runs from 0.925 to 1.075: 0 ms gives 0.925, 625 ms gives 1.075, 1250 ms gives
        // 0.925 again.
        state.r = (float) (0.925 + 0.15 * Math.abs(Math.sin(relativeMs * Math.PI * 2 / 2500)));
      } else {
        state.r = 1;
      }
    }
  }

  @Override
  public void a(y engine) {
    com.google.android.libraries.navigation.internal.eb.b viewBounds = engine.m();
    viewportX = viewBounds.j;
    viewportY = viewBounds.k;
  }

  @Override
  public void c() {
    // Nothing to do.
  }

  @Override
  public void b(float value) {
    // Nothing to do.
  }

  @Override
  public void a(boolean value) {
    // Nothing to do.
  }

  @Override
  public void e() {
    synchronized (this) {
      // With curves and the switch stamp cleared, the next session update recreates curves at its
      // target and may switch bearing at once; distanceCurve and offsetCurve keep their state.
      started = false;
      latCurve = null;
      lngCurve = null;
      bearingCurve = null;
      lastSegment = null;
      lastSwitchMs = LAST_SWITCH_RESET;
    }
  }

  @Override
  public void a() {
    // Nothing to do.
  }

  @Override
  public void b() {
    // Nothing to do.
  }

  @Override
  public void d() {
    // Nothing to do.
  }

  private boolean advance(long clockMs) {
    synchronized (this) {
      if (!started || !animating) {
        return false;
      }
      if (filterEnabled) {
        filter.a(clockMs);
      }
      double deltaS = (clockMs - lastUpdateMs) / 1000.0;
      double offsetS = (clockMs - lastOffsetMs) / 1000.0;
      predict(deltaS, offsetS, currentState);
    }

    return true;
  }

  private synchronized void updateAnimating() {
    // While the filter is enabled and filter.a() is false, animation continues without predicting.
    boolean filtering = filterEnabled && !filter.a();
    if (filtering) {
      animating = true;
      return;
    }
    // Predicts one second ahead into the scratch state and compares it with the current pose.
    predict(1, 1, predictedState);
    float wpDist = aj.a(predictedState.a).distanceTo(aj.a(currentState.a));
    float angleDist = PlanarGeometryUtil.angleDifference(predictedState.e, currentState.e);
    boolean activeCamera = !snappingEnabled || currentState.k;
    // E.g. a predicted point 70 units away animates; 50 units, a 3 degree change and the same k
    // value stop animating.
    animating =
        !activeCamera
            || predictedState.k != currentState.k
            || (currentState.k && angleDist > 5f)
            || wpDist > 60.0f;
  }

  private static void resetCurve(CubicBezier curve) {
    if (curve == null) {
      return;
    }
    // The value at 0 is taken because curves are evaluated from the last update time.
    double v = curve.evaluate(0);
    curve.setControlPoints(v, 0, v, 0);
  }

  private synchronized void predict(
      double elapsedS, double offsetS, com.google.android.libraries.navigation.internal.gt.c state) {
    state.k = !snappingEnabled || bearingCurve != null;

    float heading, gradCross;
    com.google.android.libraries.navigation.internal.gd.c lastSegment = this.lastSegment;
    if (lastSegment == null) {
      CubicBezier latitude = aj.a(latCurve);
      CubicBezier longitude = aj.a(lngCurve);

      // Curve values are truncated to int coordinates.
      state.a = new WorldPoint(
          (int) latitude.evaluate(elapsedS), (int) longitude.evaluate(elapsedS));
      double gradLat = latitude.derivative(elapsedS);
      double gradLng = longitude.derivative(elapsedS);
      // Speed is the magnitude of the two position derivatives at elapsedS.
      state.g = (float) Math.sqrt(gradLat * gradLat + gradLng * gradLng);

      heading = 0;
      gradCross = 0;

      CubicBezier degree = bearingCurve;
      if (degree != null) {
        heading = (float) degree.evaluate(elapsedS);
        // state.f gets the heading 0.1 s later as a look-ahead.
        gradCross = (float) degree.evaluate(elapsedS + 0.1);
      }
    } else {
      double distance = distanceCurve.evaluate(elapsedS);
      WorldPoint near = new WorldPoint();
      // The heading comes from the segment at that distance, and near receives the point.
      heading = (float) lastSegment.a(distance, near);
      state.a = near;
      state.g = (float) distanceCurve.derivative(elapsedS);

      double distanceOffset = distanceCurve.evaluate(elapsedS + 0.1);
      gradCross = (float) lastSegment.a(distanceOffset, new WorldPoint());
    }

    // An active heading offset overrides the heading; it is dropped after 2s without updates.
    CubicBezier spread = offsetCurve;
    if (spread != null) {
      if (offsetS > 2) {
        offsetCurve = null;
      } else {
        // Capped at 0.5 s, so between 0.5 and 2 s the offset holds its value at 0.5 s.
        offsetS = Math.min(offsetS, 0.5);
        heading = (float) spread.evaluate(offsetS);
        float offsetShifted = (float) spread.evaluate(offsetS + 0.1);
        heading = v.a(heading);
        gradCross = v.a(offsetShifted);
        // An active offset makes the camera active.
        state.k = true;
      }
    }

    state.e = heading;
    state.f = gradCross;
  }

  private synchronized void updateDistance(
      double elapsedS, com.google.android.libraries.navigation.internal.gd.c segment, double loc, double speed) {

    // Progress and rate of the old curve at elapsedS, which become the new curve's start.
    double minDist = distanceCurve.evaluate(elapsedS);
    double distance = distanceCurve.derivative(elapsedS);

    // Map the current position on the previous segment onto the new segment.
    WorldPoint pos = new WorldPoint();
    // Converts progress on the previous segment into a point, then into progress on the new
    // segment, so the camera stays where it was.
    lastSegment.a(minDist, pos);
    minDist = segment.b(pos);
    // Keeping the old rate as the start slope keeps speed continuous across the segment change.
    distanceCurve.setControlPoints(minDist, distance, loc + speed, speed);
  }

  private static WorldPoint targetPoint(com.google.android.libraries.navigation.internal.gd.f session) {
    WorldPoint guidance = session.C();
    // Falls back to J() when C() is null.
    return guidance == null ? session.J() : guidance;
  }

  private synchronized void updateCurves(
      double deltaS, com.google.android.libraries.navigation.internal.gd.f session) {
    WorldPoint target = session.J();
    final long currentMs = clock.a();
    // The bearing curve can only switch on or off once more than 3000 ms have passed since the
    // last switch.
    if (snappingEnabled && currentMs - lastSwitchMs > 3000) {
      CubicBezier priorBearing = bearingCurve;
      // Kept when the session has a bearing and the camera has started or e() is true; an existing
      // curve is not replaced, so its motion continues.
      if (!snappingEnabled || (session.hasBearing() && (started || session.e()))) {
        if (bearingCurve == null) {
          bearingCurve = new CubicBezier(session.getBearing());
        }
      } else {
        bearingCurve = null;
      }
      // The stamp resets only on an actual switch, so repeating the same decision does not delay a
      // later switch.
      if (bearingCurve != priorBearing) {
        lastSwitchMs = currentMs;
      }
    }

    // First update after construction or e(): curves start at the target and return without
    // motion.
    if (latCurve == null) {
      latCurve = new CubicBezier(target.xCoord);
      lngCurve = new CubicBezier(target.yCoord);
      if (!snappingEnabled) {
        bearingCurve = new CubicBezier(session.getBearing());
      }
      return;
    }

    // Update split points for both heading and position to the new location/heading.
    CubicBezier heading = bearingCurve;
    double currentHeading = heading == null ? 0 : heading.evaluate(deltaS);
    double target_heading = currentHeading;
    if (session.hasBearing()) {
      target_heading = session.getBearing();
    }
    // Extrapolation needs both speed and bearing; otherwise the target is used as is.
    final double speed = session.hasSpeed() && session.hasBearing() ? session.getSpeed() : 0;
    WorldPoint motionVec =
        WorldPoint.fromPolar(
            (float) target_heading, (float) (speed * target.getMetersPerPixel()));
    // Targets the extrapolated point with a zero end slope.
    aj.a(latCurve).setSplitAt(deltaS, target.xCoord + 1.0 * motionVec.xCoord, 0);
    aj.a(lngCurve).setSplitAt(deltaS, target.yCoord + 1.0 * motionVec.yCoord, 0);

    // Update heading: move the current heading to within 180 degrees of the target.
    if (bearingCurve != null) {
      // E.g. current 350 and target 10: 350 exceeds 190, so it becomes -10 and the curve turns 20
      // degrees instead of 340.
      while (currentHeading < target_heading - 180.0) {
        currentHeading += 360;
      }

      while (currentHeading > target_heading + 180.0) {
        currentHeading -= 360;
      }

      // Starts from the current slope at deltaS so the turn rate stays continuous.
      bearingCurve.setControlPoints(
          currentHeading,
          bearingCurve.derivative(deltaS),
          target_heading,
          0);
    }
  }
}
