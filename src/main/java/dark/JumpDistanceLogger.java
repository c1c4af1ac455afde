/*
 * Measures how far a position moves between consecutive location fixes and records the results
 * through the injected clearcut object. Two entry points each process a pair of fix lists
 * independently: one reports the summed distance per list, the other reports one bucket value per
 * jump. Both share the distanceBetween helper, so the totals and the bucket counts come from the
 * same per-pair distance. Neither entry point lets an exception escape to its caller.
 */
package dark;

import android.location.Location;

import java.util.List;

/** Logs jump distances between consecutive location fixes, as totals and as bucketed distributions. */
public final class JumpDistanceLogger {
  private final com.google.android.libraries.navigation.internal.on.a clearcut;

  public JumpDistanceLogger(com.google.android.libraries.navigation.internal.on.a clearcut) {
    this.clearcut = clearcut;
  }

  /**
   * Adds up the distance of each adjacent pair, so n fixes give n-1 jumps. An empty or single-fix
   * list skips the loop and returns 0. The fractional part of the sum is truncated.
   */
  private static long totalJumpDistance(List<com.google.android.libraries.navigation.internal.gd.f> fixes) {
    double totalDistance = 0.0;
    for (int i = 0; i < fixes.size() - 1; i++) {
      totalDistance += distanceBetween(fixes.get(i), fixes.get(i + 1));
    }
    return (long) totalDistance;
  }

  /**
   * Sorts each adjacent-pair distance into one bucket. Jumps of 0.05 or less count as ZERO, up to
   * 1.0 as ZERO_TO_ONE, and 128 or more as the top bucket.
   */
  private static com.google.android.libraries.navigation.internal.aas.br<DistanceBucket> buildDistribution(List<com.google.android.libraries.navigation.internal.gd.f> fixes) {
    com.google.android.libraries.navigation.internal.aas.br<DistanceBucket> distribution = new com.google.android.libraries.navigation.internal.aas.br<>();

    // Every bucket is entered before counting begins, so each later increment reads an existing
    // entry for its bucket.
    for (DistanceBucket bucket : DistanceBucket.values()) {
      distribution.a(bucket, 0);
    }

    for (int i = 0; i < fixes.size() - 1; i++) {
      double distance = distanceBetween(fixes.get(i), fixes.get(i + 1));

      if (distance <= 0.05) {
        distribution.a(DistanceBucket.ZERO, distribution.b(DistanceBucket.ZERO) + 1);
      } else if (distance <= 1.0) {
        distribution.a(DistanceBucket.ZERO_TO_ONE, distribution.b(DistanceBucket.ZERO_TO_ONE) + 1);
      } else if (distance >= 128.0) {
        distribution.a(DistanceBucket.GREATER_THAN_HUNDRED_AND_TWENTY_EIGHT,
            distribution.b(DistanceBucket.GREATER_THAN_HUNDRED_AND_TWENTY_EIGHT) + 1);
      } else {
        // Power-of-two bucket index for distances between 1 and 128.
        int bin = (int) (Math.log(distance) / Math.log(2.0));
        // For distances strictly between 1 and 128, the floor of log2 falls in 0..6. For example,
        // 10 gives log2 ≈ 3.32, which becomes 3, so the jump counts as EIGHT_TO_SIXTEEN.
        switch (bin) {
          case 0: distribution.a(DistanceBucket.ONE_TO_TWO, distribution.b(DistanceBucket.ONE_TO_TWO) + 1); break;
          case 1: distribution.a(DistanceBucket.TWO_TO_FOUR, distribution.b(DistanceBucket.TWO_TO_FOUR) + 1); break;
          case 2: distribution.a(DistanceBucket.FOUR_TO_EIGHT, distribution.b(DistanceBucket.FOUR_TO_EIGHT) + 1); break;
          case 3: distribution.a(DistanceBucket.EIGHT_TO_SIXTEEN, distribution.b(DistanceBucket.EIGHT_TO_SIXTEEN) + 1); break;
          case 4: distribution.a(DistanceBucket.SIXTEEN_TO_THIRTY_TWO, distribution.b(DistanceBucket.SIXTEEN_TO_THIRTY_TWO) + 1); break;
          case 5: distribution.a(DistanceBucket.THIRTY_TWO_TO_SIXTY_FOUR, distribution.b(DistanceBucket.THIRTY_TWO_TO_SIXTY_FOUR) + 1); break;
          case 6: distribution.a(DistanceBucket.SIXTY_FOUR_TO_HUNDRED_AND_TWENTY_EIGHT,
              distribution.b(DistanceBucket.SIXTY_FOUR_TO_HUNDRED_AND_TWENTY_EIGHT) + 1); break;
        }
      }
    }
    return distribution;
  }

  final void logJumpTotals(List<com.google.android.libraries.navigation.internal.gd.f> fixesA, com.google.android.libraries.navigation.internal.oo.u.a logA,
      List<com.google.android.libraries.navigation.internal.gd.f> fixesB, com.google.android.libraries.navigation.internal.oo.u.a logB) {
    // Both totals are computed before anything is logged, so an exception while summing either
    // list stops both values from being logged.
    try {
      long totalA = totalJumpDistance(fixesA);
      long totalB = totalJumpDistance(fixesB);
      ((com.google.android.libraries.navigation.internal.om.x) clearcut.a(logA)).a(totalA);
      ((com.google.android.libraries.navigation.internal.om.x) clearcut.a(logB)).a(totalB);
    } catch (Exception e) {
      com.google.android.libraries.navigation.internal.mv.t.a("Exception in clearcut logging of jump distance totals for blue dot stability: ", e);
    }
  }

  final void logJumpDistribution(List<com.google.android.libraries.navigation.internal.gd.f> fixesA, com.google.android.libraries.navigation.internal.oo.u.h logA,
      List<com.google.android.libraries.navigation.internal.gd.f> fixesB, com.google.android.libraries.navigation.internal.oo.u.h logB) {
    try {
      com.google.android.libraries.navigation.internal.aas.br<DistanceBucket> distA = buildDistribution(fixesA);
      com.google.android.libraries.navigation.internal.aas.br<DistanceBucket> distB = buildDistribution(fixesB);

      // Walks the buckets in enum declaration order and emits bucket.value once per counted jump.
      // For each bucket, list A's entries come before list B's.
      for (DistanceBucket bucket : DistanceBucket.values()) {
        for (int j = 0; j < distA.b(bucket); j++) {
          ((com.google.android.libraries.navigation.internal.om.w) clearcut.a(logA)).a(bucket.value);
        }
        for (int j = 0; j < distB.b(bucket); j++) {
          ((com.google.android.libraries.navigation.internal.om.w) clearcut.a(logB)).a(bucket.value);
        }
      }
    } catch (Exception e) {
      com.google.android.libraries.navigation.internal.mv.t.a("Exception in computing jump distance distribution: ", e);
    }
  }

  /**
   * Copies only the latitude and longitude of each fix into a NavigationLatLng and leaves the
   * measuring to BoundsMath.distance.
   */
  private static double distanceBetween(Location a, Location b) {
    NavigationLatLng posA = new NavigationLatLng(a.getLatitude(), a.getLongitude());
    NavigationLatLng posB = new NavigationLatLng(b.getLatitude(), b.getLongitude());
    return BoundsMath.distance(posA, posB);
  }
}
