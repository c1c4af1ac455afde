package dark;

import com.google.android.libraries.navigation.internal.mv.t;
import com.google.android.libraries.navigation.internal.vw.c;

/**
 * A region described by a closed loop of vertices.
 */
public abstract class LoopRegion implements RegionShape {
  private static final c tag =
      c.a("com/google/android/apps/gmm/map/api/model/ao");

  @Override
  public abstract boolean containsPoint(WorldPoint point);

  public abstract WorldPoint getVertex(int i);

  /**
   * Get the last point in this geometry.
   */
  public WorldPoint lastVertex() {
    // With zero vertices this asks for vertex -1.
    return getVertex(getVertexCount() - 1);
  }

  /**
   * Get the number of vertices in this geometry.
   */
  public abstract int getVertexCount();

  /**
   * Returns the bounding box formed by the points contained with in this Region
   */
  @Override
  public Bounds getLoop() {
    // Needs at least one vertex. topRight holds the maximum corner (maxX, maxY).
    int minY, maxY, minX, maxX;
    minX = maxX = getVertex(0).xCoord;
    minY = maxY = getVertex(0).yCoord;
    for (int i = 1; i < getVertexCount(); i++) {
      minX = Math.min(minX, getVertex(i).xCoord);
      maxX = Math.max(maxX, getVertex(i).xCoord);
      minY = Math.min(minY, getVertex(i).yCoord);
      maxY = Math.max(maxY, getVertex(i).yCoord);
    }
    WorldPoint topLeft = new WorldPoint(minX, minY);
    WorldPoint topRight = new WorldPoint(maxX, maxY);
    return new Bounds(topLeft, topRight);
  }

  /**
   * Returns true if the region {@code other} is totally within this region:
   * the bounds overlap, every vertex of {@code other} lies inside and no edges
   * cross.
   */
  public boolean containsRegion(LoopRegion other) {
    // The cheap bounds test runs first. Having every vertex inside is not enough for a non-convex
    // region, so crossing edges are also ruled out.
    if (!boundsOverlap(other)) {
      return false;
    }
    for (int i = 0; i < other.getVertexCount(); i++) {
      if (!containsPoint(other.getVertex(i))) {
        return false;
      }
    }
    return !edgesIntersect(other);
  }

  /**
   * Returns true if the path in {@code other} overlaps the region in this Region.
   * That is, this is true if any portion of this region touches all or any part of other.
   */
  @Override
  public boolean containsPath(LoopRegion other) {
    // Only other's first vertex is checked for null.
    if (other == null || other.getVertex(0) == null) {
      t.a(tag,
          "Tried to intersect null region, or region with null vertex.");
      return false;
    }
    // When no edges cross, the regions either nest or are apart. Testing one vertex of each
    // against the other therefore covers the nested case.
    return (boundsOverlap(other)
        && (containsPoint(other.getVertex(0))
            || other.containsPoint(getVertex(0))
            || edgesIntersect(other)));
  }

  /**
   * Specifies whether any edge of this object geometrically intersects any edge
   * of the {@code other}.
   * WARNING: If one of the regions is empty, we always return false.
   */
  public final boolean edgesIntersect(LoopRegion other) {
    // Both regions are treated as closed loops: the first edge runs from the last vertex to vertex
    // 0. Every edge pair is tested, so the cost is vertices times vertices.
    int numVerticesThis = getVertexCount();
    int numVerticesOther = other.getVertexCount();
    if (numVerticesThis == 0 || numVerticesOther == 0) {
      return false; // prevent indexing at end(), element -1
    }
    WorldPoint prevA = lastVertex();
    WorldPoint lastB = other.lastVertex();
    for (int a = 0; a < numVerticesThis; a++) {
      WorldPoint currentA = getVertex(a);
      // The window on other restarts at its closing edge for each edge of this region.
      WorldPoint prevB = lastB;
      for (int b = 0; b < numVerticesOther; b++) {
        WorldPoint currentB = other.getVertex(b);
        if (PlanarGeometryUtil.segmentsIntersect(prevA, currentA, prevB, currentB)) {
          return true;
        }
        prevB = currentB; // shift window on B
      }
      prevA = currentA; // shift window on A
    }
    return false;
  }

  /**
   * Returns true if the bounding boxes of the two line paths overlap.
   */
  private final boolean boundsOverlap(LoopRegion path2) {
    // Needs at least one vertex in each region. Boxes that only touch count as overlapping.
    int lbx, lby, ubx, uby;
    lbx = ubx = getVertex(0).xCoord;
    lby = uby = getVertex(0).yCoord;
    for (int i = 1; i < getVertexCount(); i++) {
      lbx = Math.min(lbx, getVertex(i).xCoord);
      ubx = Math.max(ubx, getVertex(i).xCoord);
      lby = Math.min(lby, getVertex(i).yCoord);
      uby = Math.max(uby, getVertex(i).yCoord);
    }
    int lbx2, lby2, ubx2, uby2;
    lbx2 = ubx2 = path2.getVertex(0).xCoord;
    lby2 = uby2 = path2.getVertex(0).yCoord;
    for (int i = 1; i < path2.getVertexCount(); i++) {
      lbx2 = Math.min(lbx2, path2.getVertex(i).xCoord);
      ubx2 = Math.max(ubx2, path2.getVertex(i).xCoord);
      lby2 = Math.min(lby2, path2.getVertex(i).yCoord);
      uby2 = Math.max(uby2, path2.getVertex(i).yCoord);
    }
    return lbx <= ubx2 && lby <= uby2 && ubx >= lbx2 && uby >= lby2;
  }
}
