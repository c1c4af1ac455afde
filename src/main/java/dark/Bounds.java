/*
 * Axis-aligned integer rectangle held as a min and a max WorldPoint, built from a polyline, a
 * point array, two opposite corners or a point and radius. As a LoopRegion it reports four
 * vertices in the order (maxX,minY), max, (minX,maxY), min, and creates and caches the two mixed
 * corners only when asked. union, inflate and the static factories return new Bounds, while
 * setRaw, setCorners, setFromPoints, expandTo and includePointWithMargin change min and max in
 * place, so every holder of the same Bounds sees the change. Containment and overlap tests include
 * the edges.
 */
package dark;

public final class Bounds extends LoopRegion {
  public Bounds(WorldPoint min, WorldPoint max) {
    this.min = min;
    this.max = max;
  }

  public final WorldPoint min;
  public final WorldPoint max;
  /**
   * Cached vertex 0, null until getVertex(0) first asks for it; setRaw rewrites it in place, while
   * expandTo and includePointWithMargin clear it.
   */
  private volatile WorldPoint cornerMaxXMinY;
  /**
   * Cached vertex 2, kept by the same rules as cornerMaxXMinY.
   */
  private volatile WorldPoint cornerMinXMaxY;

  public static Bounds fromPolyline(WorldPolyline polyline) {
    // With no vertices there is no box, so null is returned; WorldPolyline.getBounds handles the
    // empty case itself before calling here.
    if (polyline.coords.length / 2 <= 0) {
      return null;
    }
    // pointAt returns a fresh point, so it serves as scratch for getPointInto in the loop and
    // finally becomes the min corner without another allocation.
    WorldPoint p = polyline.pointAt(0);
    int minX, minY, maxX, maxY;
    minX = maxX = p.xCoord;
    minY = maxY = p.yCoord;
    for (int i = 1; i < polyline.coords.length / 2; i++) {
      polyline.getPointInto(i, p);
      if (p.xCoord < minX) minX = p.xCoord;
      if (p.xCoord > maxX) maxX = p.xCoord;
      if (p.yCoord < minY) minY = p.yCoord;
      if (p.yCoord > maxY) maxY = p.yCoord;
    }
    p.setXY(minX, minY);
    WorldPoint q = new WorldPoint(maxX, maxY);
    return new Bounds(p, q);
  }

  public final void setFromPoints(WorldPoint[] points) {
    int minX, minY, maxX, maxY;
    // Precondition: at least one point; an empty array throws ArrayIndexOutOfBoundsException here.
    WorldPoint val = points[0];
    minX = maxX = val.xCoord;
    minY = maxY = val.yCoord;
    for (int i = 1; i < points.length; i++) {
      val = points[i];
      if (val.xCoord < minX) minX = val.xCoord;
      if (val.xCoord > maxX) maxX = val.xCoord;
      if (val.yCoord < minY) minY = val.yCoord;
      if (val.yCoord > maxY) maxY = val.yCoord;
    }
    // setRaw also updates any cached corner points, so vertices already handed out stay consistent
    // with the new extent.
    setRaw(minX, minY, maxX, maxY);
  }

  public static Bounds fromPoints(WorldPoint[] points) {
    Bounds result = new Bounds(new WorldPoint(), new WorldPoint());
    result.setFromPoints(points);
    return result;
  }

  public static Bounds fromCorners(WorldPoint p0, WorldPoint p1) {
    int minX, maxX, minY, maxY;
    // Each axis is ordered separately, so any two opposite corners work: (5,1) and (2,7) give min
    // (2,1) and max (5,7).
    if (p0.xCoord < p1.xCoord) {
      minX = p0.xCoord;
      maxX = p1.xCoord;
    } else {
      minX = p1.xCoord;
      maxX = p0.xCoord;
    }
    if (p0.yCoord < p1.yCoord) {
      minY = p0.yCoord;
      maxY = p1.yCoord;
    } else {
      minY = p1.yCoord;
      maxY = p0.yCoord;
    }
    return new Bounds(new WorldPoint(minX, minY), new WorldPoint(maxX, maxY));
  }

  public static Bounds aroundPoint(WorldPoint p, int radius) {
    // Square of side 2*radius centred on p, e.g. p (10,10) with radius 3 gives [(7,7),(13,13)]; a
    // negative radius gives a min above the max.
    WorldPoint q = new WorldPoint(p.xCoord - radius, p.yCoord - radius);
    WorldPoint r = new WorldPoint(p.xCoord + radius, p.yCoord + radius);
    return new Bounds(q, r);
  }

  public final WorldPoint centerInto(WorldPoint out) {
    // Integer division truncates, so min (1,1) and max (4,4) give the centre (2,2).
    out.setXY((this.min.xCoord + this.max.xCoord) / 2, (this.min.yCoord + this.max.yCoord) / 2);
    return out;
  }

  public final int getWidth() {
    return this.max.xCoord - this.min.xCoord;
  }

  public final int getHeight() {
    return this.max.yCoord - this.min.yCoord;
  }

  static Bounds copyOf(Bounds v) {
    return new Bounds(WorldPoint.copyOf(v.min), WorldPoint.copyOf(v.max));
  }

  @Override
  public final boolean containsPoint(WorldPoint p0) {
    return p0.xCoord >= min.xCoord && p0.xCoord <= max.xCoord && 
        p0.yCoord >= min.yCoord && p0.yCoord <= max.yCoord;
  }

