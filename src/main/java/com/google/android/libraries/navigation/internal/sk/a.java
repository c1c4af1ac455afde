/*
 * Follows a user's progress along one route. Each fix passed to a(f) is snapped to the route
 * polyline and turned into a distance along the route. That distance decides whether the user is
 * on route, which segment they are in and which step guidances they have passed. advanceSteps does
 * nothing but its finish check until a() sets the started flag, so a() must run before steps can
 * advance or alerts can fire. Step progress lives in stepIndex and the g flags of the flattened
 * guidance array, and it restarts when the current segment jumps. Passing or nearing a step
 * dispatches events, and h() packs the current fields into a snapshot.
 */
package com.google.android.libraries.navigation.internal.sk;

import com.google.android.libraries.navigation.internal.gc.ac;
import com.google.android.libraries.navigation.internal.gc.aj;
import com.google.android.libraries.navigation.internal.gc.ap;
import com.google.android.libraries.navigation.internal.gc.w;
import com.google.android.libraries.navigation.internal.gd.f;
import com.google.android.libraries.navigation.internal.gd.g;
import com.google.android.libraries.navigation.internal.lp.n;
import com.google.android.libraries.navigation.internal.mv.t;
import com.google.android.libraries.navigation.internal.oc.l;
import com.google.android.libraries.navigation.internal.om.x;
import com.google.android.libraries.navigation.internal.oo.y;
import com.google.android.libraries.navigation.internal.sj.b;
import com.google.android.libraries.navigation.internal.sl.a.a_2;
import com.google.android.libraries.navigation.internal.vw.c;
import com.google.android.libraries.navigation.internal.yh.as;
import com.google.android.libraries.navigation.internal.yh.cb;
import com.google.android.libraries.navigation.internal.yn.r;
import com.google.android.libraries.navigation.internal.zt.bz;
import com.google.android.libraries.navigation.internal.zt.ei;

import dark.PlanarGeometryUtil;
import dark.NavigationLatLng;
import dark.NavigationEvent;
import dark.RouteSnapResult;
import dark.WorldPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks various metrics based on user's input (location on the map and speed).
 */
public class a {
  private static final c logger =
      c.a("com/google/android/libraries/navigation/internal/sk/a");

  private static final int NUM_DEVIATION_READINGS = 3;

  /** Threshold value for a navigation step to be considered complete. */
  private static final double STEP_COMPLETED_COEFFICIENT = 0.98;

  /** Creates a tracker for the given route. */
  public static a a(
      w route,
      com.google.android.libraries.navigation.internal.lc.f eventDispatcher,
      n navigationConfig,
      f fallbackLocation,
      com.google.android.libraries.navigation.internal.on.a featureProvider,
      l uiListener) {
    // The guidances are flattened once here, so every later step index refers to this one array in
    // route order.
    aj[] stepGuidances = collectStepGuidances(route);
    return new a(
        route, eventDispatcher, navigationConfig, stepGuidances, fallbackLocation, featureProvider,
        uiListener);
  }

  /** Current route being navigated. */
  public final w f_3;

  private final l uiListener;

  /** Step guidances of all route segments, in route order. */
  private final aj[] stepGuidances;
  private final com.google.android.libraries.navigation.internal.lc.f eventDispatcher;
  private final n navigationConfig;
  private final com.google.android.libraries.navigation.internal.on.a featureProvider;
  /** Index of the current step guidance, or -1 while off track. */
  private int stepIndex;
  /**
   * Current route segment. It is set to null while off track and to the last guidance's segment
   * once all steps are passed.
   */
  public ac g_2;
  /**
   * Holds the segment from before the latest update. updateCurrentSegment compares the new segment
   * against it and its successor to decide whether step progress must restart.
   */
  public ac h;

  /** Current distance along the planned route. */
  public double b_4;
  /**
   * c_3 and d_3 hold what the route's j and k methods return for the current distance. Both are
   * refreshed whenever that distance changes and are copied into the snapshot.
   */
  public com.google.android.libraries.navigation.internal.gc.g c_3;
  public com.google.android.libraries.navigation.internal.gc.g d_3;
  /** Route snap result for the current location, or null. */
  public RouteSnapResult e;
  /** Location that is kept while newer locations match it, or null. */
  private f fallbackLocation;
  /**
   * Smallest snap distance seen so far, starting as the distance from the route's start point to
   * the first polyline point. isOffRouteBeyond widens it to test nearness to the start.
   */
  private double distanceToStepEnd;
  /** Last reported location, or null if none was reported yet. */
  public f a;

