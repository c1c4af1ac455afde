/*
 * Represents an axis-aligned rectangle on a world whose x coordinate wraps, keeping both the
 * unwrapped source bounds and the wrapped min and max corners. init computes the wrapped corners
 * and sets closed when the wrapped min lies to the right of the wrapped max. It also stores an x
 * shift so that containsPoint can test any x with a single mask. A closed rect is handled as two
 * bands, one running to the right x limit and one from the left, and the intersection, overlap and
 * edge methods each branch on that. Corner points that are not yet present are built on first
 * request and reused after that.
 */
package dark;

import java.util.Arrays;

public final class WrappedRect extends AbstractRegion {

  /**
   * Corners for getPoint, plus the extra seam points used by the six-edge outline of a closed
   * rect, each built once on first request.
   */
  private volatile WorldPoint cornerA;
  private volatile WorldPoint cornerB;
  private volatile WorldPoint cornerC;
  private volatile WorldPoint cornerD;
  private volatile WorldPoint edgeTop;
  private volatile WorldPoint edgeLeft;
  /**
   * minXWrapped and edgeRight are the source's x range after adding wrapOffset, used by
   * containsPoint.
   */
  private int edgeRight;
  private int minXWrapped;

  public final WorldPoint minCorner;
  public final WorldPoint maxCorner;

  private int wrapOffset;
  /**
   * The unwrapped bounds passed in, held by reference; setBounds writes into this same object.
   */
  public Bounds source;

  private WrappedRect(Bounds bounds) {
    minCorner = new WorldPoint();
    maxCorner = new WorldPoint();
    init(minCorner, maxCorner, bounds);
  }

  public void reset(Bounds bounds) {
    init(minCorner, maxCorner, bounds);
  }

  public void setBounds(int px, int py, int width, int height) {
    // Changes the Bounds given to of or reset in place before recomputing, so anything sharing
    // that object sees the new values.
    source.setRaw(px, py, width, height);
    reset(source);
  }

  // Shifts x so the rectangle lies within the world width; a rect crossing the seam is marked closed.
  private void init(WorldPoint out1, WorldPoint out2, Bounds bounds) {
    source = bounds;
    WorldPoint min = bounds.min;
    WorldPoint max = bounds.max;

    // wrapOffset moves whichever side lies outside 0..1073741824 back onto that range: min x -100
    // and max x 500 give an offset of 100, so minXWrapped is 0 and edgeRight is 600.
    if (min.xCoord < 0) {
      wrapOffset = -min.xCoord;
    } else if (max.xCoord > 1073741824) {
      wrapOffset = 1073741824 - max.xCoord;
    } else {
      wrapOffset = 0;
    }

    min.wrapXInto(out1);
    max.wrapXInto(out2);
    closed = out1.xCoord > out2.xCoord;
    minXWrapped = min.xCoord + wrapOffset;
    edgeRight = max.xCoord + wrapOffset;
  }

  public static WrappedRect of(Bounds bounds) {
    return new WrappedRect(bounds);
  }

  public int getHeight() {
    return maxCorner.yCoord - minCorner.yCoord;
  }

  public static WrappedRect copyOf(WrappedRect other) {
    return of(Bounds.copyOf((Bounds) other.getLoop()));
  }

  @Override
  public boolean containsPoint(WorldPoint point) {
    // Adding wrapOffset and masking with 1073741823 reduces x modulo 1073741824, so the same spot
    // matches at any wrap: with offset 100, both x -50 and x 1073741774 map to 50, which is inside
    // 0..600.
    int wrappedX = point.xCoord + wrapOffset & 1073741823;
    return wrappedX >= minXWrapped && wrappedX <= edgeRight
        && point.yCoord >= minCorner.yCoord && point.yCoord <= maxCorner.yCoord;
  }

  @Override
  public boolean intersects(LoopRegion other) {
    // An unclosed rect defers to its source's containsPath. A closed one tested against plain
    // Bounds needs y overlap plus x overlap with either band: the right band from minCorner x up
    // to 536870912, or the left band from -536870912 up to maxCorner x. Other regions fall back to
    // the superclass.
    if (!closed) {
      return source.containsPath(other);
    }
    if (other instanceof Bounds) {
      Bounds bounds = (Bounds) other;
      return minCorner.yCoord <= bounds.max.yCoord && maxCorner.yCoord >= bounds.min.yCoord
          && (minCorner.xCoord <= bounds.max.xCoord && 536870912 > bounds.min.xCoord
              || -536870912 <= bounds.max.xCoord && maxCorner.xCoord >= bounds.min.xCoord);
    }
    return super.intersects(other);
  }