  @Override
  public final boolean containsRegion(LoopRegion y) {
    // The other region is reduced to its bounding box via getLoop, so this tests whether that box
    // lies inside this one, edges included.
    Bounds v = y.getLoop();
    return this.min.xCoord <= v.min.xCoord && this.min.yCoord <= v.min.yCoord &&
        this.max.xCoord >= v.max.xCoord && this.max.yCoord >= v.max.yCoord;
  }

  @Override
  public final boolean containsPath(LoopRegion y) {
    // For two Bounds this is an overlap test, true when the rectangles share any point, touching
    // edges included; other region types go to LoopRegion.
    if (y instanceof Bounds) {
      Bounds v = (Bounds)y;
      return this.min.xCoord <= v.max.xCoord && this.min.yCoord <= v.max.yCoord &&
          this.max.xCoord >= v.min.xCoord && this.max.yCoord >= v.min.yCoord;
    } else {
      return super.containsPath(y);
    }
  }

  @Override
  public final WorldPoint getVertex(int i) {
    // Indices 1 and 3 return the live max and min objects, so lastVertex matches vertex 3 and
    // callers holding them see later in-place changes.
    switch (i) {
    case 0:
      // Two threads may both create the corner here; either object has the same coordinates.
      if (cornerMaxXMinY == null) {
        this.cornerMaxXMinY = new WorldPoint(this.max.xCoord, this.min.yCoord);
      }
      return cornerMaxXMinY;
    case 1:
      return this.max;
    case 2:
      if (cornerMinXMaxY == null) {
        this.cornerMinXMaxY = new WorldPoint(this.min.xCoord, this.max.yCoord);
      }
      return cornerMinXMaxY;
    case 3:
      return this.min;
    default:
      throw new ArrayIndexOutOfBoundsException();
    }
  }

  @Override
  public final WorldPoint lastVertex() {
    return this.min;
  }

  public final Bounds union(Bounds v) {
    
    WorldPoint minCorner = new WorldPoint(
      Math.min(min.xCoord, v.min.xCoord),
      Math.min(min.yCoord, v.min.yCoord)
    );
    
    WorldPoint maxCorner = new WorldPoint(
      Math.max(max.xCoord, v.max.xCoord),
      Math.max(max.yCoord, v.max.yCoord)
    );
    
    return new Bounds(minCorner, maxCorner);
  }

  /**
   * In-place form of union; the cached corners are cleared so getVertex rebuilds them from the new
   * extent instead of returning stale points.
   */
  final void expandTo(Bounds v) {
    this.min.xCoord = Math.min(this.min.xCoord, v.min.xCoord);
    this.min.yCoord = Math.min(this.min.yCoord, v.min.yCoord);
    this.max.xCoord = Math.max(this.max.xCoord, v.max.xCoord);
    this.max.yCoord = Math.max(this.max.yCoord, v.max.yCoord);
    this.cornerMaxXMinY = null;
    this.cornerMinXMaxY = null;
  }

  /**
   * Grows each side by distance: [(0,0),(10,10)] with 2 becomes [(-2,-2),(12,12)].
   */
  public final Bounds inflate(int distance) {
    if (distance < 0) {
      throw new IllegalArgumentException("distance cannot be negative: " + distance);
    }
    WorldPoint minCorner = new WorldPoint(min.xCoord - distance, min.yCoord - distance);
    WorldPoint maxCorner = new WorldPoint(max.xCoord + distance, max.yCoord + distance);
    return new Bounds(minCorner, maxCorner);
  }

  public final void includePointWithMargin(WorldPoint p, int radius) {
    // Grows in place to cover the square of half-side radius around p: [(0,0),(10,10)] with p
    // (12,5) and radius 1 becomes [(0,0),(13,10)].
    this.min.xCoord = Math.min(this.min.xCoord, p.xCoord - radius);
    this.min.yCoord = Math.min(this.min.yCoord, p.yCoord - radius);
    this.max.xCoord = Math.max(this.max.xCoord, p.xCoord + radius);
    this.max.yCoord = Math.max(this.max.yCoord, p.yCoord + radius);
    this.cornerMaxXMinY = null;
    this.cornerMinXMaxY = null;
  }

  @Override
  public final int hashCode() {
    // Uses only min and max, matching equals; the cached corners take no part.
    return 31 * (31 + max.hashCode()) + min.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof Bounds) {
      Bounds v = (Bounds)o;
      return v.max.equals(this.max) && v.min.equals(this.min);
    }
    return false;
  }

  @Override
  public final String toString() {
    return "[" + min + ", " + max + "]";
  }

  public final void setRaw(int minX, int minY, int maxX, int maxY) {
    min.xCoord = minX;
    min.yCoord = minY;
    max.xCoord = maxX;
    max.yCoord = maxY;
    // Cached corners are rewritten rather than dropped, so a corner object returned earlier by
    // getVertex follows the new extent.
    if (cornerMaxXMinY != null) {
      cornerMaxXMinY.xCoord = maxX;
      cornerMaxXMinY.yCoord = minY;
    }
    if (cornerMinXMaxY != null) {
      cornerMinXMaxY.xCoord = minX;
      cornerMinXMaxY.yCoord = maxY;
    }
  }

  public final void setCorners(WorldPoint min, WorldPoint max) {
    this.setRaw(min.xCoord, min.yCoord, max.xCoord, max.yCoord);
  }

  @Override
  public final Bounds getLoop() {
    return this;
  }

  @Override
  public final int getVertexCount() {
    return 4;
  }

}