  /** Whether navigation has started. */
  public boolean j;
  /** Whether all step guidances have been passed. */
  public boolean i;
  /**
   * turnProgress and distanceToTurn describe the first active turn found by updateNextTurn; both
   * are zero when none applies.
   */
  private double turnProgress;
  private double distanceToTurn;
  /**
   * Latched true by the first location whose d() is true and never cleared.
   */
  private boolean wasOnRoute;
  /**
   * Set after an approach alert so each step is announced once. Cleared when the step index moves
   * or the user goes off track.
   */
  private boolean approachAnnounced;
  private boolean onRoute;
  /**
   * Counts consecutive updates that passed none of the on-track checks; g() treats any nonzero
   * value as off track.
   */
  private int offRouteCounter;
  /**
   * False until the first update after construction or b(); it is read only in the off-track
   * branch.
   */
  private boolean initialized = false;
  /**
   * True when the latest usable location has d() false but lies near the destination. This lets
   * isStepCompleted advance steps while off route.
   */
  private boolean rerouteInProgress;
  /** Route position of the last snapped location. */
  private g stepPosition;

  private a(
      w route,
      com.google.android.libraries.navigation.internal.lc.f eventDispatcher,
      n navigationConfig,
      aj[] stepGuidances,
      f fallbackLocation,
      com.google.android.libraries.navigation.internal.on.a featureProvider,
      l uiListener) {
    NavigationLatLng startPoint = route.k[0].d;
    this.f_3 = route;
    this.eventDispatcher = eventDispatcher;
    this.navigationConfig = navigationConfig;

    this.stepGuidances = stepGuidances;
    this.fallbackLocation = fallbackLocation;
    this.featureProvider = featureProvider;
    this.uiListener = uiListener;

    b_4 = 0;
    c_3 = route.w_2;
    d_3 = route.q();
    // The current and previous segment both start at the route's first segment.
    h = g_2 = route.h_2[0];
    // A start point 15 m off the first polyline point gives 15. A null start point gives
    // MAX_VALUE, so the later Math.min takes the first snap distance.
    distanceToStepEnd = startPoint == null
        ? Double.MAX_VALUE
        : WorldPoint.fromLatLng(startPoint).distanceInMeters(route.i_3.getPoint(0));

    // An empty array is only logged. advanceSteps then never sets the finished flag, because that
    // check requires at least one guidance.
    if (stepGuidances.length == 0) {
      t.a(logger, "Attempt to navigate a route without step guidances");
    }
  }

  /**
   * Marks navigation as started and re-evaluates the step progress.
   */
  public final void a() {
    // advanceSteps marks steps and emits events only once this flag is set.
    j = true;

    // A location counts as set only when one was reported and the current segment's index i is 0.
    boolean isLocationSet = a != null
        && g_2 != null
        && g_2.i == 0;
    boolean isSegmentSet = g_2 != null
        && f_3.d();
    // The configured initial orientation variant picks which of the two conditions decides.
    boolean showRouteLine =
        navigationConfig.T() == bz.d.UNKNOWN_INITIAL_ORIENTATION_VARIANT
            ? isLocationSet
            : isSegmentSet;
    // When the route line is shown without a location, the UI listener gets a
    // start-without-location event.
    if (!isLocationSet && isSegmentSet && uiListener != null) {
      uiListener.a(
          new com.google.android.libraries.navigation.internal.of.l()
              .a(NavigationEvent.START_WITHOUT_LOCATION)
              .a());
    }
    // Steps are evaluated at distance 0 and speed 0 on this route's tag. Otherwise stepIndex
    // returns to 0 and every guidance's g flag is cleared.
    if (showRouteLine) {
      long origin = f_3.M;
      double progress = 0;
      g position = g.c(origin, progress, 0);
      advanceSteps(a, progress, position, 0);
    } else {
      resetSteps();
    }
  }

  /**
   * Recomputes the route edges and the next turn values for the current distance along the route.
   */
  public final void b() {
    // Call after b_4 or the route changes. initialized is cleared so the next update sees it as
    // false.
    c_3 = f_3.j(b_4);
    d_3 = f_3.k(b_4);
    updateNextTurn();
    initialized = false;
  }

