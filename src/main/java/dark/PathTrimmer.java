package dark;

/**
 * Measures distances along quadratic curves given by a start, a control and an
 * end point.
 */
public final class PathTrimmer {
  /**
   * Returns the approximate length of the curve from {@code a} via control point
   * {@code b} to {@code c} if it is shorter than {@code maxDistance}. Otherwise
   * stores the point at {@code maxDistance} along the curve in
   * {@code projectedPoint} and returns -1.
   */
  private static double reachableDistance(
      int ax, int ay, // a: start coordinate
      int bx, int by, // b: control coordinate
      int cx, int cy, // c: end coordinate
      int epsilonPixels, // flatness threshold for the squared midpoint deviation
      double maxDistance,
      WorldPoint projectedPoint // receives the point at maxDistance along the curve
      ) {
    // Walks the curve by recursing on the first half and looping on the second half. maxDistance
    // shrinks by each length consumed, so it always holds the distance still left to travel.
    for (double totalLength = 0;;) {
      // Compute the midpoint of the curve.
      int mx = (ax + 2 * bx + cx) / 4;
      // The curve point at t = 0.5 is (a + 2b + c) / 4, truncated by integer division. For a=0,
      // b=4, c=0 this gives 2.
      int my = (ay + 2 * by + cy) / 4;
      // Squared distance between the curve midpoint and the midpoint between a and c
      int doubledDistSq = 0
          + ((ax + cx) / 2 - mx) * ((ax + cx) / 2 - mx)
          + ((ay + cy) / 2 - my) * ((ay + cy) / 2 - my);
      // The curve is flat enough here, so the chord a-c stands in for its length.
      if (doubledDistSq < epsilonPixels) {
        double finalDist = Math.hypot(cx - ax, cy - ay);
        if (finalDist < maxDistance) {
          return totalLength + finalDist;
        }
        double ratio = 0;
        // A zero-length chord gives ratio 0, which places the point at a.
        if (finalDist != 0) {
          ratio = maxDistance / finalDist;
        }
        projectedPoint.setXY((int) (ax + ratio * (cx - ax)),
            (int) (ay + ratio * (cy - ay)));
        return -1;
      }
      // Recur on the first half of the curve.
      double recurDist = reachableDistance(
          ax, ay, // a: start
          (ax + bx) / 2, (ay + by) / 2, // b: midpoint between a and b
          mx, my, // c: last computed midpoint
          epsilonPixels, maxDistance,
          projectedPoint);
      // The point has already been written by the recursive call.
      if (recurDist < 0) {
        return -1;
      }
      totalLength += recurDist;
      maxDistance -= recurDist;
      // Update path params to iterate on the second half.
      ax = mx;
      ay = my;
      // De Casteljau split: the second half runs from m through the midpoint of b and c to c.
      bx = (bx + cx) / 2;
      by = (by + cy) / 2;
    }
    // never reached
  }

  /**
   * Sets {@code tempWorldPoint} to the point at {@code epsilonMPerPx} along the
   * curve from {@code path} via {@code collapsePoint} to {@code end}, or to
   * {@code end} when the curve is shorter than that. {@code epsilonPx} is not
   * used.
   */
  public static void appendIfReachable(WorldPoint path,
      WorldPoint collapsePoint, WorldPoint end,
      int epsilonPx, double epsilonMPerPx,
      WorldPoint tempWorldPoint) {
    // length of the curve, or -1 if it reaches beyond epsilonMPerPx
    double approxCollapsedParam = reachableDistance(
      path.xCoord, path.yCoord,
      collapsePoint.xCoord, collapsePoint.yCoord,
      end.xCoord, end.yCoord,
      1, epsilonMPerPx, tempWorldPoint);
    // A curve of zero length returns 0, not a positive value, so tempWorldPoint is left unchanged.
    if (approxCollapsedParam > 0) {
      tempWorldPoint.set(end);
    }
  }

}
