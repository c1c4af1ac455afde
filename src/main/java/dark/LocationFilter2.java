package dark;

import android.location.Location;
import com.google.android.libraries.navigation.internal.gd.f;
import com.google.android.libraries.navigation.internal.lp.n;
import com.google.android.libraries.navigation.internal.om.w;
import com.google.android.libraries.navigation.internal.oo.y;

/**
 * Validates and cleans raw fixes. Satellite, accuracy and bearing state carries across calls until
 * reset().
 */
public class LocationFilter2 {
  private static final com.google.android.libraries.navigation.internal.vw.c LOGGER =
      com.google.android.libraries.navigation.internal.vw.c.a(
          "com/google/android/apps/gmm/location/navigation/c");

  private final com.google.android.libraries.navigation.internal.ri.a clock;
  private final com.google.android.libraries.navigation.internal.on.a stats;
  private final float fallbackAccuracy;

  private final n config;
  private boolean satellitesSeen = false;
  private boolean enoughSatellites = false;
  private int satelliteCount = -1;
  private boolean accuracySeen;
  private boolean bearingSeen;
  private long lastFixTime = 0;
  private f lastFix;

  public LocationFilter2(com.google.android.libraries.navigation.internal.lp.b state,
      com.google.android.libraries.navigation.internal.ri.a clock,
      com.google.android.libraries.navigation.internal.on.a stats) {
    this.config = state.e();
    this.clock = clock;
    this.stats = stats;
    reset();
    fallbackAccuracy = config.b() + 0.123456f;
  }

  /**
   * Sets the number of satellites acquired. This is used to estimate accuracy.
   */
  protected final void updateSatelliteCount(int satellitesInFix, int satellitesInView) {
    // satellitesSeen and enoughSatellites only ever change from false to true, until reset().
    satelliteCount = satellitesInFix;
    satellitesSeen |= (satelliteCount > 0 || satellitesInView > 0);
    enoughSatellites |= (satellitesInFix >= 3);
    // checkSatellites measures staleness against this time.
    lastFixTime = clock.e();
  }

  /**
   * Returns a cleaned copy of {@code rawFix}, or {@code null} if the fix is
   * rejected.
   */
  public f filter(f rawFix) {
    if (rawFix == null) {
      return null;
    }
    // Remove invalid locations.
    if (!validate(rawFix)) {
      return null;
    }
    // The later steps modify this copy, not rawFix.
    f.c fix = new f.c().a((Location) rawFix);

    // Synthesize a fix number of satellites based on reported fix and previous fixes.
    if (!checkSatellites(fix, rawFix)) {
      ((w) stats.a(y.B)).a(
          FilteredFixReason.DROPPED_INVALID_SATELLITES
              .code);
      return null;
    }

    // Keep/fake accuracy.
    adjustAccuracy(fix);
    // fixAccuracy runs after adjustAccuracy, so it scales the value set there. boostAccuracy then
    // compares against the scaled value.
    fixAccuracy(fix);
    boostAccuracy(fix);

    // Remove crazy speed.
    dropUnreasonableSpeed(fix);

    // Drop the bearing until a non-zero bearing has been reported.
    checkBearing(fix);

    // Remove bearing if it is not associated with speed.
    dropSpeedlessBearing(fix);

    // Remove repeated consecutive values that are likely fake.
    dropRepeatedFix(fix);

    // Normalize bearing so that 360 will not pass downstream.
    normalizeBearing(fix);

    // Later calls compare with the cleaned output in dropRepeatedFix, not with the raw fix.
    lastFix = fix.e();
    return lastFix;
  }

  /**
   * Reset the filter to its initial state.
   */
  protected final void reset() {
    satelliteCount = -1;
    satellitesSeen = false;
    enoughSatellites = false;
    lastFixTime = -1;
    accuracySeen = false;
    bearingSeen = false;
    lastFix = null;
  }