  /**
   * Updates state for next navigation iteration.
   * Processes position changes and additional location update metrics.
   */
  public void a(f location) {
    WorldPoint d = location.C();
    // When d() holds and both B() and the world point exist, the location is rebuilt with latitude
    // and longitude converted from that world point, carrying over the D() and E() values.
    if (location.d()
        && location.B() != null
        && d != null) {
      f.c lb = location.H();
      lb.a(WorldPoint.yToLat(d.yCoord), WorldPoint.xToLng(d.xCoord));
      lb.b(location.D());
      lb.c(location.E());
      location = lb.e();
    }
    final f location1 = location;
    a = location1;
    h = g_2;
    // Once every step is passed, an update only stores the location and the previous segment.
    if (i) {
      return;
    }

    // Snapping sets the distance along the route. pickPosition decides whether the location's own
    // route position is kept or a new one is built from that distance.
    e = findNearestStep(location1, f_3);
    g routePosition = location.F();
    if (e != null) {
      advanceToStep(e);
      routePosition = pickPosition(location, f_3, b_4, routePosition);
      stepPosition = routePosition;
    }

    // The fallback survives only while each new location matches it under location.a. The first
    // mismatch drops it for good, since it is never assigned again.
    if (fallbackLocation != null) {
      fallbackLocation = location1.a(fallbackLocation) ? location1 : null;
    }

    double onRouteThreshold = navigationConfig.i();
    double minAccuracy = getMinAccuracy(location1);
    // a(double, double) reads a and e, which were just updated above, so this call must follow the
    // snap.
    onRoute = a(onRouteThreshold, minAccuracy);
    wasOnRoute |= location1.d();

    boolean locationCanBeUsed = isLocationUsable(location1, f_3);
    boolean isWithinJourneyRange =
        isWithinRouteRange(location1, f_3);
    boolean isOffRouteDistanceBeyond = isOffRouteBeyond(location1, f_3, distanceToStepEnd);

    boolean hasLostFix = hasLostFix(location1, f_3, e);
    boolean isOffRouteFinally = fallbackLocation != null;
    // Passing any one of these five checks keeps the user on track. Only an update that fails all
    // of them increments the counter.
    if (onRoute || isOffRouteDistanceBeyond || isWithinJourneyRange
        || isOffRouteFinally || hasLostFix) {
      // g() reports on track only while this counter is 0. This resets it to 0.
      offRouteCounter = 0;

    } else {
      offRouteCounter++;
      if (!initialized && !location1.n()) {
        if (f_3.g_2) {
          location1.d();
        } else {
          g position = location1.F();
          if (position != null && position.a_4 == f_3.M) {
            location1.d();
          } else {
            location1.d();
          }
        }
      }
    }
    initialized = true;

    // Going off track clears the segment and the snap and sets the step index to -1. On the next
    // on-track update h is null, so updateCurrentSegment restarts step progress.
    if (!g()) {
      g_2 = null;
      e = null;
      approachAnnounced = false;
      stepIndex = -1;
      return;
    }

    // An unusable location still updates the on-track state above but never moves steps.
    if (!locationCanBeUsed) {
      return;
    }

    rerouteInProgress = !location1.d() && isWithinJourneyRange;
    if (rerouteInProgress) {
      updateCurrentSegment(routePosition);
      // coords holds two numbers per point, so 10 numbers give 5 points and index 4, the last
      // point. Steps advance as if the user stood at that point's cumulative distance.
      final double distance = f_3.i_3.coords.length / 2 - 1;
      double distanceTraveledWhileRerouting = f_3.v_2[(int) distance];
      advanceSteps(
          location1,
          distanceTraveledWhileRerouting,
          g.c(f_3.M, distanceTraveledWhileRerouting, 0),
          0);
    } else if (onRoute) {
      // On route, steps advance with the location's real speed, which widens each step's lead
      // distance.
      updateCurrentSegment(routePosition);
      advanceSteps(location1, b_4, routePosition, location1.getSpeed());
      updateNextTurn();
    }
  }

  private final void updateNextTurn() {
    turnProgress = 0;
    distanceToTurn = 0;

    // Off route, or when w.a rejects the route's m container, both turn values stay zero.
    if (!w.a(f_3.m) || !onRoute) {
      return;
    }
    cb ttsContainer = f_3.m;
    if (ttsContainer == null || ttsContainer.e.size() <= 0) {
      return;
    }
    // Picks the first entry whose flag word has bits 256, 4 and 64 all set and whose extent is
    // active. Entries whose kind is not 22 are read through the default as.f.p.
    for (as tts : ttsContainer.e) {
      if (((tts.b_4 == 22 ? (as.f) tts.c_3 : as.f.p).a_5
              & 256) != 0
          && ((tts.b_4 == 22 ? (as.f) tts.c_3 : as.f.p).a_5 & 4)
              != 0
          && ((tts.b_4 == 22 ? (as.f) tts.c_3 : as.f.p).a_5
              & 64)
              != 0
          && isStepActive(tts, b_4)) {
        as.f.c extent =
            (tts.b_4 == 22 ? (as.f) tts.c_3 : as.f.p).i == null
                ? as.f.c.e
                : (tts.b_4 == 22 ? (as.f) tts.c_3 : as.f.p).i;
        // Meters left to the extent's end. For example, extent start 1000, length 200 and position
        // 1100 give 100, and with g of 200 the progress is 0.5.
        distanceToTurn = extent.b + extent.c_3 - b_4;
        turnProgress = distanceToTurn / (tts.b_4 == 22 ? (as.f) tts.c_3 : as.f.p).g;
        break;
      }
    }
  }