  public boolean intersectsBox(WrappedRect other) {
    // Two unclosed rects use the plain box test. Two closed ones both span the seam, so only y is
    // compared. With one closed, x overlaps when the other box reaches either of its bands.
    if (!closed && !other.closed) {
      return minCorner.xCoord <= other.maxCorner.xCoord && minCorner.yCoord <= other.maxCorner.yCoord
          && maxCorner.xCoord >= other.minCorner.xCoord && maxCorner.yCoord >= other.minCorner.yCoord;
    }
    if (closed && other.closed) {
      return minCorner.yCoord <= other.maxCorner.yCoord && maxCorner.yCoord >= other.minCorner.yCoord;
    }
    if (closed) {
      return (minCorner.xCoord <= other.maxCorner.xCoord || maxCorner.xCoord >= other.minCorner.xCoord)
          && minCorner.yCoord <= other.maxCorner.yCoord && maxCorner.yCoord >= other.minCorner.yCoord;
    }
    return (other.minCorner.xCoord <= maxCorner.xCoord || other.maxCorner.xCoord >= minCorner.xCoord)
        && minCorner.yCoord <= other.maxCorner.yCoord && maxCorner.yCoord >= other.minCorner.yCoord;
  }

  /**
   * The area is overlap height times overlap width, both measured as coordinate differences, so
   * boxes that only touch give zero.
   */
  public double getOverlapArea(WrappedRect other) {
    int minY = Math.max(minCorner.yCoord, other.minCorner.yCoord);
    int maxY = Math.min(maxCorner.yCoord, other.maxCorner.yCoord);
    if (maxY < minY) {
      return 0.0;
    }

    int minX;
    int maxX;
    // For two closed rects minX can exceed maxX, and wrapDelta then measures across the seam
    // instead of returning zero.
    if (closed == other.closed) {
      minX = Math.max(minCorner.xCoord, other.minCorner.xCoord);
      maxX = Math.min(maxCorner.xCoord, other.maxCorner.xCoord);
      if (!closed && !other.closed && minX > maxX) {
        return 0.0;
      }
    } else if (closed) {
      int[] ranges = getWrapRanges(this, other);
      minX = ranges[0];
      maxX = ranges[1];
    } else {
      int[] ranges = getWrapRanges(other, this);
      minX = ranges[0];
      maxX = ranges[1];
    }

    return (double) (maxY - minY) * (double) wrapDelta(minX, maxX);
  }

  /**
   * Uses the first band of the closed rect that the regular rect reaches, trying the left band
   * before the right. The overlap runs from regular min x to the smaller max x, or from the larger
   * min x to regular max x. If neither band is reached, the range stays 0 to 0 and the width is
   * zero.
   */
  private static int[] getWrapRanges(WrappedRect wrapped, WrappedRect regular) {
    com.google.android.libraries.navigation.internal.vs.aj.a(wrapped.closed);
    com.google.android.libraries.navigation.internal.vs.aj.a(!regular.closed);
    int[] result = {0, 0};

    if (wrapped.maxCorner.xCoord >= regular.minCorner.xCoord) {
      result[0] = regular.minCorner.xCoord;
      result[1] = Math.min(wrapped.maxCorner.xCoord, regular.maxCorner.xCoord);
    } else if (wrapped.minCorner.xCoord <= regular.maxCorner.xCoord) {
      result[0] = Math.max(wrapped.minCorner.xCoord, regular.minCorner.xCoord);
      result[1] = regular.maxCorner.xCoord;
    }

    return result;
  }

  @Override
  public WorldPoint getPoint(int index) {
    // Corners run around the rectangle: 0 is (max x, min y), 1 is max, 2 is (min x, max y) and 3
    // is min; any other index throws.
    switch (index) {
      case 0:
        if (cornerA == null) {
          cornerA = new WorldPoint(maxCorner.xCoord, minCorner.yCoord);
        }
        return cornerA;
      case 1:
        return maxCorner;
      case 2:
        if (cornerC == null) {
          cornerC = new WorldPoint(minCorner.xCoord, maxCorner.yCoord);
        }
        return cornerC;
      case 3:
        return minCorner;
      default:
        throw new ArrayIndexOutOfBoundsException();
    }
  }