  /**
   * Fills in the satellite count of {@code fix} from the raw fix or from
   * earlier satellite updates.
   * @return whether the fix passes the satellite checks.
   */
  private boolean checkSatellites(f.c fix, f rawFix) {
    // If the Location already has this info then go with it.
    if (fix.f()) {
      // A satellite count already present in the fix is accepted as it is.
      return true;
    }
    fix.d();

    // -1 means unknown. It survives the max below only when both sources are unknown.
    int satellitesInFix = -1;

    // If the reported fix has satellite information, use it. Otherwise try to use the
    // satellite information from previous satellite callbacks.
    if (rawFix.getExtras() != null &&
        rawFix.getExtras().containsKey("satellites")) {
      satellitesInFix = rawFix.getExtras().getInt("satellites");
      lastFixTime = clock.e();
    }
    satellitesInFix = Math.max(satellitesInFix, satelliteCount);

    if (satellitesInFix >= 0) {
      fix.a(satellitesInFix);
    }

    // A fix without satellites passes only while none have ever been seen.
    if (fix.g() <= 0) {
      return !satellitesSeen;
    }
    // Satellite information more than 2000 old on this clock rejects the fix.
    if (clock.e() - lastFixTime > 2000) {
      return false;
    }
    // Fewer than 3 satellites passes only until some earlier update reported 3 or more.
    if (fix.g() < 3) {
      return !enoughSatellites;
    }
    return true;
  }

  /**
   * @return whether the given fix contains valid fields.
   */
  private final boolean validate(f rawFix) {
    // Accepted ranges: speed 0 to 510, accuracy up to 1000, altitude -10000 to 18000, and valid
    // latitude and longitude other than exactly (0, 0).
    if (rawFix.hasSpeed() && (rawFix.getSpeed() > 510 || rawFix.getSpeed() < 0)) {
      ((w) stats.a(y.B)).a(
          FilteredFixReason.DROPPED_HUGE_SPEED.code);
      return false;
    }
    if (rawFix.hasAccuracy() && rawFix.getAccuracy() > 1000) {
      ((w) stats.a(y.B)).a(
          FilteredFixReason.DROPPED_HUGE_UNCERTAINTY
              .code);
      return false;
    }
    if (rawFix.hasAltitude() && (rawFix.getAltitude() < -10000 || rawFix.getAltitude() > 18000)) {
      ((w) stats.a(y.B)).a(
          FilteredFixReason.DROPPED_BAD_ALTITUDE.code);
      return false;
    }
    if (Math.abs(rawFix.getLatitude()) > 90 || Math.abs(rawFix.getLongitude()) > 180) {
      ((w) stats.a(y.B)).a(
          FilteredFixReason.DROPPED_BAD_LAT_LNG.code);
      return false;
    }
    if (rawFix.getLatitude() == 0 && rawFix.getLongitude() == 0) {
      ((w) stats.a(y.B)).a(
          FilteredFixReason.DROPPED_ZERO_LAT_LNG.code);
      return false;
    }

    // Remember once a fix with a real accuracy has been seen.
    if (!accuracySeen && rawFix.hasAccuracy() && rawFix.getAccuracy() > 0f) {
      // This runs after the range checks, so a rejected fix never sets accuracySeen. Zero accuracy
      // is accepted until the first positive accuracy appears.
      accuracySeen = true;
    }

    // Drop locations which have no accuracy after the first location that has valid accuracy.
    if (accuracySeen && rawFix.hasAccuracy() && rawFix.getAccuracy() == 0.0f) {
      ((w) stats.a(y.B)).a(
          FilteredFixReason.DROPPED_ZERO_ACCURACY.code);
      return false;
    }
    return true;
  }