  private static boolean isStepActive(as tts, double distanceAlongRoute) {
    as.f.c extent =
        (tts.b_4 == 22 ? (as.f) tts.c_3 : as.f.p).i
            == null
            ? as.f.c.e
            : (tts.b_4 == 22 ? (as.f) tts.c_3 : as.f.p).i;
    // A step is active from 400 m before its extent starts until the extent ends. Start 1000 and
    // length 200 give 600 <= d < 1200.
    double stepStart = extent.b;
    double turnBeginTolerance = 400.0;
    return (distanceAlongRoute >= stepStart - turnBeginTolerance)
        && (distanceAlongRoute < extent.b + extent.c_3);
  }

  private static boolean isLocationUsable(f location, w route) {
    float walkLengthTolerance = 700;
    // Non-walking routes defer to location.k(). Walking routes accept any fix whose accuracy is
    // under 700 m.
    if (!r.WALK.equals(route.f_3)) {
      return location.k();
    }
    return location.getAccuracy() < walkLengthTolerance;
  }

  private static boolean isWithinRouteRange(f location, w route) {
    final NavigationLatLng destination = route.k[1].d;
    // True when the location is closer to route.k[1].d than the travel mode's tolerance; false
    // when that point is null.
    return destination != null
        && location.a(destination) < getModeTolerance(route.f_3);
  }

  private static boolean isOffRouteBeyond(f location, w route, double maxDistance) {
    NavigationLatLng routeStart = route.k[0].d;
    if (routeStart == null) {
      return false;
    }
    // True when the location is near the route start. For example, a smallest snap distance of 50,
    // accuracy 10 and tolerance 100 give a 160 m radius. The mode tolerance is added unless
    // route.x() and location.d() both hold.
    maxDistance += location.getAccuracy();
    boolean hasFirstWaypointAdjustment = route.x() && location.d() ? false : true;
    if (hasFirstWaypointAdjustment) {
      maxDistance += getModeTolerance(route.f_3);
    }
    return location.a(routeStart) < maxDistance;
  }

  /** Returns the distance tolerance in meters for the given travel mode's ordinal. */
  private static int getModeTolerance(r mode) {
    // Selects by ordinal, so reordering the enum's constants changes the result: ordinal 1 gives
    // 30, ordinal 2 gives 10, and any other gives 100.
    switch (mode.ordinal()) {
      case 1:
        return 30;
      case 2:
        return 10;
      default:
        return 100;
    }
  }

  private static boolean hasLostFix(
      f location, w route, RouteSnapResult snappedPosition) {
    // Ignores the snap result. Returns true only for a route with x() set when location.d() is
    // false.
    boolean allowRedWalkIcon = route.x()
        && !location.d();
    if (allowRedWalkIcon) {
      return true;
    }

    return false;
  }

  /** Updates the current segment and resets the step progress if it changed. */
  private final void updateCurrentSegment(g position) {
    g_2 = findSegmentFor(position);

    // Progress survives staying in the same segment or moving to the previous segment's successor
    // J. Any other change, including coming back from null, restarts steps at index 0.
    boolean segmentReset =
        (g_2 != h)
            && (h == null || g_2 != h.J);
    if (segmentReset) {
      resetSteps();
    }
  }

  private static aj[] collectStepGuidances(w route) {
    List<aj> stepGuidances = new ArrayList<>();
    for (ac segment : route.i()) {
      // Segments with a null y list contribute nothing, so a route can yield an empty array.
      if (segment.y != null) {
        stepGuidances.addAll(segment.y);
      }
    }
    return stepGuidances.toArray(new aj[0]);
  }

  private void advanceToStep(RouteSnapResult matchedStep) {
    double segmentLength = f_3.v_2[matchedStep.vertexIndex];
    WorldPoint december = f_3.i_3.getPoint(matchedStep.vertexIndex);
    // Distance along the route is the cumulative distance at the snapped vertex plus the distance
    // from that vertex to the snapped point, for example 250 + 12 = 262.
    b_4 = segmentLength + december.distanceInMeters(matchedStep.point);

    december.toLatLngString();
    f_3.r();

    c_3 = f_3.j(b_4);
    d_3 = f_3.k(b_4);

    // distanceToStepEnd only shrinks, so it tracks the closest snap so far.
    distanceToStepEnd = Math.min(distanceToStepEnd, matchedStep.getDistance());
  }

  private static g pickPosition(
      f latestLocation, w route, double distanceAlongRoute,
      g position) {
    // The location's own route position is kept if present and either location.d() is false or the
    // position belongs to this route's tag M. Otherwise one is built from the snapped distance.
    if (position != null && (!latestLocation.d()
        || position.a(route.M))) {
      return position;
    } else {
      return buildPosition(latestLocation, route, distanceAlongRoute);
    }
  }

