/*
 * Polyline stored as one interleaved x,y int array plus a width that derived polylines carry
 * along. Length, bounds and the point list are computed on first use and cached in fields. Queries
 * walk the segments in order (total length, point at a fraction of the length, bearing, a
 * perpendicular direction at the middle), and derived polylines come from slicing, Douglas–Peucker
 * simplification and splitting where segments wrap across the world edge. Builder collects points
 * while skipping consecutive duplicates, and shiftX and splitAtX build their results with it.
 */
package dark;

import com.google.android.libraries.navigation.internal.yh.j;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;
import com.google.android.libraries.navigation.internal.zt.ei;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WorldPolyline {

  /**
   * Has no vertices; getBounds gives it a box of default points and getLength gives 0.
   */
  public static final WorldPolyline EMPTY = new WorldPolyline(new int[0]);

  /**
   * Per-thread point array; pointAtFraction uses entries 0 and 1 as scratch, so interpolation
   * allocates nothing and threads never share the scratch points.
   */
  private static final ThreadLocal<WorldPoint[]> scratchBuffers = new PointPairCache();

  /**
   * Built once by getPoints under the instance lock; every caller receives this same list and its
   * points.
   */
  private List<WorldPoint> cachedPoints;

  /**
   * Negative means not yet computed; the constructor sets -1 so that a real length of 0 still
   * counts as cached.
   */
  private volatile float cachedLength;

  /**
   * Filled by getBounds on first use; if two threads race, both compute an equal box.
   */
  private volatile Bounds cachedBounds;

  /**
   * Carried into the polylines made by subPolyline, simplify and shiftX; fromCoords and fromPoints
   * leave it 0.
   */
  public float width = 0.0f;

  /**
   * Vertex i is at coords[2i], coords[2i+1]; the vertex count is coords.length / 2, so an odd
   * trailing value is ignored by the loops.
   */
  public final int[] coords;

  private WorldPolyline(int[] coords) {
    this.coords = coords;
    this.cachedLength = -1.0f;
  }

  WorldPolyline(int[] coords, float width) {
    this(coords);
    this.width = width;
  }

  public final Bounds getBounds() {
    if (cachedBounds == null) {
      // Empty polylines get a box of two default-constructed points because Bounds.fromPolyline
      // returns null when there are no vertices.
      if (coords.length / 2 > 0) {
        cachedBounds = Preconditions.checkNotNull(Bounds.fromPolyline(this));
      } else {
        cachedBounds = new Bounds(new WorldPoint(), new WorldPoint());
      }
    }
    return cachedBounds;
  }

  public static WorldPolyline fromCoords(int[] coords) {
    return new WorldPolyline(coords);
  }

  public static WorldPolyline fromPoints(List<WorldPoint> points) {
    int[] coords = new int[points.size() * 2];
    for (int i = 0; i < points.size(); i++) {
      coords[i * 2] = points.get(i).xCoord;
      coords[i * 2 + 1] = points.get(i).yCoord;
    }
    return new WorldPolyline(coords);
  }

  public final WorldPolyline reprojected(j route) {
    int[] routePoints = ProtoPathConverter.routeToPoints(route);
    int[] coords = Ints.concat(new int[][]{});
    return new WorldPolyline(coords, this.width);
  }

  public static WorldPolyline subPolyline(WorldPolyline v, int vertex, int endVertex) {
    int[] coords = new int[(endVertex-vertex) * 2];
    // Copies vertex up to but not including endVertex: subPolyline(v, 1, 3) takes vertices 1 and
    // 2, coords[2..5].
    System.arraycopy(v.coords, vertex * 2, coords, 0, coords.length);
    return new WorldPolyline(coords, v.width);
  }

  public static WorldPolyline fromPath(j path) {
    return fromCoords(ProtoPathConverter.routeToPoints(path));
  }

  public static WorldPolyline fromGeometry(ei.a geometryX15) {
    return fromCoords(ProtoPathConverter.pathToPoints(geometryX15));
  }

  /**
   * startM is the distance along v where the slice begins and endM the distance it covers, in
   * getLength units. With vertices (0,0),(10,0),(20,0),(30,0), length 30, slice(v, 5, 20) gives
   * (5,0),(10,0),(20,0),(25,0).
   */
  public static WorldPolyline slice(WorldPolyline v, float startM, float endM) {
    Preconditions.checkNotNull(v);
    Preconditions.checkArgument(startM <= v.getLength());
    Preconditions.checkArgument(startM + endM <= v.getLength());
    WorldPoint startPoint = new WorldPoint(0, 0);
    WorldPoint endPoint = new WorldPoint(0, 0);
    int startVertex = v.pointAtFraction(startM / v.getLength(), startPoint);
    int endVertex = v.pointAtFraction((startM + endM) / v.getLength(), endPoint);
    // Keeps the interior loop from running backwards if rounding places the end on an earlier
    // segment than the start.
    if (endVertex < startVertex) {
      endVertex = startVertex;
    }
    List<WorldPoint> points = Lists.newArrayListWithCapacity(endVertex + 2 - startVertex);
    points.add(startPoint);
    // pointAtFraction returns the segment index, so the interior vertices are startVertex+1
    // through endVertex.
    for (int i = startVertex; i < endVertex; i++) {
      points.add(v.pointAt(i + 1));
    }
    points.add(endPoint);
    return fromPoints(points);
  }

  public final WorldPoint pointAt(int vertex) {
    return new WorldPoint(coords[vertex * 2], coords[vertex * 2 + 1], 0);
  }

  public final void getPointInto(int vertex, WorldPoint result) {
    result.xCoord = coords[vertex * 2];
    result.yCoord = coords[vertex * 2 + 1];
    result.zCoord = 0;
  }

  public final int getX(int vertex) {
    return coords[vertex * 2];
  }

  public final int getY(int vertex) {
    return coords[vertex * 2 + 1];
  }

  public final WorldPoint lastPoint() {
    return new WorldPoint(coords[coords.length - 2], coords[coords.length - 2 + 1], 0);
  }

  /**
   * Synchronized so two threads cannot each build and store a separate list.
   */
  public final synchronized List<WorldPoint> getPoints() {
    if (cachedPoints == null) {
      List<WorldPoint> points = Lists.newArrayListWithCapacity(coords.length / 2);
      for (int i = 0; i < coords.length / 2; i++) {
        points.add(pointAt(i));
      }
      this.cachedPoints = points;
    }
    return cachedPoints;
  }

  public final float getLength() {
    if (cachedLength < 0) {
      float length = 0.0f;
      // Sums the n-1 segments; zero or one vertex gives a length of 0.
      for (int i = 0; i < coords.length / 2 - 1; i++) {
        length += segmentLength(i);
      }
      this.cachedLength = length;
    }
    return cachedLength;
  }

  public final float segmentLength(int vertex) {
    // Euclidean distance in coordinate units from vertex to vertex+1; vertex must be below the
    // last vertex index.
    return (float)Math.hypot(
        (float) (coords[vertex * 2] - coords[(vertex + 1) * 2]),
        (float) (coords[vertex * 2 + 1] - coords[(vertex + 1) * 2 + 1])
    );
  }

  public final float segmentMetricLength(int vertex) {
    float dx = coords[vertex * 2] - coords[(vertex + 1) * 2];
    float dy = coords[vertex * 2 + 1] - coords[(vertex + 1) * 2 + 1];
    int midY = (coords[vertex * 2 + 1] + coords[(vertex + 1) * 2 + 1]) / 2;
    // Divides the Euclidean length by WorldPoint.metersPerPixelAtLat at the latitude of the
    // segment's mean y (truncated), so equal coordinate lengths give different results at
    // different y.
    return (float)(Math.hypot(dx, dy) / WorldPoint.metersPerPixelAtLat(WorldPoint.yToLat(midY)));
  }

  /**
   * Places outPoint at fraction t of the total length and returns the index of the segment it lies
   * on. With vertices at x 0, 10 and 30 and t 0.5, remaining starts at 15, segment 0 (length 10)
   * is passed leaving 5, and segment 1 interpolates 5/20 of the way to give x 15, returning 1.
   */
  public final int pointAtFraction(float t, WorldPoint outPoint) {
    if (t <= 0.0f) {
      getPointInto(0, outPoint);
      return 0;
    }
    int lastSegment = coords.length / 2 - 1;
    // t at or above 1 gives the last vertex and returns the last segment index, lastSegment - 1.
    if (t >= 1.0f) {
      getPointInto(lastSegment, outPoint);
    } else {
      float remaining = t * getLength();
      WorldPoint[] scratch = Preconditions.checkNotNull(scratchBuffers.get());
      for (int i = 0; i < lastSegment; i++) {
        float segLen = segmentLength(i);
        if (segLen >= remaining) {
          WorldPoint a = scratch[0];
          WorldPoint b = scratch[1];
          getPointInto(i, a);
          getPointInto(i + 1, b);
          WorldPoint.lerpInto(a, b, remaining / segLen, outPoint);
          return i;
        }
        remaining -= segLen;
      }
      // Reached when float rounding leaves remaining beyond the summed segments, or when there is
      // a single vertex, in which case -1 is returned.
      getPointInto(lastSegment, outPoint);
    }
    return lastSegment - 1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof WorldPolyline) {
      WorldPolyline other = (WorldPolyline)o;
      return Arrays.equals(coords, other.coords);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(coords);
  }

  /**
   * Douglas–Peucker simplification: endpoints always stay and markSignificant keeps points whose
   * squared distance to the current chord exceeds epsilon squared. Returns this when there are two
   * or fewer vertices or nothing is dropped, otherwise a new polyline with the same width.
   */
  public final WorldPolyline simplify(float epsilon) {
    if (coords.length <= 4) {
      return this; 
    }

    
    boolean[] retainedPoints = new boolean[coords.length / 2];
    retainedPoints[0] = true;
    retainedPoints[retainedPoints.length - 1] = true;
    int coordCount =
        markSignificant(
            epsilon * epsilon,
            0,
            retainedPoints.length - 1,
            new WorldPoint(),
            new WorldPoint(),
            new WorldPoint(),
            new WorldPoint(),
            retainedPoints
        );
    // markSignificant counts only interior points, so the two endpoints are added here before
    // comparing with the vertex count.
    coordCount += 2;

    if (coordCount == coords.length / 2) {
      return this;
    }
    
    int[] outCoords = new int[coordCount * 2];
    int j = 0;
    for (int vertex = 0; vertex < coords.length / 2; vertex++) {
      if (retainedPoints[vertex]) {
        outCoords[j++] = coords[vertex * 2];
        outCoords[j++] = coords[vertex * 2 + 1];
      }
    }

    return new WorldPolyline(outCoords, this.width);
  }

  /**
   * Same marking as simplify but returns the per-vertex mask instead of a polyline; with two or
   * fewer vertices every entry is true.
   */
  public final boolean[] retainedPoints(float epsilons) {
    boolean[] retainedPoints = new boolean[coords.length / 2];
    if (retainedPoints.length <= 2) {
      for (int i = 0; i < retainedPoints.length; i++) {
        retainedPoints[i] = true;
      }
    } else {
      retainedPoints[0] = true;
      retainedPoints[retainedPoints.length - 1] = true;
      markSignificant(
          epsilons * epsilons,
          0,
          retainedPoints.length - 1,
          new WorldPoint(),
          new WorldPoint(),
          new WorldPoint(),
          new WorldPoint(),
          retainedPoints
      );
    }
    return retainedPoints;
  }

  // Marks the point between a and b farthest beyond the tolerance, recursing on both halves;
  // returns the number of points marked.
  private final int markSignificant(float e2, int a, int b,
      WorldPoint va, WorldPoint vb, WorldPoint p, WorldPoint q,
      boolean[] retainedPoints) {
    // va and vb are reloaded on each call, so the four scratch points can be shared by the whole
    // recursion; recursive calls overwrite them only after this call's loop has finished.
    getPointInto(a, va);
    getPointInto(b, vb);
    int winningIndex = -1;
    // Starting the maximum at e2 with a strict comparison drops a point lying exactly at the
    // tolerance.
    float maxDist = e2;
    for (int i = a + 1; i <= b - 1; i++) {
      getPointInto(i, q);
      float dist = WorldPoint.squaredDistanceToSegment(va, vb, q, p);
      if (dist > maxDist) {
        winningIndex = i;
        maxDist = dist;
      }
    }

    int count = 0;
    if (winningIndex >= 0) {
      retainedPoints[winningIndex] = true;
      count++;
      // Recursion happens only where a span still has an interior point to test.
      if (winningIndex > a + 1) {
        count += markSignificant(e2, a, winningIndex, va, vb, p, q, retainedPoints);
      }
      if (winningIndex < b - 1) {
        count += markSignificant(e2, winningIndex, b, va, vb, p, q, retainedPoints);
      }
    }
    return count;
  }

  public final List<WorldPolyline> splitAtWorldEdge(boolean forward) {
    // forward shifts x below 0 up by 1073741824 and splits at 0; otherwise x above -1 is shifted
    // down by 1073741824 and the split is at -1073741824.
    int offset = forward ? 0 : -1;
    WorldPolyline shifted = shiftX(offset, forward);
    return shifted.splitAtX(!forward ? -1073741824 : 0);
  }

  // Moves points lying on the wrong side of the baseline by one world width.
  private final WorldPolyline shiftX(int baseline, boolean shiftWhenLessThan) {
    if (baseline == -536870912) {
      return this;
    }

    int numPoints = coords.length / 2;
    WorldPolyline.Builder builder = new WorldPolyline.Builder(numPoints);
    // Builder.length becomes the built polyline's width, so the shifted copy keeps this width.
    builder.length = this.width;

    WorldPoint point = new WorldPoint();

    boolean changed = false;
    for (int i = 0; i < numPoints; i++) {
      getPointInto(i, point);

      if (shiftWhenLessThan) {
        if (point.xCoord < baseline) {
          changed = true;
          point.xCoord += 1073741824;
        }
      } else if (point.xCoord > baseline) {
        changed = true;
        point.xCoord -= 1073741824;
      }

      builder.add(point);
    }

    // Returns this when no point moved; otherwise the Builder has also dropped any consecutive
    // equal points, so the copy may have fewer vertices.
    return changed ? builder.build() : this;
  }

  private final void appendPoint(StringBuilder sb, int offset) {
    sb.append("(");
    sb.append(coords[offset]);
    sb.append(", ");
    sb.append(coords[offset + 1]);
    sb.append(")");
  }

  @Override
  public final String toString() {
    // Produces e.g. Polyline{(1, 2), (3, 4)}; an empty polyline gives Polyline{}.
    StringBuilder result = new StringBuilder();
    result.append("Polyline{");
    int offset = 0;
    while (offset < coords.length) {
      if (offset > 0) {
        result.append(", ");
      }
      appendPoint(result, offset);
      offset += 2;
    }
    result.append('}');
    return result.toString();
  }

  public final float segmentBearing(int fromIndex) {
    // Bearing from vertex fromIndex to fromIndex+1 as bearingFromDelta computes it from dx and dy;
    // fromIndex must be below the last vertex index.
    return PlanarGeometryUtil.bearingFromDelta(
        coords[fromIndex * 2 + 2] - coords[fromIndex * 2],
        coords[fromIndex * 2 + 2 + 1] - coords[fromIndex * 2 + 1]
    );
  }

  /**
   * Sets outResult from a direction at the middle of the polyline, then passes it to
   * Transform.normalize and Transform.perpendicular. With length 100 and offsetM 10 the direction
   * runs from the point at 40 to the point at 60; when offsetM exceeds half the length the first
   * segment's direction is used, which needs at least two vertices.
   */
  public final void computeOffset(float offsetM, Transform outResult) {
    float totalLength = this.getLength();
    float halfLength = this.getLength() / 2;
    WorldPoint point1;
    WorldPoint point2;
    WorldPoint forward; 
    if (halfLength < offsetM) {
      point2 = this.pointAt(1);
      point1 = this.pointAt(0);
      forward = point2.minus(point1);
    } else {
      point1 = new WorldPoint();
      point2 = new WorldPoint();
      
      
      this.pointAtFraction((halfLength + offsetM) / totalLength, point1);
      this.pointAtFraction((halfLength - offsetM) / totalLength, point2);
      forward = point1.minus(point2);
    }    
    outResult.x = forward.xCoord;
    outResult.y = forward.yCoord;
    outResult = Transform.normalize(outResult, outResult);
    Transform.perpendicular(outResult, outResult);
  }

  // Splits wherever a segment crosses the world edge the shorter way round.
  public final List<WorldPolyline> splitAtX(int splitX) {
    // Precondition: every x lies in [splitX, splitX + 1073741824], the world width named in the
    // message.
    Preconditions.checkArgument(
      splitX <= this.getBounds().min.xCoord &&
      splitX + 1073741824 >= this.getBounds().max.xCoord,
      "The entire polyline's x coordinates should lie in [splitX, splitX + Model.WORLD_WIDTH]");
    
    // Zero or one vertex has no segment that could cross, so the polyline is returned alone in a
    // list.
    if (coords.length / 2 < 2) {
      return Lists.newArrayList(new WorldPolyline[]{this});
    }
    
    List<WorldPolyline> split = new ArrayList<>();
    
    // One builder serves every piece: build copies its array, and setting count to 0 starts the
    // next piece.
    WorldPolyline.Builder builder = new WorldPolyline.Builder(coords.length/2);
    // prev is a separate point updated with set, because cur is refilled by getPointInto on each
    // step.
    WorldPoint prev = this.pointAt(0);
    builder.add(prev);
    WorldPoint cur = new WorldPoint();
    builder.length = this.width;
    // Distance travelled along the path so far, including both legs of each wrapped segment; it is
    // stored as builder.length when a new piece starts.
    double runningDistance = 0;
    boolean splitPoint;
    
    
    for (int i = 1; i < coords.length / 2; i++) {
      getPointInto(i, cur);
      
      splitPoint = false;
      
      // Moving left where going right across the edge is shorter counts as wrapping. With splitX
      // 0, W 1073741824, prev x W-10 and cur x 10: delta is W-20, alternateDelta 20 and splitDelta
      // 10, so midY is halfway, the piece ends at (W-1, midY) and the next begins at (0, midY).
      if (cur.xCoord < prev.xCoord) { 
        int delta = prev.xCoord - cur.xCoord;
        int alternateDelta = cur.xCoord - prev.xCoord + 1073741824;
        if (alternateDelta < delta) { 
          splitPoint = true;
          int splitDelta = splitX + 1073741824 - prev.xCoord;
          int deltaY = cur.yCoord - prev.yCoord;
          // y at the crossing is interpolated by the share splitDelta/alternateDelta of the
          // wrapped horizontal distance, rounded to the nearest int.
          int midY = prev.yCoord + (int)Math.round((double)deltaY * splitDelta / alternateDelta);
          WorldPoint midPoint = new WorldPoint(splitX + 1073741824 - 1, midY);
          builder.add(midPoint); 
          double pd = prev.distanceTo(midPoint);
          runningDistance += pd;
          split.add(builder.build()); 
          builder.count = 0;
          builder.length = (float)runningDistance;
          WorldPoint reverseMidPoint = new WorldPoint(splitX, midY);
          builder.add(reverseMidPoint);
          pd = reverseMidPoint.distanceTo(cur);
          runningDistance += pd;
        }
      } else if (cur.xCoord > prev.xCoord) { 
        int delta = cur.xCoord - prev.xCoord;
        int alternateDelta = prev.xCoord - cur.xCoord + 1073741824;
        if (alternateDelta < delta) {
          splitPoint = true;
          int splitDelta = prev.xCoord - splitX;
          int deltaY = cur.yCoord - prev.yCoord;
          int midY = prev.yCoord + (int)Math.round((double)deltaY * splitDelta / alternateDelta);
          WorldPoint midPoint = new WorldPoint(splitX, midY);
          builder.add(midPoint); 
          double pd = prev.distanceTo(midPoint);
          runningDistance += pd;
          split.add(builder.build());
          builder.count = 0;
          builder.length = (float)runningDistance;
          WorldPoint reverseMidPoint = new WorldPoint(splitX + 1073741824 - 1, midY);
          builder.add(reverseMidPoint);
          double rd = reverseMidPoint.distanceTo(cur);
          runningDistance += rd;
        }         
      }
      
      // Wrapped segments already added their two legs, so only unsplit segments add the direct
      // distance.
      if (!splitPoint) { 
        double ed = prev.distanceTo(cur);
        runningDistance += ed;
      }
      
      prev.set(cur); 
      // Builder copies the coordinates, so adding the reused cur is fine; after a split this point
      // follows the edge point that began the new piece.
      builder.add(cur);
    }
    split.add(builder.build());
    return split;
  }

  public final int getMemorySize() {
    // Estimate of 4 bytes per int in coords plus a fixed 160.
    return 4 * coords.length + 160;
  }

  /**
   * Accumulates vertices in a growing array, skipping a point equal to the one before it; length
   * becomes the width of each built polyline, and count is public so setting it to 0 restarts from
   * empty while keeping the array.
   */
  public static final class Builder {
    public int count;
    private int[] coords;
    public float length = 0.0f;
    private boolean lastWasDuplicate = false;

    public Builder() {
      this(16);
    }

    public Builder(int initialCapacity) {
      this.coords = new int[initialCapacity*2];
      this.count = 0;
    }

    private final boolean addIfDistinct(int prevX, int prevY) {
      // Capacity doubles when full, so appends stay amortized constant time.
      if (count * 2 == coords.length) {
        int[] bigCoords = new int[coords.length * 2];
        System.arraycopy(coords, 0, bigCoords, 0, count * 2);
        this.coords = bigCoords;
      }
      final int j = count * 2;
      // Only consecutive repeats are dropped: (1,1),(2,2),(1,1) keeps all three.
      if (count > 0 && prevX == coords[j - 2] &&
          prevY == coords[j - 1]) {
        lastWasDuplicate = true;
        return false;
      }
      coords[j] = prevX;
      coords[j + 1] = prevY;
      count++;
      return true;
    }

    public final boolean add(WorldPoint point) {
      return addIfDistinct(point.xCoord, point.yCoord);
    }

    public final WorldPolyline build() {
      int[] coords;
      // A point added twice in a row leaves count 1 with lastWasDuplicate set; it is emitted twice
      // so the result still has two vertices forming a zero-length segment.
      if (count == 1 && lastWasDuplicate) {
        
        coords = new int[4];
        System.arraycopy(this.coords, 0, coords, 0, 2);
        System.arraycopy(this.coords, 0, coords, 2, 2);
      } else {
        // Copies only the filled part, so resetting and reusing the builder never alters polylines
        // already built.
        coords = new int[count * 2];
        System.arraycopy(this.coords, 0, coords, 0, count * 2);
      }
      return new WorldPolyline(coords, length);
    }
  }
}