  private final void adjustAccuracy(f.c fix) {
    // Only while no real accuracy has been seen and the fix has a satellite count.
    if (!accuracySeen && fix.f()) {
      // Interpolate between the configured accuracy (three satellites) and 8:
      // every further satellite moves the accuracy closer to 8.
      int diff = fix.g() - 3;
      float orig = config.a.v;
      // For example, with a configured 24 and 4 satellites, diff 1 gives 0.75 * 16 + 8 = 20, and 7
      // or more satellites give 8. Below 3 satellites, or when the configured value is 8 or less,
      // nothing changes.
      if (diff >= 0 && orig > 8) {
        float weight;
        switch (diff) {
          case 0:
            weight = 1;
            break;
          case 1:
            weight = 0.75f;
            break;
          case 2:
            weight = 0.5f;
            break;
          case 3:
            weight = 0.25f;
            break;
          case 4:
            weight = 0.125f;
            break;
          default:
            weight = 0;
            break;
        }
        fix.a((float) (int) (weight * (orig - 8) + 8));
      }
    }
  }

  /**
   * Scales a reported accuracy, or fakes one when the fix has none.
   */
  private final void fixAccuracy(f.c fix) {
    // The scaled value never drops below 4.
    if (fix.v) {
      fix.a(Math.max(4, fix.a * config.c()));
    } else {
      fix.a(fallbackAccuracy);
      ((w) stats.a(y.B)).a(FilteredFixReason.FAKED_ACCURACY.code);
    }
    if (fix.a()) {
      fix.j = Math.max(1, fix.j);
    }
  }

  /**
   * Once enough satellites have been seen, a fix with fewer satellites than
   * configured gets at least the configured accuracy value.
   */
  private final void boostAccuracy(f.c fix) {
    if (enoughSatellites && fix.f() && fix.g() < config.a.u &&
        fix.a < config.a.v) {
      float filtAcc = (float) config.a.v;
      fix.a(filtAcc);
    }
  }

  /**
   * Removes speeds above 100.
   */
  private final void dropUnreasonableSpeed(f.c fix) {
    // validate already rejects speeds above 510. Speeds between 100 and 510 are cleared here
    // instead, and the fix itself is kept.
    if (fix.y && fix.i > 100) {
      fix.c();
      ((w) stats.a(y.B)).a(
          FilteredFixReason.REMOVED_UNREASONABLE_SPEED.code);
    }
  }

  /**
   * Removes the bearing until a non-zero bearing has been reported.
   */
  private final void checkBearing(f.c fix) {
    if (!bearingSeen && fix.x) {
      if (fix.c != 0f) {
        bearingSeen = true;
      }
    }
    // A bearing of 0 keeps being removed until one fix reports a non-zero bearing.
    if (!bearingSeen) {
      fix.b();
      ((w) stats.a(y.B)).a(
          FilteredFixReason.REMOVED_ALWAYS_ZERO_BEARING
              .code);
    }
  }

  /**
   * Removes a bearing that is reported without a speed.
   */
  private final void dropSpeedlessBearing(f.c fix) {
    // This runs after the speed checks, so it sees the speed flag as they left it.
    if (!fix.y && fix.x) {
      fix.b();
      ((w) stats.a(y.B)).a(
          FilteredFixReason.REMOVED_SPEEDLESS_BEARING.code);
    }
  }

  /**
   * Removes speed and bearing when both repeat the values of the previous fix.
   */
  private final void dropRepeatedFix(f.c fix) {
    // A speed of 0 never counts as repeated, so stationary fixes keep theirs. Equality is exact.
    boolean speedRepeated = fix.y && lastFix != null
        && lastFix.hasSpeed() && fix.i != 0f
        && fix.i == lastFix.getSpeed();
    boolean bearingRepeated = fix.x && lastFix != null
        && lastFix.hasBearing() && fix.c == lastFix.getBearing();
    if (speedRepeated && bearingRepeated) {
      fix.c();
      fix.b();
      ((w) stats.a(y.B)).a(
          FilteredFixReason.REMOVED_REPEATED_SPEED_BEARING
              .code);
    }
  }

  private static void normalizeBearing(f.c fix) {
    // Wrap the bearing into [0, 360).
    if (fix.x &&
        (fix.c < 0 || fix.c >= 360)) {
      // For example, -90 gives -0.25 - (-1) = 0.75, which is 270, and 720 gives 0.
      double circ = fix.c / 360;
      double dev = Math.floor(circ);
      fix.b((float) (circ - dev) * 360);
    }
  }
}