  private static g buildPosition(
      f location, w route, double routeDistanceM) {
    if (location.hasAccuracy() && location.getAccuracy() == 0) {
      location.getProvider();
    }
    // Missing or non-positive accuracy falls back to 10, and missing speed falls back to 0. The
    // last argument grows with speed: 8 gives 8/4 + 2 = 4.
    final double accuracy =
        location.hasAccuracy() && location.getAccuracy() > 0
            ? location.getAccuracy()
            : 10;
    final double speed = location.hasSpeed() ? location.getSpeed() : 0;
    final double maxAcc = 2;
    return g.a(route.M,routeDistanceM, accuracy, speed, (speed / 4) + maxAcc);
  }

  private static RouteSnapResult findNearestStep(f location, w route) {
    WorldPoint position = location.J();
    double mpp = position.getMetersPerPixel();
    double accuracy = getMinAccuracy(location);
    // The tolerance converts the accuracy in meters to pixels; accuracy 30 gives 60 / mpp.
    double snapTolerance = accuracy / mpp;

    // A location already tagged for this route first tries route.f on its tagged value. That
    // result is returned, with the measured distance attached, only within the snap tolerance.
    if (location.c(route.M)) {
      RouteSnapResult nearestPoint =
          route.f(
              location.d(
                  route.M));
      if (nearestPoint != null) {
        double distanceToPoint = nearestPoint.point.distanceTo(position);
        if (distanceToPoint < snapTolerance) {
          return nearestPoint.withDistance(distanceToPoint);
        }
      }
    }

    List<RouteSnapResult> step =
        route.a(position, snapTolerance, true);

    // Construct a list of candidate steps that are not beyond the end of the route.
    int segmentCount = route.l().coords.length / 2;
    // coords holds two numbers per point, so a 5-point line allows vertex indices up to 3. Matches
    // whose vertex is the final point are dropped.
    final int maxWaypointStepIndex = segmentCount - 2;
    List<RouteSnapResult> candidates = new ArrayList<>(step.size());
    for (RouteSnapResult candidate : step) {
      if (candidate.vertexIndex <= maxWaypointStepIndex) {
        candidates.add(candidate);
      }
    }

    // Consider those steps that are not opposite to reported direction.
    RouteSnapResult bestCandidate = null;
    // Without a bearing, or when every candidate differs from it by 120 degrees or more, the first
    // candidate is taken.
    if (location.hasBearing()) {
      for (RouteSnapResult candidate : candidates) {
        // Maximum allowed angle between bearing and direction angle
        float maxAngle = 120; // degrees
        float stepAngle = (float) candidate.bearing;
        if (PlanarGeometryUtil.angleDifference(stepAngle, location.getBearing()) < maxAngle) {
          bestCandidate = candidate;
          break;
        }
      }
    }

    if (bestCandidate == null) {
      if (!candidates.isEmpty()) {
        bestCandidate = candidates.get(0);
      }
    }

    if (bestCandidate != null) {
      return bestCandidate;
    }
    // With no candidate at all, the search falls back to route.b with a much wider bound of 10,000
    // times the meters-per-pixel value.
    return route.b(position, 10_000 * mpp);
  }

  private static double getMinAccuracy(f location) {
    float fallbackAccuracy = 50;
    // Twice the reported accuracy but never below 50: accuracy 10 gives 50 and accuracy 40 gives
    // 80.
    return Math.max(fallbackAccuracy, 2 * location.getAccuracy());
  }

  private void advanceSteps(
      final f location, double routeDistanceM, final g position, final double speed) {
    if (j) {
      final int oldStepIndex = stepIndex;

      // Sets each completed step's g flag and moves on. isStepCompleted returns false for index -1
      // or past the end, which stops the loop.
      while (isStepCompleted(stepIndex, position, speed)) {
        stepGuidances[stepIndex].g = true;
        stepIndex++;
      }

      // stepIndex > 0 keeps index - 1 valid. Only the last step passed in this call is reported.
      if (stepIndex > oldStepIndex && stepIndex > 0 && stepIndex <= stepGuidances.length) {
        approachAnnounced = false;
        final aj reached_guidance = stepGuidances[stepIndex - 1];

        getStepEndDistance(reached_guidance);
        // The passed event fires only while the distance has not gone beyond that step's end
        // distance. It carries the meters from b_4 to the step segment's adjusted end, and
        // route.r() minus the adjusted end of the segment returned by e().
        if (routeDistanceM <= getStepEndDistance(reached_guidance)) {
          int distanceToVertex =
              (int) getSegmentDistance(reached_guidance.a()) - (int) b_4;
          int estimatedTravelTime =
              f_3.r()
                  - ((int) getSegmentDistance(reached_guidance.a().e()));
          eventDispatcher.a(
              new b(
                  reached_guidance,
                  distanceToVertex,
                  reached_guidance.a().k,
                  estimatedTravelTime,
                  position));
        }
      }

      // An approach alert needs a location with speed, a remaining step, and no alert already sent
      // for this step.
      if (location != null && location.hasSpeed()) {
        boolean stepsLeftBeyond = stepIndex < stepGuidances.length;
        if (stepsLeftBeyond && !approachAnnounced) {
          emitApproachAlert(location.getSpeed(), routeDistanceM, position);
        }
      }
    }

    // This check runs even before start. With all steps passed the tracker is finished and the
    // current segment becomes the last guidance's segment, so later updates return early.
    if (stepIndex >= stepGuidances.length && stepGuidances.length > 0) {
      i = true;
      g_2 = stepGuidances[stepGuidances.length - 1].a();
    }
  }

