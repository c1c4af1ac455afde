/*
 * Keeps an integer rectangle that starts as one point and grows by per-axis min and max updates.
 * It can copy or merge another box and test overlap with a Bounds.
 */
package com.google.android.libraries.navigation.internal.mapdata;

import dark.Bounds;
import dark.WorldPoint;

// Bounding box with integer coordinates.
final class BoundingBox {
  private int minX, minY, maxX, maxY;

  BoundingBox(WorldPoint point) {
    minX = point.xCoord;
    minY = point.yCoord;
    maxX = minX;
    maxY = minY;
  }

  BoundingBox(BoundingBox box) {
    minX = box.minX;
    minY = box.minY;
    maxX = box.maxX;
    maxY = box.maxY;
  }

  /**
   * Each axis is widened on its own, so a point already inside leaves the box unchanged.
   */
  private final void extend(int x, int y) {
    if (x < minX) {
      minX = x;
    }
    if (y < minY) {
      minY = y;
    }
    if (x > maxX) {
      maxX = x;
    }
    if (y > maxY) {
      maxY = y;
    }
  }

  final void extendWith(WorldPoint point) {
    extend(point.xCoord, point.yCoord);
  }

  /**
   * Merging only the two corners is enough, because extend updates each axis separately.
   */
  final void extendWithBox(BoundingBox box) {
    extend(box.minX, box.minY);
    extend(box.maxX, box.maxY);
  }

  final boolean containsBounds(Bounds bounds) {
    WorldPoint maxCoord = bounds.max;
    WorldPoint minCoord = bounds.min;

    // This is an overlap test, not containment: it is true when the ranges intersect on both axes,
    // edges included, so a box that only touches the bounds counts.
    return minX <= maxCoord.xCoord && minY <= maxCoord.yCoord
            && maxX >= minCoord.xCoord && maxY >= minCoord.yCoord;
  }

  @Override
  public final String toString() {
    return "[(" + minX + "," + minY + "),(" + maxX + "," + maxY + ")]";
  }

}
