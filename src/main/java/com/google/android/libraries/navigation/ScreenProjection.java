/*
 * Converts between screen pixels and map coordinates over a fixed screen rectangle by calling l.a
 * and l.b on a y engine. Points are converted between WorldPoint and public LatLng, and
 * getVisibleRegion projects the rectangle's four corners to build a VisibleRegion. Each public
 * method calls an.UI_THREAD.a(true) first.
 */
package com.google.android.libraries.navigation;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.dz.l;
import com.google.android.libraries.navigation.internal.dz.y;
import com.google.android.libraries.navigation.internal.mx.an;

import dark.Quadrilateral;
import dark.WorldPoint;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/** A {@link Projection} over the given screen bounds. */
final class ScreenProjection implements Projection {
  private final y engine;
  /**
   * The rectangle whose corners getVisibleRegion projects; the other methods do not use it.
   */
  private final Rect screenBounds;

  public ScreenProjection(y engine, Rect screenBounds) {
    this.engine = engine;
    this.screenBounds = screenBounds;
  }

  @Override
  public final LatLng fromScreenLocation(Point point) {
    an.UI_THREAD.a(true);
    // A new eight-float scratch array is passed on each call; a null result from l.a means the
    // point has no map location.
    WorldPoint intersection =
        l.a(this.engine, point.x, point.y, new float[8]);
    // Null is passed straight through to the caller instead of throwing.
    return intersection == null ? null : toLatLng(intersection);
  }

  @Override
  public final Point toScreenLocation(LatLng latLng) {
    an.UI_THREAD.a(true);
    int[] position =
        l.b(this.engine, toInternalPoint(latLng));
    // Index 0 of the returned array is x and index 1 is y; a null array yields a null Point.
    return position == null ? null : new Point(position[0], position[1]);
  }

  @Override
  public final VisibleRegion getVisibleRegion() {
    an.UI_THREAD.a(true);

    // Unproject the four corners of the screen bounds.
    WorldPoint bottomLeft = l.a(engine,
        screenBounds.left, screenBounds.bottom, new float[8]);
    WorldPoint bottomRight = l.a(engine,
      screenBounds.right, screenBounds.bottom, new float[8]);
    WorldPoint topLeft = l.a(engine,
        screenBounds.left, screenBounds.top, new float[8]);
    WorldPoint topRight = l.a(engine,
        screenBounds.right, screenBounds.top, new float[8]);

    // If any single corner fails to project, the whole region is null rather than partial.
    if (bottomLeft == null || bottomRight == null || topLeft == null || topRight == null) {
      return null;
    }

    // The lat/lng bounds are taken from the shape spanned by the four corners.
    Quadrilateral mercatorQuad =
        Quadrilateral.ofPoints(bottomLeft, bottomRight, topLeft, topRight);

    // Corner order follows the VisibleRegion constructor: near-left, near-right, far-left,
    // far-right, with the bottom screen edge as near.
    return new VisibleRegion(
        toLatLng(bottomLeft),
        toLatLng(bottomRight),
        toLatLng(topLeft),
        toLatLng(topRight),
        toLatLngBounds(mercatorQuad));
  }

  private static LatLng toLatLng(WorldPoint worldPoint) {
    // Latitude comes from the y coordinate and longitude from x.
    return new LatLng(WorldPoint.yToLat(worldPoint.yCoord),
      WorldPoint.xToLng(worldPoint.xCoord));
  }

  private static WorldPoint toInternalPoint(LatLng latLng) {
    return WorldPoint.fromDegrees(latLng.latitude, latLng.longitude);
  }

  private final LatLngBounds toLatLngBounds(Quadrilateral quadrilateral) {
    // The builder returns the smallest bounds holding both points that the quadrilateral reports
    // from getBounds().
    return LatLngBounds.builder()
        .include(toLatLng(quadrilateral.getBounds().first))
        .include(toLatLng(quadrilateral.getBounds().second))
        .build();
  }
}