  /**
   * Emits an event for the currently approaching guidance action.
   */
  private void emitApproachAlert(
      double currentSpeed, double routeDistanceM, g position) {
    // Index -1 means off track, so nothing is announced.
    if (stepIndex < 0) {
      return;
    }

    final aj guidance = stepGuidances[stepIndex];
    final double expectedArrivalTime =
        estimateTimeToStep(stepIndex, routeDistanceM, currentSpeed);
    final double segmentLeadTimeSeconds = 5;

    // Alerts fire within 5 seconds of the step. The distance is the segment end minus where the
    // user will be by then: end 300, position 240 and 10 m/s for 3 s give 30. A non-positive
    // result sends nothing.
    if (expectedArrivalTime <= segmentLeadTimeSeconds) {
      double distance =
          getSegmentDistance(guidance.a()) - (routeDistanceM + currentSpeed * expectedArrivalTime);
      if (distance > 0) {
        // The preview position is advanced by the same time; without a position it is null.
        g previewPosition = (position != null ? position.b(expectedArrivalTime) : null);
        eventDispatcher.a(
            new com.google.android.libraries.navigation.internal.sj.a(
                guidance, (int) distance, previewPosition));
        approachAnnounced = true;
      }
    }
  }

  /** Returns the route segment that is currently entered at the current position. */
  private ac findSegmentFor(g position) {
    // With no position, or one not on this route's tag M, the current segment is kept.
    if (position == null) {
      return g_2;
    }
    if (!position.a(f_3.M)) {
      return g_2;
    }
    // first skips leading segments whose end distance scores at least 0.98 under position.b. last
    // skips trailing segments whose start distance scores at least 0.98 under position.a. Neither
    // moves past the route's ends.
    int first = 0;
    while (first < f_3.h_2.length - 1
        && hasPassedSegmentStart(f_3.h_2[first], position)) {
      first++;
    }
    int last = f_3.h_2.length - 1;
    while (last > 0
        && hasReachedSegmentEnd(f_3.h_2[last], position)) {
      last--;
    }

    final ac lastSegment = g_2;

    // The current segment is kept when its index h lies between first and last. It is clamped to
    // last when beyond, and replaced by first when behind or null.
    if (lastSegment != null && lastSegment.h >= first) {
      if (lastSegment.h > last) {
        return f_3.h_2[last];
      }

      return lastSegment;
    } else {
      return f_3.h_2[first];
    }
  }

  /** Checks the position against the end distance of the given route segment. */
  private boolean hasPassedSegmentStart(
      ac previousSegment, g routePosition) {
    double segmentLengthM = getSegmentDistance(previousSegment);
    return routePosition.b(f_3.M, segmentLengthM) >= 0.98;
  }

  /** Checks the position against the start distance of the given route segment. */
  private boolean hasReachedSegmentEnd(
      ac previousSegment, g routePosition) {
    double segmentLengthM = getSegmentStartDistance(previousSegment);
    return routePosition.a(f_3.M, segmentLengthM) >= 0.98;
  }

  /** Returns the route position (in meters) at the start of a given segment. */
  private final double getSegmentStartDistance(
      ac segment) {
    // A segment starts at the adjusted end distance of its predecessor K, or at 0 when it has
    // none.
    final ac previous = segment.K;
    if (previous == null) {
      return 0;
    } else {
      return getSegmentDistance(
          previous);
    }
  }

  /**
   * Returns the route position (in meters) at the end of a given segment, adjusted by a lead
   * allowance.
   */
  private final double getSegmentDistance(
      ac segment) {
    double preroll = 0;
    // The lead allowance applies only when i is 0. A segment satisfying ap.c replaces it with +20,
    // and a segment followed by one that does gets -20.
    if (segment.i == 0) {
      preroll = getLeadAllowance(segment);
    }

    final ac next = segment.J;
    if (ap.c(segment)) {
      preroll = 20;
    } else if (next != null && ap.c(next)) {
      preroll = -20;
    }
    // segment.i indexes the per-vertex cumulative distances in v_2.
    return f_3.v_2[segment.i] + preroll;
  }