  @Override
  public int getEdgeCount() {
    // A closed rect is outlined as two open bands, which needs six edges instead of four.
    return closed ? 6 : 4;
  }

  @Override
  public void getEdge(int index, WorldPoint[] outPoints) {
    // Edges 0 and 3 are the inner sides at max x and min x. Edges 1 and 5 run the top and bottom
    // of the left band out to -536870913, and edges 2 and 4 do the same for the right band from
    // 536870912. An index above 5 leaves outPoints unchanged.
    if (closed) {
      switch (index) {
        case 0:
          outPoints[0] = getPoint(0);
          outPoints[1] = getPoint(1);
          break;
        case 1:
          outPoints[0] = getPoint(1);
          if (cornerD == null) {
            cornerD = new WorldPoint(-536870913, maxCorner.yCoord);
          }
          outPoints[1] = cornerD;
          break;
        case 2:
          if (edgeTop == null) {
            edgeTop = new WorldPoint(536870912, maxCorner.yCoord);
          }
          outPoints[0] = edgeTop;
          outPoints[1] = getPoint(2);
          break;
        case 3:
          outPoints[0] = getPoint(2);
          outPoints[1] = getPoint(3);
          break;
        case 4:
          outPoints[0] = getPoint(3);
          if (cornerB == null) {
            cornerB = new WorldPoint(536870912, minCorner.yCoord);
          }
          outPoints[1] = cornerB;
          break;
        case 5:
          if (edgeLeft == null) {
            edgeLeft = new WorldPoint(-536870913, minCorner.yCoord);
          }
          outPoints[0] = edgeLeft;
          outPoints[1] = getPoint(0);
      }
    } else {
      // Edge i joins corner i to corner i+1, wrapping from 3 back to 0.
      outPoints[0] = getPoint(index);
      outPoints[1] = getPoint((index + 1) % 4);
    }
  }

  @Override
  public String toString() {
    String minStr = String.valueOf(minCorner);
    String maxStr = String.valueOf(maxCorner);
    // The capacity fits the two strings plus brackets and comma exactly; the output shows the
    // wrapped corners, not the source.
    StringBuilder sb = new StringBuilder(minStr.length() + 3 + maxStr.length());
    sb.append("[");
    sb.append(minStr);
    sb.append(",");
    sb.append(maxStr);
    sb.append("]");
    return sb.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof WrappedRect)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    WrappedRect other = (WrappedRect) obj;
    // Both wrapped corners and the source must match, and hashCode hashes the same three fields.
    return minCorner.equals(other.minCorner)
        && maxCorner.equals(other.maxCorner)
        && source.equals(other.source);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{minCorner, maxCorner, source});
  }

  public WrappedRect expandFactor(double widthFactor, double heightFactor) {
    com.google.android.libraries.navigation.internal.vs.aj.a(true, "Expand factors cannot be negative or zero");

    // With factors 1.5 and 1.5, a 100 by 40 source gives offsets 75 and 30, so the result is 150
    // by 60 around the same center.
    int xOffset = (int) Math.round((double) source.getWidth() * widthFactor / 2.0);
    // Width is taken from the unwrapped source and height from the wrapped corners, and each half
    // is rounded to a whole unit.
    int yOffset = (int) Math.round((double) getHeight() * heightFactor / 2.0);
    return expandBy(xOffset, yOffset);
  }

  /**
   * Returns a new rect of 2*deltaX by 2*deltaY centred on the source centre; this rect is
   * unchanged.
   */
  public WrappedRect expandBy(int deltaX, int deltaY) {
    com.google.android.libraries.navigation.internal.vs.aj.a(deltaX > 0 && deltaY > 0, "new size cannot be negative or zero");

    WorldPoint center = new WorldPoint();
    source.centerInto(center);
    return of(new Bounds(
        new WorldPoint(center.xCoord - deltaX, center.yCoord - deltaY),
        new WorldPoint(center.xCoord + deltaX, center.yCoord + deltaY)));
  }

  /**
   * Gives the distance moving right from start to end with wraparound: start 1073741000 and end
   * 200 give 1024. The result lies in 0..1073741823 when end minus start is strictly between
   * -1073741824 and 1073741824.
   */
  private static int wrapDelta(int start, int end) {
    return (end - start + 1073741824) % 1073741824;
  }

  @Override
  public LoopRegion getLoop() {
    // getLoop returns the unwrapped source, while getBoundingRect returns this rect itself.
    return source;
  }

  @Override
  public WrappedRect getBoundingRect() {
    return this;
  }
}
