/*
 * Holds one snap hit: the projected point, its distance and the vertex index it belongs to. Hits
 * are ordered by distance, so a priority queue can keep the nearest ones, and toSegment turns a
 * hit into a RouteSnapResult with its segment's bearing.
 */
package com.google.android.libraries.navigation.internal.mapdata;

import dark.PlanarGeometryUtil;
import dark.WorldPolyline;
import dark.RouteSnapResult;
import dark.WorldPoint;

// Holds a reusable Candidate object for potential use in the priority queue.
final class Candidate implements Comparable<Candidate> {
  public WorldPoint point = new WorldPoint();
  public double distance = Double.MAX_VALUE;
  public int index = -1;

  public final RouteSnapResult toSegment(
          WorldPolyline graph, int maxIndex, WorldPoint u, WorldPoint v) {
    // Clamps to the polyline's last vertex, since coords holds two values per vertex. For example,
    // 10 values give vertices 0 to 4.
    int endIndex = Math.min(maxIndex, graph.coords.length / 2 - 1);
    double bearing;
    if (index < endIndex) {
      graph.getPointInto(index, u);
      graph.getPointInto(index + 1, v);
      bearing = PlanarGeometryUtil.bearing(u, v);
    } else if (endIndex > 0) {
      graph.getPointInto(index - 1, u);
      graph.getPointInto(index, v);
      bearing = PlanarGeometryUtil.bearing(u, v);
    } else {
      bearing = 0.0;
    }
    return new RouteSnapResult(point, bearing, distance, index);
  }

  @Override
  public final int compareTo(Candidate other) {
    return compareDistance(other);
  }

  private final int compareDistance(Candidate other) {
    return Double.compare(distance, other.distance);
  }
}