  /**
   * Returns the number of extra meters allowed past the end of a segment: half the next segment's
   * length, at most 20.
   */
  private final double getLeadAllowance(
      ac segment) {
    final ac next = segment.J;
    // There is no allowance without a next segment. There is also none for a route where d() is
    // false and x() is true once the user has been on route.
    if (!f_3.d() && wasOnRoute && f_3.x() || next == null) {
      return 0;
    }

    final double kMaxLeadAllowance = 20;
    final double kLeadFraction = 0.5;
    // Half the next segment's length j, capped at 20: a length of 30 gives 15 and a length of 60
    // gives 20.
    return Math.min((double) next.j * kLeadFraction, kMaxLeadAllowance);
  }

  private void resetSteps() {
    final int oldStepIndex = stepIndex;
    stepIndex = 0;
    // Clears every g flag, not only those before the old index.
    for (int i = stepIndex; i < stepGuidances.length; ++i) {
      stepGuidances[i].g = false;
    }
    // A new approach alert is allowed only when the index actually moved.
    if (oldStepIndex != stepIndex) {
      approachAnnounced = false;
    }
  }

  /**
   * Returns whether the step of given index is finished.
   *
   * <p>Returns false if 'routePosition' is null.
   */
  private boolean isStepCompleted(
      int stepIndex, g routePosition, double speed) {
    if (routePosition == null) {
      return false;
    }

    if (!routePosition.a(f_3.M)) {
      return false;
    }

    // Beyond the first step, steps only complete while on route or during a reroute.
    if (stepIndex != 0 && !onRoute && !rerouteInProgress) {
      return false;
    }

    // Out-of-range indices, including -1 and the array length, end the loop in advanceSteps.
    if (stepIndex < 0 || stepIndex >= stepGuidances.length) {
      return false;
    }
    aj step = stepGuidances[stepIndex];

    double distanceToStepLocation = getStepDistanceLeft(step, speed);
    // The step is done when position.b scores its lead-adjusted distance at 0.98 or more.
    final boolean completed =
        routePosition.b(
            f_3.M,
            distanceToStepLocation) >= STEP_COMPLETED_COEFFICIENT;
    // Completing the last step while rerouting off route also calls a() on the y.F feature, when a
    // feature provider exists.
    if (completed && rerouteInProgress && !onRoute && stepIndex == stepGuidances.length - 1) {
      if (featureProvider != null) {
        ((x) featureProvider.a(y.F)).a();
      }
    }
    return completed;
  }

  /**
   * Returns an estimated time (in seconds) before the next nav step is reached, or
   * Double.MAX_VALUE if it cannot be estimated.
   */
  public final double c() {
    // Not started or no location yet both give MAX_VALUE.
    if (!j) {
      return Double.MAX_VALUE;
    } else if (a == null) {
      return Double.MAX_VALUE;
    }
    return estimateTimeToStep(stepIndex, b_4,
        a.getSpeed());
  }

  /**
   * Returns estimated time to get to the given step index from the given map position, with the
   * given speed. Returns 0 if the step is already reached and Double.MAX_VALUE if the time cannot
   * be estimated.
   */
  private final double estimateTimeToStep(
      int stepIndex, double routePositionM, double speed) {
    // Index 0 gives 0 even before the on-route check.
    if (stepIndex == 0) {
      return 0;
    } else if (!onRoute) {
      return Double.MAX_VALUE;
    } else if (stepIndex < 0 || stepIndex >= stepGuidances.length) {
      return Double.MAX_VALUE;
    }

    double distanceToStepM = getStepDistanceLeft(stepGuidances[stepIndex], speed);
    double meterRemaining = distanceToStepM - routePositionM;

    // For example, 150 m remaining at 10 m/s gives 15 s. A zero or negative speed cannot be
    // estimated.
    if (meterRemaining <= 0) {
      return 0;
    } else if (speed > 0) {
      return meterRemaining / speed;
    } else {
      return Double.MAX_VALUE;
    }
  }

  /**
   * Get an estimation how far left to 'step' is, from the given position of the user, at a given
   * speed.
   */
  private final double getStepDistanceLeft(
      final aj step, double speed) {
    final double distanceToStepLocation = getStepEndDistance(step);
    final double minApproachDistance = step.d;
    final double kApproachLeadFraction = step.c;
    // Subtracts the larger of the speed-scaled lead c * speed and the minimum d. End 500, c 3,
    // speed 10 and d 20 give 500 - 30 = 470, so faster movement completes steps earlier.
    return distanceToStepLocation
        - Math.max(kApproachLeadFraction * speed, minApproachDistance);
  }

  final private double getStepEndDistance(aj step) {
    // A step ends at its segment's adjusted end distance plus the step's own offset b_4.
    return (double) getSegmentDistance(step.a()) + step.b_4;
  }

  public final double d() {
    // route.r() minus the current distance along the route.
    return f_3.r() - b_4;
  }

  /**
   * Returns the maximal route lookahead distance to consider when rejecting a user as being off
   * route.
   */
  private static double getLookaheadDistance(w route, WorldPoint position) {
    final double tooCloseWaypointDistanceMeters = 4; // meters
    // route.j_2 divided by meters per pixel, plus 2. a(double, double) compares a snap's distance
    // against this value.
    return route.j_2
        / position.getMetersPerPixel()
        + (tooCloseWaypointDistanceMeters / 2);
  }

  /**
   * Returns whether the user is close enough to route to not be rejected.
   */
  public boolean a(double threshold, double maxDistance) {
    f location = a;
    if (location == null) {
      return false;
    }

    RouteSnapResult nearestNavigationStep = e;

    long routeTag = f_3.M;
    // For a location not tagged with this route, only the snap distance counts, checked against
    // maxDistance.
    if (!location.a(routeTag)) {
      return nearestNavigationStep != null && nearestNavigationStep.getDistance() <= maxDistance;
    }

    // The route tag is trusted when location.b for it reaches the threshold.
    boolean hasTrustworthyRouteTag = location.b(routeTag) >= threshold;
    location.b(routeTag);
    boolean isEndSegmentClose = false;
    if (nearestNavigationStep != null) {
      isEndSegmentClose = nearestNavigationStep.getDistance()
          <= getLookaheadDistance(f_3, nearestNavigationStep.point);
      // A close but untrusted snap on an interior vertex, neither the first nor the last point,
      // moves the location onto the snapped point and dispatches an event. The result is true
      // either way because the snap is close.
      if (isEndSegmentClose && !hasTrustworthyRouteTag && !location.n()) {
        boolean canStabilizeRoute = nearestNavigationStep.vertexIndex > 0
            && nearestNavigationStep.vertexIndex < (f_3.i_3.coords.length / 2) - 1;
        if (canStabilizeRoute) {
          location.b(routeTag);
          location.a(nearestNavigationStep.point);
          eventDispatcher.a(
              new com.google.android.libraries.navigation.internal.ti.f(
                  "Forcing on-route despite low confidence."));
        }
      }
    }
    return hasTrustworthyRouteTag || isEndSegmentClose;
  }

  /** Get trip order for the provided route, DEFAULT_TRIP_ORDER if unset. */
  public final ei.f.b e() {
    ei.f.b order =
        ei.f.b.a(
            f_3.E.k);
    return order == null ? ei.f.b.DEFAULT_TRIP_ORDER : order;
  }

  public final int f() {
    return this.f_3.E.j;
  }

  /**
   * Returns whether the user is considered on track, i.e. the off-route counter is zero.
   */
  public final boolean g() {
    return offRouteCounter == 0;
  }

  /** Returns a snapshot of the current state of navigation. */
  public final com.google.android.libraries.navigation.internal.sl.a h() {
    double distanceAlongRoute = this.b_4;

    a_2 builder = new a_2();
    builder.a = f_3;
    builder.l = onRoute;
    builder.m = i;
    builder.j = (int) turnProgress;
    builder.k = (int) distanceToTurn;
    if (g_2 != null) {
      int segmentIndex = g_2.i;
      int currentSegmentIndex = g_2.h;
      builder.b = g_2;
      // Meters to the end of the current segment, rounded: cumulative end 500 at position 380
      // gives 120.
      builder.d = (int) Math.round(f_3.v_2[segmentIndex] - distanceAlongRoute);

      // f is the drop in route.i between the current position and that segment end.
      builder.f = (int) Math.round(f_3.i(distanceAlongRoute) - f_3.i(
          distanceAlongRoute + builder.d));

      final ac continuation = f_3.j();
      final int continuationSegmentIndex = continuation != null ? continuation.h : -1;

      // g sums the remainder with every later segment's length j, and e takes the running sum only
      // at the continuation segment. For example, remainder 100 and next lengths 200 and 300, with
      // the continuation next, give e 300 and g 600. If the continuation is not ahead, e stays at
      // the remainder.
      int destinationDistance = builder.d;
      int timeToDestination = builder.d;
      for (int i = currentSegmentIndex + 1; i < f_3.h_2.length; i++) {
        destinationDistance += f_3.h_2[i].j;


        if (i == continuationSegmentIndex) {
          // Remember the accumulated value up to the continuation segment.
          timeToDestination = destinationDistance;
        }
      }

      builder.g_2 = destinationDistance;
      builder.e = timeToDestination;
      builder.h = c_3;
      builder.i = d_3;
    }

    // c is the snapped vertex index and n is the last position stored on a snap; each stays unset
    // when absent.
    if (e != null) {
      builder.c = e.vertexIndex;
    }

    g nullable = stepPosition;
    if (nullable != null) {
      builder.n = nullable;
    }
    return builder.a();
  }
}
