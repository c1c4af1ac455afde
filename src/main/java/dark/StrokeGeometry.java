/*
 * Turns polylines into vertex streams for a VertexBuilder. strokeFloatPolyline and
 * strokeIntPolyline wrap their input in a CoordSequence and pass it to strokeSegments.
 * strokeSegments walks the points once. It emits a start edge or cap, a miter or round join at
 * each interior point, and an end cap or a closing join, with every vertex packed by emitVertex
 * from a LineStyle and the live SegmentState. Color and width change at the point indices in
 * colorBreaks, where SegmentState is reset or snapshotted. Other entry points emit dash squares
 * along a path, single points, and an indexed ribbon of projected segments whose triangles are
 * added after all of its vertices.
 */
package dark;

import com.google.android.apps.gmm.map.internal.vector.gl.GeometryUtil;

/** Utilities for generating GL triangle strips and other graphics output. */
public class StrokeGeometry {
  /** Vertex roles within a stroke, packed into the vertex data. */
  enum EndpointType {
    /**
     * These values become the top byte of the packed vertex color in packVertexColor; selectOffset
     * can add 8 to the start roles, so every role still fits in that byte.
     */
    ZERO_COORD_END(0),
    ONE_COORD_END(1),
    ZERO_COORD_START(2),
    ONE_COORD_START(3),
    ZERO_COORD_NONE(4),
    ONE_COORD_NONE(5),
    HALF_COORD_NONE(6);

    /** The value packed into the vertex. */
    public final int value;

    EndpointType(int value) {
      this.value = value;
    }
  }

  /** A packed color (high and low bytes) used for vertex attributes in GL. */
  static final class PackedColor {
    /**
     * Filled by packColors: high holds the upper byte of each of the four 16-bit channels and low
     * the lower byte, with the first channel in the top byte of each.
     */
    public int high;
    public int low;

    PackedColor(int high, int low) {
      this.high = high;
      this.low = low;
    }
  }

  /** Encapsulates the line style of the line segment instance being drawn. */
  static final class LineStyle {
    /** Whether the current stroke color is a color ramp. */
    public boolean useColorRamp;

    /** The id or selector used as a green channel value. */
    public int green;

    /** The constant color portion (red and green bytes). */
    public int constColor;

    /** The color range, if one is given, or null. */
    public PackedColor colorRange;

    LineStyle(int flags, int green, int red, float[] colorRange) {
      // Bit 0x40 of the builder flags selects the color-ramp vertex layout in emitVertex.
      this.useColorRamp = (flags & 0x40) != 0;
      this.green = green;
      // Red goes to bits 16–23 and green to bits 8–15; e.g. red 0x12 and green 0x34 give 0x123400.
      // packVertexColor ORs this in only when the builder does not encode segment progress.
      this.constColor = (red << 16 & 0xFF0000) | (green << 8 & 0xFF00);

      // Without a color range, emitVertex uses the two id-only vertex calls; with one, it appends
      // colorRange.high and colorRange.low to every vertex.
      if (colorRange == null) {
        this.colorRange = null;
      } else {
        this.colorRange = packColors(colorRange);
      }
    }
  }

  /** Packs colors filling the high and low buckets first. */
  static PackedColor packColors(float[] colorRange) {
    // The conditions given to this call are exactly four components here and, inside the loop,
    // each component at most 255.
    com.google.android.libraries.navigation.internal.vs.aj.b(colorRange.length == 4);
    int high = 0, low = 0;
    for (int i = 0; i < 4; i++) {
      com.google.android.libraries.navigation.internal.vs.aj.b(colorRange[i] <= 255);
      // Each component is scaled from 0..255 to 0..65535 and masked to 16 bits; its upper byte
      // goes to high and its lower byte to low.
      int color16 = (int) (colorRange[i] * (1 / 255f) * 65535) & 0xFFFF;
      // Shifting left by 8 before each OR leaves the first component in the top byte: 16-bit forms
      // 0x1234, 0x5678, 0x9ABC and 0xDEF0 give high 0x12569ADE and low 0x3478BCF0.
      high = (high << 8) | ((color16 >> 8) & 0xFF);
      low = (low << 8) | (color16 & 0xFF);
    }
    return new PackedColor(high, low);
  }

  /** Abstraction for a coordinate sequence and access methods for it. */
  interface CoordSequence {
    /**
     * Counts scalar entries, two per point; strokeSegments and computeCumulativeLengths divide it
     * by 2 to get the point count.
     */
    int size();

    /** {@code i} is the offset of the x component; y is at {@code i + 1}. */
    void getPoint(int i, Transform point);

    /** {@code i} and {@code j} are offsets as in {@code getPoint} */
    boolean sameAt(int i, int j);
  }

  /**
   * Reads coordinates from a float array, relative to an offset.
   */
  static final class FloatCoordSequence implements CoordSequence {
    private float[] coords;
    private int count;
    private float offsetX;
    private float offsetY;

    FloatCoordSequence(float[] coords, int count,
        float offsetX, float offsetY) {
      this.coords = coords;
      this.count = count;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
    }

    @Override
    public final int size() {
      return count;
    }

    @Override
    public final void getPoint(int i, Transform point) {
      point.set(coords[i] - offsetX, coords[i + 1] - offsetY);
    }

    @Override
    public final boolean sameAt(int i, int j) {
      // Exact comparison of one stored float without the offset, which would cancel anyway;
      // strokeSegments calls it once per axis to detect a closed path.
      return coords[i] == coords[j];
    }
  }

  /**
   * Reads coordinates from an int array starting at an offset, relative to an origin, optionally
   * wrapping x.
   */
  static final class IntCoordSequence implements CoordSequence {
    /**
     * When set, x is passed through WorldPoint.wrapX after the origin is subtracted.
     */
    private final boolean projectX;
    private final int[] coords;
    private final int count;
    /**
     * Array index of the first x; getPoint and sameAt add it to every index, so entries before it
     * are never read.
     */
    private final int offset;
    private final int originX;
    private final int originY;

    IntCoordSequence(int[] coords, int count,
        int offset, int originX, int originY, boolean projectX) {
      this.coords = coords;
      this.count = count;
      this.offset = offset;
      this.originX = originX;
      this.originY = originY;
      this.projectX = projectX;
    }

    @Override
    public final int size() {
      return count;
    }

    @Override
    public final void getPoint(int i, Transform point) {
      int px = coords[offset + i] - originX;
      if (projectX) {
        px = WorldPoint.wrapX(px);
      }
      point.set(px, coords[offset + i + 1] - originY);
    }

    @Override
    public final boolean sameAt(int i, int j) {
      // Compares raw stored values, before origin subtraction or wrapping.
      return coords[offset + i] == coords[offset + j];
    }
  }

  /** Color and progress along the current colored run of the stroke. */
  static final class SegmentState {
    /**
     * Entry of segmentColors for the current run; only its low byte reaches the vertex.
     */
    public int color;
    /**
     * Fraction of the run covered at the current vertex: (arc length there minus run start)
     * divided by length. packVertexColor stores t * 255 in one byte when the builder encodes
     * segment progress.
     */
    public float t;
    /**
     * Arc length of the whole run, from its start point to the next color break or the last point,
     * whichever comes first.
     */
    public float length;

    SegmentState(int color) {
      this.color = color;
    }

    /** Copy constructor */
    SegmentState(SegmentState other) {
      this.color = other.color;
      this.t = other.t;
      this.length = other.length;
    }
  }

  /**
   * Resolves to {1, 0, 3, 2}; strokeSegments uses the first two entries for a round start cap and
   * the last two for the start edge.
   */
  private static final int[] END_CAP_INDICES = {
      EndpointType.ONE_COORD_END.value, EndpointType.ZERO_COORD_END.value,
      EndpointType.ONE_COORD_START.value, EndpointType.ZERO_COORD_START.value,
  };

  /**
   * Resolves to {3, 2, 1, 0}; used at the end of the stroke, and passed through selectOffset only
   * for a round end cap.
   */
  private static final int[] START_CAP_INDICES = {
      EndpointType.ONE_COORD_START.value, EndpointType.ZERO_COORD_START.value,
      EndpointType.ONE_COORD_END.value, EndpointType.ZERO_COORD_END.value,
  };

  /**
   * Resolves to {5, 4}, the roles of the vertex pair emitted at a miter join.
   */
  private static final int[] NO_CAP_INDICES = {
      EndpointType.ONE_COORD_NONE.value, EndpointType.ZERO_COORD_NONE.value,
  };

  /**
   * Resolves to {5, 4, 6, 5, 4}; entry 2 is the role given to the center vertices of a round join
   * and its fan.
   */
  private static final int[] JOIN_INDICES = {
      EndpointType.ONE_COORD_NONE.value, EndpointType.ZERO_COORD_NONE.value,
      EndpointType.HALF_COORD_NONE.value, EndpointType.ONE_COORD_NONE.value,
      EndpointType.ZERO_COORD_NONE.value,
  };

  /** Multiplier to go from float [-MAX_MITER_LENGTH..MAX_MITER_LENGTH] to [-0.5, 0.5]. */
  private static final float PACK_SCALE = 0.5f / GeometryUtil.MAX_MITER_LENGTH;

  private static final com.google.android.libraries.navigation.internal.vw.c LOG =
      com.google.android.libraries.navigation.internal.vw.c.a(
          "com/google/android/apps/gmm/map/internal/vector/gl/b");

  /** Strokes a float polyline whose coordinates are taken relative to (originX, originY). */
  public static void strokeFloatPolyline(
      float[] coords,
      int[] colorBreaks,
      float originX,
      float originY,
      float[] widths,
      int startCap,
      int endCap,
      int joinType,
      int green,
      int[] segmentColors,
      int red,
      VertexBuilder vertexBuilder) {
    // The whole array forms the sequence, so coords.length counts floats. There is no color range
    // and no x wrapping, and arc length starts at 0.
    strokeSegments(
        new FloatCoordSequence(coords, coords.length, originX, originY),
        widths,
        startCap,
        endCap,
        joinType,
        green,
        segmentColors,
        red,
        null,
        colorBreaks,
        false,
        0.0f,
        vertexBuilder);
    // Called even when strokeSegments returned early for fewer than two points.
    vertexBuilder.markBatchEnd();
  }

  /** Strokes an int polyline read from {@code coords} starting at {@code offset}. */
  public static void strokeIntPolyline(
      int count,
      int[] coords,
      int offset,
      int originX,
      int originY,
      float[] widths,
      int startCap,
      int endCap,
      int joinType,
      int green,
      int[] segmentColors,
      int red,
      float[] colorRange,
      int[] colorBreaks,
      boolean projected,
      float startLength,
      VertexBuilder vertexBuilder) {
    // projected is used twice: IntCoordSequence wraps x positions with it, and strokeSegments
    // wraps x deltas with wrapAngle. startLength seeds the arc length written into every vertex.
    strokeSegments(
        new IntCoordSequence(coords, count, offset, originX, originY, projected),
        widths,
        startCap,
        endCap,
        joinType,
        green,
        segmentColors,
        red,
        colorRange,
        colorBreaks,
        projected,
        startLength,
        vertexBuilder);
    vertexBuilder.markBatchEnd();
  }

  /** Adds 8 to the vertex role when no color ramp is used. */
  private static int selectOffset(boolean useColorRamp, int which) {
    // Only the round end cap uses this; e.g. ONE_COORD_START (3) becomes 11 when no color ramp is
    // active.
    return useColorRamp ? which : which + 8;
  }

  /** Packs a signed value, clamped to [-131068, 131068], into 16 bits. */
  private static int toFixedPoint(float w) {
    // Clamps |w| to 131068, shifts the result to [0, 262136] and divides by 4. So w = 0 gives
    // 32767, w = 4 gives 32768, w >= 131068 gives 65534 and w <= -131068 gives 0.
    double sign = (w >= 0) ? 1.0 : -1.0;
    return (int) Math.min(65535.0, (sign * Math.min(w * sign, 131068.0) + 131068.0) * 0.25);
  }

  /** Determine the cumulative arc length along the coords up until each coordinate index. */
  private static float[] computeCumulativeLengths(
      CoordSequence coords, boolean projected, float startLength) {

    // One entry per point, starting at startLength. Index 0 is written unconditionally, so at
    // least one point is required; strokeSegments only calls this with two or more.
    int numPoints = coords.size() / 2;
    float[] cumulativeLengths = new float[numPoints];
    cumulativeLengths[0] = startLength;

    // Compute the length of each segment and add the length to the previous point's cumulative
    // length to get the cumulative length for each point.
    Transform point1 = new Transform();
    Transform point2 = new Transform();
    // Example with startLength 2 and points (0,0), (3,4), (3,10): the segment lengths are 5 and 6,
    // giving [2, 7, 13].
    for (int i = 1; i < numPoints; i++) {
      coords.getPoint((i - 1) * 2, point1);
      coords.getPoint((i * 2), point2);
      Transform segment = Transform.subtractInto(point2, point1, new Transform());

      // In projected mode wrapAngle brings the x delta into ±5.368709E08 before measuring,
      // matching the deltas strokeSegments uses for its normals.
      if (projected) {
        segment.x = wrapAngle(segment.x);
      }

      cumulativeLengths[i] = cumulativeLengths[i - 1] + segment.length();
    }
    return cumulativeLengths;
  }

  /**
   * Builds a stroked triangle strip along the coords, with optional start and end caps and joins
   * between segments.
   */
  private static void strokeSegments(
      CoordSequence coords,
      float[] widths,
      int startCap,
      int endCap,
      int joinType,
      int green,
      int[] segmentColors,
      int red,
      float[] colorRange,
      int[] colorBreaks,
      boolean projected,
      float startLength,
      VertexBuilder vertexBuilder) {

    // Fewer than four entries means fewer than two points, so no vertex is emitted.
    if (coords.size() < 4) {
      return;
    }

    int builderFlags = vertexBuilder.flags;
    // Bit 1 of the builder flags forces the first run's width to 0 and disables miters, so every
    // interior point then gets a round join.
    boolean usingLargeArcJoin = (builderFlags & 1) != 0;

    LineStyle lineStyle = new LineStyle(builderFlags, green, red, colorRange);
    int numPoints = coords.size() / 2;

    // Start off using the first line color/style until we get to a break point.
    int nextColorBreak = (colorBreaks.length == 0) ? numPoints : colorBreaks[0];
    // Only the first run's width is affected by the large-arc flag; runs after a break take
    // widths[currentColorIndex], so widths needs one entry per run, like segmentColors.
    float currentWidth = usingLargeArcJoin ? 0 : widths[0];

    // A path counts as closed when its first and last points are equal in both coordinates. Closed
    // paths get no caps and instead join the last segment to the first.
    boolean closed =
        coords.sameAt(0, coords.size() - 2) && coords.sameAt(1, coords.size() - 2 + 1);
    Transform prevVertex = new Transform();
    Transform nextVertex = new Transform();
    coords.getPoint(0, prevVertex);
    coords.getPoint(2, nextVertex);
    // joinVector is the direction of the segment ending at nextVertex. currentNormal is
    // perpendicular to it and capDirection perpendicular to that, giving the first segment's side
    // and lengthwise directions.
    Transform joinVector = Transform.subtractInto(nextVertex, prevVertex, new Transform());
    if (projected) {
      joinVector.x = wrapAngle(joinVector.x);
    }
    Transform currentNormal = new Transform();
    Transform.perpendicularInto(joinVector, currentNormal);
    Transform normalThis = Transform.hadamard(currentNormal, currentNormal);
    Transform.scaleInto(normalThis, 255, normalThis);
    Transform capDirection = new Transform();
    Transform.perpendicularInto(currentNormal, capDirection);

    float[] cumulativeLengths = computeCumulativeLengths(coords, projected, startLength);
    // lastIndex clamps break lookups into cumulativeLengths, since nextColorBreak may equal
    // numPoints.
    int lastIndex = cumulativeLengths.length - 1;

    SegmentState segmentState = new SegmentState(segmentColors[0]);
    // startLength is subtracted because cumulativeLengths already includes it; e.g. startLength 2,
    // a break at point 1 and cumulative [2, 7, 13] give a first run length of 5.
    segmentState.length = cumulativeLengths[Math.min(lastIndex, nextColorBreak)] - startLength;
    segmentState.t = 0;

    // Emit starting edge. Use current style.
    Transform scaledOffset = new Transform();
    Transform vertexPosition = new Transform();
    // All start vertices share this position: the first point offset along currentNormal by
    // currentWidth, or no offset when the width is 0.
    Transform.addInto(
        prevVertex, scaleToLength(currentNormal, currentWidth, scaledOffset), vertexPosition);
    Transform startNormalCopy = new Transform(currentNormal);
    Transform flippedStartNormal = Transform.perpendicularTo(startNormalCopy, startNormalCopy);

    // A round start cap emits two vertices at uv -1 with normals capDirection minus and plus
    // currentNormal, repeating the first of them. Otherwise one extra copy of the start edge
    // vertex is emitted, so that vertex appears twice in a row.
    if (isRoundCap(startCap) && !closed) {
      Transform farPoint = Transform.subtractInto(capDirection, currentNormal, new Transform());
      emitVertex(vertexBuilder, lineStyle, vertexPosition,
          END_CAP_INDICES[0], -1, farPoint, segmentState);
      vertexBuilder.repeatLastVertex();
      Transform startVector = Transform.addInto(capDirection, currentNormal, new Transform());
      emitVertex(vertexBuilder, lineStyle, vertexPosition,
          END_CAP_INDICES[1], -1, startVector, segmentState);
    } else {
      emitVertex(vertexBuilder,
          lineStyle, vertexPosition, END_CAP_INDICES[2], startLength,
          flippedStartNormal, segmentState);
    }

    // Emit the starting coordinate.
    emitVertex(vertexBuilder, lineStyle, vertexPosition,
        END_CAP_INDICES[2], startLength, flippedStartNormal,
        segmentState);
    emitVertex(
        vertexBuilder,
        lineStyle,
        vertexPosition,
        END_CAP_INDICES[3],
        startLength,
        currentNormal,
        segmentState);

    Transform nextNormal = new Transform();
    Transform endPoint = new Transform();
    Transform scratchA = new Transform();
    Transform scratchB = new Transform();
    Transform miterPoint = new Transform();

    // Arc length at the last join reached; stays startLength when the path has only two points.
    float currentTotalDistance = startLength;
    // Arc-length start position of the current colored run.
    float currentStartT;

    // With more than two points, each pass handles one interior point nextVertex between
    // prevVertex and endPoint. colorBreakIndex is that point's index, running from 1 to numPoints
    // - 2.
    if (coords.size() > 4) {
      Transform endVector = new Transform();
      Transform miterVector = new Transform();
      int colorBreakIndex = 1;
      int currentColorIndex = 0;
      currentStartT = startLength;
      int i = 2;
      while (i < coords.size() - 2) {
        // A break is crossed when this join's point index reaches the next break index; e.g.
        // colorBreaks {2} with four points switches runs at the join on point 2.
        boolean crossedLineBreak = colorBreakIndex >= nextColorBreak;
        currentTotalDistance = cumulativeLengths[colorBreakIndex];
        // t is measured at the join, before any switch to a new run.
        segmentState.t =
            (cumulativeLengths[colorBreakIndex] - currentStartT) / segmentState.length;
        i += 2;

        coords.getPoint(i, endPoint);

        Transform.subtractInto(endPoint, nextVertex, endVector);
        if (projected) {
          endVector.x = wrapAngle(endVector.x);
        }
        Transform rotated = Transform.perpendicularInto(endVector, nextNormal);
        Transform normal = Transform.hadamard(rotated, rotated);
        Transform.scaleInto(normal, 255, normal);

        // The sign of the cross term of the incoming and outgoing directions chooses the side:
        // positive adds the miter to the join point, otherwise it is subtracted.
        boolean miterLeft =
            Transform.cross(Transform.ORIGIN, joinVector, endVector) > 0;
        Transform.addInto(currentNormal, nextNormal, miterVector);

        // miterVector is the sum of the two normals. A miter is tried only when its dot with the
        // outgoing normal exceeds 1 and the two segment directions have a non-negative dot, i.e.
        // turn by at most 90 degrees.
        float normalDot = nextNormal.dot(miterVector);
        boolean needsRoundJoin;
        if (normalDot > 1 && joinVector.dot(endVector) >= 0) {
          // Rescaled by 65025 / normalDot, then placed on the side chosen by miterLeft to get the
          // tip tested below.
          Transform.scaleInto(miterVector, 65025 / normalDot, miterVector);
          Transform miterTip;
          if (miterLeft) {
            miterTip = Transform.addInto(nextVertex, miterVector, miterPoint);
          } else {
            miterTip = Transform.subtractInto(nextVertex, miterVector, miterPoint);
          }

          // Use a miter only when the miter tip stays within the first half of both segments.
          if (!usingLargeArcJoin
              && projectionRatio(nextVertex, prevVertex, miterTip, scratchA, scratchB) < .5f
              && projectionRatio(nextVertex, endPoint, miterTip, scratchA, scratchB) < .5f) {
            // Miter join: two vertices at the join offset by the current width along the miter,
            // with roles 5 and 4.
            Transform.addInto(
                nextVertex, scaleToLength(miterVector, currentWidth, scaledOffset), vertexPosition);
            emitVertex(vertexBuilder, lineStyle, vertexPosition,
                NO_CAP_INDICES[0], currentTotalDistance,
                Transform.perpendicularTo(miterVector, scratchA), segmentState);
            emitVertex(vertexBuilder, lineStyle, vertexPosition,
                NO_CAP_INDICES[1], currentTotalDistance, miterVector,
                segmentState);

            // On a break the same two vertices are emitted again with the new run's width, color,
            // t = 0 and length, so the color changes exactly at the join.
            if (crossedLineBreak) {
              currentColorIndex++;
              if (currentColorIndex < colorBreaks.length) {
                nextColorBreak = colorBreaks[currentColorIndex];
              } else {
                nextColorBreak = numPoints;
              }
              currentWidth = widths[currentColorIndex];

              segmentState.color = segmentColors[currentColorIndex];
              segmentState.t = 0;
              // The new run spans from this join to the next break, clamped to the last point;
              // e.g. cumulative [0, 5, 11, 20] with breaks {1, 2}: at join 1 the next break
              // becomes 2 and the length is 11 - 5 = 6.
              segmentState.length =
                  cumulativeLengths[Math.min(lastIndex, nextColorBreak)]
                      - cumulativeLengths[colorBreakIndex];

              currentStartT = cumulativeLengths[colorBreakIndex];

              Transform.addInto(
                  nextVertex,
                  scaleToLength(miterVector, currentWidth, scaledOffset),
                  vertexPosition);
              emitVertex(vertexBuilder, lineStyle, vertexPosition,
                  NO_CAP_INDICES[0], currentTotalDistance,
                  Transform.perpendicularTo(miterVector, scratchA), segmentState);
              emitVertex(vertexBuilder, lineStyle, vertexPosition,
                  NO_CAP_INDICES[1], currentTotalDistance, miterVector,
                  segmentState);
            }
            needsRoundJoin = false;
          } else {
            needsRoundJoin = true;
          }
        } else {
          needsRoundJoin = true;
        }

        if (needsRoundJoin) {
          // The copy keeps the state before a color break; the live state continues after it.
          SegmentState fullState = new SegmentState(segmentState);
          SegmentState partState = segmentState;
          // joinPoint is computed from the old width and the summed-normal miterVector, before a
          // break can change the width and before miterVector is replaced below.
          Transform joinPoint =
              Transform.addInto(
                  nextVertex, scaleToLength(miterVector, currentWidth, scaledOffset), scratchA);

          // The same run switch as the miter case, applied to partState. partState is the live
          // segmentState, so the change carries over to later segments.
          if (crossedLineBreak) {
            currentColorIndex++;
            if (currentColorIndex < colorBreaks.length) {
              nextColorBreak = colorBreaks[currentColorIndex];
            } else {
              nextColorBreak = numPoints;
            }
            currentWidth = widths[currentColorIndex];

            partState.color = segmentColors[currentColorIndex];
            partState.t = 0;
            partState.length =
                cumulativeLengths[Math.min(lastIndex, nextColorBreak)]
                    - cumulativeLengths[colorBreakIndex];

            currentStartT = cumulativeLengths[colorBreakIndex];
          }

          // The round join gets its own miter vector from computeMiterVector; the next pass
          // rebuilds the summed vector into its own scratch anyway.
          miterVector = computeMiterVector(currentNormal, nextNormal);
          emitRoundJoin(
              vertexBuilder,
              lineStyle,
              joinPoint,
              currentNormal,
              nextNormal,
              miterVector,
              currentTotalDistance,
              fullState,
              partState,
              crossedLineBreak,
              miterLeft,
              joinType);
        }

        // Current end vertex becomes the next start vertex, etc.
        currentNormal.set(nextNormal);
        joinVector.set(endVector);
        prevVertex.set(nextVertex);
        nextVertex.set(endPoint);
        // colorBreakIndex now names the point that has become nextVertex for the next pass.
        colorBreakIndex++;
      }
    } else {
      // Exactly two points: the end point is the second point and the end normal is the first
      // segment's normal.
      endPoint.set(nextVertex);
      nextNormal.set(currentNormal);
      currentStartT = startLength;
    }

    // End offsets of final segment.
    float currentEndT = currentTotalDistance + joinVector.length();
    // currentEndT is the last join's distance plus the final segment's length; with two points it
    // is startLength plus the single segment length. Because the last run's length ends at the
    // last point, t comes out as 1 here for that run.
    segmentState.t = (currentEndT - currentStartT) / segmentState.length;
    // The end edge sits at the last point, offset along the final segment's normal.
    Transform.addInto(
        endPoint, scaleToLength(nextNormal, currentWidth, scaledOffset), vertexPosition);

    // Add ending cap/termination if desired.
    if (isRoundCap(endCap) && !closed) {
      emitVertex(vertexBuilder, lineStyle, vertexPosition,
          selectOffset(lineStyle.useColorRamp, START_CAP_INDICES[0]), currentEndT,
          Transform.perpendicularTo(nextNormal, scratchA), segmentState);
      emitVertex(vertexBuilder, lineStyle, vertexPosition,
          selectOffset(lineStyle.useColorRamp, START_CAP_INDICES[1]), currentEndT,
          nextNormal, segmentState);

      // capDirection is recomputed from nextNormal, so the end cap follows the last segment rather
      // than the first.
      Transform farCapVector = Transform.perpendicularInto(nextNormal, capDirection);
      Transform.perpendicularTo(farCapVector, farCapVector);
      int capIndex = selectOffset(lineStyle.useColorRamp, START_CAP_INDICES[2]);
      Transform capStartVector = Transform.subtractInto(capDirection, nextNormal, scratchA);
      float capT = -(currentEndT + 2);
      emitVertex(vertexBuilder, lineStyle, vertexPosition,
          capIndex, capT, capStartVector, segmentState);
      emitVertex(
          vertexBuilder,
          lineStyle,
          vertexPosition,
          selectOffset(lineStyle.useColorRamp, START_CAP_INDICES[3]),
          capT,
          Transform.addInto(capDirection, nextNormal, scratchA),
          segmentState);
      vertexBuilder.repeatLastVertex();
      return;
    }

    // The second point is read again to get the first segment's normal. A round join then closes
    // the loop with the same state on both sides and no color switch.
    if (closed) {
      // Read the second coordinate again in order to join the last segment to the first.
      coords.getPoint(2, endPoint);
      Transform nextVector = Transform.subtractInto(endPoint, nextVertex, scratchA);
      if (projected) {
        nextVector.x = wrapAngle(nextVector.x);
      }
      Transform currentNormalThis = Transform.perpendicularInto(nextVector, nextNormal);
      Transform currentNormalNext = Transform.hadamard(currentNormalThis, currentNormalThis);
      Transform.scaleInto(currentNormalNext, 255, currentNormalNext);
      boolean miterLeft =
          Transform.cross(Transform.ORIGIN, joinVector, nextVector) > 0;

      Transform closingMiter = computeMiterVector(currentNormal, nextNormal);
      emitRoundJoin(
          vertexBuilder,
          lineStyle,
          Transform.addInto(
              nextVertex, scaleToLength(closingMiter, currentWidth, scaledOffset), miterPoint),
          currentNormal,
          nextNormal,
          closingMiter,
          currentEndT,
          segmentState,
          segmentState,
          /* crossedLineBreak= */ false,
          miterLeft,
          joinType);

      vertexBuilder.repeatLastVertex();
      return;
    }

    // Edge-only end: the end pair with roles 3 and 2 at currentEndT, followed by a repeated last
    // vertex.
    emitVertex(vertexBuilder, lineStyle, vertexPosition,
        START_CAP_INDICES[0], currentEndT,
        Transform.perpendicularTo(nextNormal, scratchA),
        segmentState);
    emitVertex(vertexBuilder, lineStyle, vertexPosition,
        START_CAP_INDICES[1], currentEndT,
        nextNormal, segmentState);
    vertexBuilder.repeatLastVertex();
  }

  /**
   * Projection of (fNormal - p) onto (f - p), divided by the squared length of (f - p).
   * {@code pNormal} and {@code result} are used as scratch space.
   */
  private static float projectionRatio(Transform p, Transform f, Transform fNormal,
      Transform pNormal, Transform result) {
    // Gives 0 when the projection of fNormal lands at p and 1 when it lands at f; e.g. p (0,0), f
    // (10,0), fNormal (3,1) gives 30 / 100 = 0.3.
    Transform.subtractInto(f, p, pNormal);
    Transform.subtractInto(fNormal, p, result);
    return result.dot(pNormal) / pNormal.dot(pNormal);
  }

  /** Emits one stroke vertex at {@code point} with the given role, coordinate and normal. */
  private static void emitVertex(
      VertexBuilder vertexBuilder,
      LineStyle contextLineStyle,
      Transform point,
      int edgeVertexIndex,
      float uvCoord,
      Transform normal,
      SegmentState segmentState) {
    // Two layouts follow. With a color ramp, uvCoord is scaled by vertexBuilder.scale into 16-bit
    // fixed point beside an 8-bit-per-axis normal; without one, uvCoord is written as a float and
    // the normal gets 16 bits per axis. A color range adds its two packed words in either layout.
    PackedColor colorRange = contextLineStyle.colorRange;
    if (contextLineStyle.useColorRamp) {
      int packedId = packVertexColor(vertexBuilder, contextLineStyle, segmentState, edgeVertexIndex);
      // The uv value lands in the low 16 bits through toFixedPoint; e.g. uvCoord * scale = 4 gives
      // 32768.
      int packedNormal = packColorWithAlpha(vertexBuilder.scale, uvCoord, normal);
      if (colorRange == null) {
        vertexBuilder.addVertexIds(point.x, point.y, packedId, packedNormal);
      } else {
        vertexBuilder.addVertexAttrs(point.x, point.y,
            packedId, packedNormal, colorRange.high, colorRange.low);
      }
    } else {
      int packedColors =
          packVertexColor(vertexBuilder, contextLineStyle, segmentState, edgeVertexIndex);
      int packedCoords = packCoordPair(normal);
      if (colorRange != null) {
        vertexBuilder.addVertex3dAttrs(point.x, point.y, uvCoord,
            packedColors, packedCoords, colorRange.high, colorRange.low);
      } else {
        vertexBuilder.addVertex3dIds(point.x, point.y, uvCoord,
            packedColors, packedCoords);
      }
    }
  }

  /**
   * Packs the vertex role into the top byte and the segment color into the low byte, with either
   * the green value and segment progress or the constant color in between.
   */
  private static int packVertexColor(
      VertexBuilder vertexBuilder,
      LineStyle lineStyle,
      SegmentState segmentState,
      int edgeVertexIndex) {
    int packed;
    int color;
    // Bytes from high to low are role, progress t * 255, green and run color; e.g. role 5, t 0.5,
    // green 0x34 and color 0x9A give 0x057F349A.
    if (vertexBuilder.encodesSegmentProgress) {
      packed = edgeVertexIndex << 24 & 0xFF000000
          | lineStyle.green << 8 & 0xFF00
          | (int) (segmentState.t * 255.0f) << 16 & 0xFF0000;
      color = segmentState.color;
    } else {
      // Without progress the constant red and green bytes fill the middle; e.g. role 3, constColor
      // 0x123400 and color 0x9A give 0x0312349A.
      packed = edgeVertexIndex << 24 & 0xFF000000 | lineStyle.constColor;
      color = segmentState.color;
    }
    // Only the low byte of the run color is kept.
    return packed | color & 0xFF;
  }

  /** Emits a rounded join between two segments at {@code joinPoint}. */
  private static void emitRoundJoin(
      VertexBuilder vertexBuilder,
      LineStyle lineStyle,
      Transform joinPoint,
      Transform startNormal,
      Transform endNormal,
      Transform miterVector,
      float uvCoord,
      SegmentState fullState,
      SegmentState partState,
      boolean crossedLineBreak,
      boolean miterLeft,
      int jointMeshRank) {
    // Copies are flipped in place, so startNormal and endNormal, which the caller still holds as
    // currentNormal and nextNormal, stay unmodified here.
    Transform startCopy = new Transform(startNormal);
    Transform flippedStart = Transform.perpendicularTo(startCopy, startCopy);
    Transform startNormalCopy = new Transform(startNormal);
    Transform center = new Transform(0.0f, 0.0f);
    Transform endCopy = new Transform(endNormal);
    Transform flippedEnd = Transform.perpendicularTo(endCopy, endCopy);
    Transform endNormalCopy = new Transform(endNormal);
    Transform flippedMiter = new Transform(miterVector);
    Transform.perpendicularTo(flippedMiter, flippedMiter);
    new Transform(miterVector);
    // Left turn: the start pair, the flipped start again, the center, then a role-5 fan between
    // the perpendiculars of the two normals, then the end pair. All of these use fullState.
    if (miterLeft) {
      emitVertex(vertexBuilder, lineStyle, joinPoint,
          JOIN_INDICES[0], uvCoord, flippedStart, fullState);
      emitVertex(vertexBuilder, lineStyle, joinPoint,
          JOIN_INDICES[1], uvCoord, startNormalCopy, fullState);
      emitVertex(vertexBuilder, lineStyle, joinPoint,
          JOIN_INDICES[0], uvCoord, flippedStart, fullState);
      emitVertex(vertexBuilder, lineStyle, joinPoint,
          JOIN_INDICES[2], uvCoord, center, fullState);
      emitJointFan(vertexBuilder, lineStyle, jointMeshRank, joinPoint, uvCoord, fullState,
          Transform.perpendicularTo(startNormal, new Transform()),
          Transform.perpendicularTo(endNormal, new Transform()),
          JOIN_INDICES[0]);
      emitVertex(vertexBuilder, lineStyle, joinPoint,
          JOIN_INDICES[3], uvCoord, flippedEnd, fullState);
      emitVertex(vertexBuilder, lineStyle, joinPoint,
          JOIN_INDICES[4], uvCoord, endNormalCopy, fullState);
      // After a color break the end pair is emitted again with partState, so the join keeps the
      // old run's color and the next segment starts in the new one.
      if (crossedLineBreak) {
        emitVertex(vertexBuilder, lineStyle, joinPoint,
            JOIN_INDICES[3], uvCoord, flippedEnd, partState);
        emitVertex(vertexBuilder, lineStyle, joinPoint,
            JOIN_INDICES[4], uvCoord, endNormalCopy, partState);
      }
    } else {
      // Right turn: the start pair and the center, then a role-4 fan between the normals
      // themselves, then end normal, flipped end and end normal again.
      emitVertex(vertexBuilder, lineStyle, joinPoint,
          JOIN_INDICES[0], uvCoord, flippedStart, fullState);
      emitVertex(vertexBuilder, lineStyle, joinPoint,
          JOIN_INDICES[1], uvCoord, startNormalCopy, fullState);
      emitVertex(vertexBuilder, lineStyle, joinPoint,
          JOIN_INDICES[2], uvCoord, center, fullState);
      emitJointFan(vertexBuilder, lineStyle, jointMeshRank, joinPoint, uvCoord, fullState,
          startNormal, endNormal, JOIN_INDICES[4]);
      emitVertex(vertexBuilder, lineStyle, joinPoint,
          JOIN_INDICES[4], uvCoord, endNormalCopy, fullState);
      emitVertex(vertexBuilder, lineStyle, joinPoint,
          JOIN_INDICES[3], uvCoord, flippedEnd, fullState);
      emitVertex(vertexBuilder, lineStyle, joinPoint,
          JOIN_INDICES[4], uvCoord, endNormalCopy, fullState);
      if (crossedLineBreak) {
        emitVertex(vertexBuilder, lineStyle, joinPoint,
            JOIN_INDICES[3], uvCoord, flippedEnd, partState);
        emitVertex(vertexBuilder, lineStyle, joinPoint,
            JOIN_INDICES[4], uvCoord, endNormalCopy, partState);
      }
    }
  }

  /** Draws the filled triangles of the internal portion of an arc join. */
  private static void emitJointFan(
      VertexBuilder vertexBuilder,
      LineStyle contextLineStyle,
      int jointMeshRank,
      Transform nextPoint,
      float uvCoord,
      SegmentState segmentState,
      Transform startNormal,
      Transform endNormal,
      int colorIndex) {

    // Each arc vector is followed by a center vertex with role 6 and a zero normal, alternating
    // rim and center around the join point. An empty arc array emits nothing.
    Transform[] jointFanTransforms = computeArcPoints(jointMeshRank, startNormal, endNormal);
    for (Transform transform : jointFanTransforms) {
      emitVertex(vertexBuilder,
          contextLineStyle,
          nextPoint,
          colorIndex,
          uvCoord,
          transform,
          segmentState);
      emitVertex(vertexBuilder,
          contextLineStyle,
          nextPoint,
          JOIN_INDICES[2],
          uvCoord,
          Transform.ORIGIN,
          segmentState);
    }
  }

  // Returns the intermediate vectors obtained by rotating firstVector toward secondVector in
  // equal steps. Endpoint vectors are not returned.
  private static Transform[] computeArcPoints(int jointMeshRank, Transform firstVector,
      Transform secondVector) {
    // Rank 0 gives no fan, and rank 1 always splits the turn in two, returning the single
    // half-angle vector. Rank 2 uses floor(|angle| * 10 / π) strips, and any other rank gives
    // none.
    if (jointMeshRank == 0) {
      return new Transform[0];
    }
    float rawAngle = computeAngle(firstVector, secondVector);
    int numStrips = 2;
    if (jointMeshRank != 1) {
      if (jointMeshRank != 2) {
        return new Transform[0];
      }
      double scaledAngle = Math.abs(rawAngle) * 10.0f;
      // E.g. a quarter turn (π/2) gives 5 strips and four vectors at 1/5 to 4/5 of the angle.
      // Turns under π/10 give 0 strips, and exactly one strip yields an empty array.
      numStrips = (int) (scaledAngle / Math.PI);
      if (numStrips <= 0) {
        return new Transform[0];
      }
    }
    Transform[] vectors = new Transform[numStrips - 1];
    for (int i = 1; i < numStrips; ++i) {
      Transform transform = new Transform();
      float sliceAngle = i * rawAngle / numStrips;
      // A 2D rotation of firstVector by sliceAngle, so every returned vector keeps firstVector's
      // length.
      transform.x = (float) (firstVector.x * Math.cos(sliceAngle)
          - firstVector.y * Math.sin(sliceAngle));
      transform.y = (float) (firstVector.x * Math.sin(sliceAngle)
          + firstVector.y * Math.cos(sliceAngle));
      vectors[i - 1] = transform;
    }
    return vectors;
  }

  private static float computeAngle(Transform f, Transform g) {
    // atan2 of the cross term and the dot product gives an angle in [-π, π] whose sign follows the
    // cross term, which the arc rotation relies on.
    float angle =
        (float)
            Math.atan2(
                Transform.cross(Transform.ORIGIN, f, g),
                f.dot(g));
    return angle;
  }

  /** Packs both components of {@code coords} as 16-bit values into one int. */
  private static int packCoordPair(Transform coords) {
    int packedX = packCoord16(coords.x);
    int packedY = packCoord16(coords.y);
    // Each 16-bit value is stored with its bytes swapped, y in the upper half and x in the lower;
    // e.g. x 0x1234 and y 0xABCD give 0xCDAB3412.
    return packedY << 8 & 0xFF0000
        | packedY << 24 & 0xFF000000
        | packedX << 8 & 0xFF00
        | packedX >> 8;
  }

  /**
   * Packs the scaled alpha into the low 16 bits and the 8-bit packed x and y of {@code coords}
   * into the upper bytes.
   */
  private static int packColorWithAlpha(float scale, float alpha, Transform coords) {
    // E.g. a zero normal packs to 127 on each axis, giving 0x7F7F0000 ORed with the fixed-point
    // value.
    return toFixedPoint(alpha * scale)
        | (packCoord(coords.y) << 24 & 0xFF000000 | packCoord(coords.x) << 16 & 0xFF0000);
  }

  /** Maps a value in [-MAX_MITER_LENGTH, MAX_MITER_LENGTH] to 8 bits. */
  private static int packCoord(float coord) {
    // Maps [-MAX_MITER_LENGTH, MAX_MITER_LENGTH] onto [0, 255] with truncation: 0 gives 127, the
    // maximum 255 and the minimum 0. Values out of range wrap through the & 0xFF mask.
    return (int) ((coord * PACK_SCALE + 0.5f) * 255.0f) & 0xFF;
  }

  /** Maps a value in [-MAX_MITER_LENGTH, MAX_MITER_LENGTH] to 16 bits. */
  private static int packCoord16(float coord) {
    // The same mapping onto [0, 65535]; 0 gives 32767.
    return (int) ((coord * PACK_SCALE + 0.5f) * 65535.0f) & 0xFFFF;
  }

  public static float wrapAngle(float deltaAngle) {
    // Subtracts or adds 1.0737418E09 until the value lies within ±5.368709E08; e.g. 6.0E08 becomes
    // about -4.737418E08. Each pass moves the value by one step.
    while (deltaAngle > 5.368709E08F) {
      deltaAngle -= 1.0737418E09F;
    }
    while (deltaAngle < -5.368709E08F) {
      deltaAngle += 1.0737418E09F;
    }
    return deltaAngle;
  }

  public static int wrapAngleInt(int deltaAngle) {
    // Integer form of wrapAngle: 536870913 becomes -536870911, while ±536870912 itself is left
    // unchanged.
    while (deltaAngle > 536870912) {
      deltaAngle -= 1073741824;
    }
    while (deltaAngle < -536870912) {
      deltaAngle += 1073741824;
    }
    return deltaAngle;
  }

  private static boolean isRoundCap(int capKind) {
    // Cap codes 1, 2 and 4 take the round branches in strokeSegments; any other value takes the
    // edge-only path.
    return capKind == 2 || capKind == 1 || capKind == 4;
  }

  // Positions are made relative to (offsetX, offsetY).
  public static void strokeIntPath(int[] path, int offsetX, int offsetY, int[] styleBreaks,
      float[] dashLengths, float[] gapLengths, float[] dashOffsets, float scale,
      float startDistance, VertexBuilder vertexBuilder) {
    // Fewer than four ints means fewer than two points; nothing is emitted and markBatchEnd is not
    // called.
    if (path.length < 4) {
      return;
    }
    // Copied to floats for the float-based dash walk; int values beyond 2^24 in magnitude can
    // round in the conversion.
    float[] path2 = new float[path.length];
    for (int i = 0; i < path.length; i++) {
      path2[i] = path[i];
    }

    strokeVariableWidthSegments(
            path2,
            offsetX,
            offsetY,
            styleBreaks,
            dashLengths,
            gapLengths,
            dashOffsets,
            scale,
            startDistance,
            vertexBuilder);
  }

  /** Emits one quad per dash along the path, stepping by dash length plus gap length. */
  private static void strokeVariableWidthSegments(
      float[] coords,
      float offsetX,
      float offsetY,
      int[] styleBreaks,
      float[] dashLengths,
      float[] gapLengths,
      float[] dashOffsets,
      float scale,
      float startDistance,
      VertexBuilder vertexBuilder) {

    if (coords.length < 4) {
      return;
    }

    int numPoints = coords.length / 2;

    // styleBreaks holds point indices; null or empty means one style for the whole path.
    int nextStyleBreak =
        (styleBreaks != null && styleBreaks.length != 0) ? styleBreaks[0] : numPoints;
    int styleIndex = 0;

    // All three lengths are multiplied by scale. Only dashOffsets[0] is ever read, while dash and
    // gap lengths are re-read at each style break.
    float dashLength = dashLengths[0] * scale;
    float gapLength = gapLengths[0] * scale;
    float dashOffset = dashOffsets[0] * scale;

    // Path length covered by the segments before the current one.
    float traversedLength = 0;

    // Returns without emitting anything or calling markBatchEnd.
    if (dashLength <= 0) {
      return;
    }

    Transform segmentStart = new Transform();
    Transform segmentEnd = new Transform();
    Transform segment = new Transform();

    // The walk subtracts startDistance again, so dash placement depends only on the offset, dash
    // and gap. startDistance only shifts the distance value stored in each square.
    float position = dashOffset + startDistance;

    segmentStart.x = coords[0] - offsetX;
    segmentStart.y = coords[1] - offsetY;
    segmentEnd.x = coords[2] - offsetX;
    segmentEnd.y = coords[3] - offsetY;
    Transform.subtractInto(segmentEnd, segmentStart, segment);
    float segmentLength = segment.length();

    Transform quadPoint = new Transform();
    Transform scaledEnd = new Transform();
    int segmentEndIndex = 1;

    // Example: offset 0, dash 2, gap 3, scale 1 and one segment (0,0)–(10,0). Squares are centered
    // at x = 0, 5 and 10; then 15 runs past the last point and the loop ends.
    while (true) {
      float distance = position - startDistance;
      float intoSegment = distance - traversedLength;

      // Advance to the segment containing the current position.
      boolean pastEnd = false;
      // Skips whole segments while the position lies beyond the current one, accumulating
      // traversedLength. Running past the final segment ends the walk.
      while (intoSegment > segmentLength) {
        if (segmentEndIndex + 1 == numPoints) {
          pastEnd = true;
          break;
        }
        segmentEndIndex++;
        int coordIndex = segmentEndIndex * 2;
        segmentStart.set(segmentEnd);
        segmentEnd.x = coords[coordIndex] - offsetX;
        segmentEnd.y = coords[coordIndex + 1] - offsetY;
        Transform.subtractInto(segmentEnd, segmentStart, segment);
        traversedLength += segmentLength;
        segmentLength = segment.length();
        intoSegment = distance - traversedLength;
      }
      if (pastEnd) {
        break;
      }

      // Linear interpolation between the segment ends, at fraction t of its length.
      float t = intoSegment / segmentLength;
      Transform.scaleInto(segmentStart, 1.0f - t, quadPoint);
      quadPoint.add(Transform.scaleInto(segmentEnd, t, scaledEnd));
      emitQuad(quadPoint, position, dashLength, vertexBuilder);

      // The style advances by at most one entry per emitted dash, once the current segment's start
      // point index reaches the next break.
      if (segmentEndIndex - 1 >= nextStyleBreak) {
        if (styleBreaks == null) {
          nextStyleBreak = numPoints;
        } else {
          styleIndex++;
          nextStyleBreak =
              (styleIndex < styleBreaks.length) ? styleBreaks[styleIndex] : numPoints;
        }
        dashLength = dashLengths[styleIndex] * scale;
        gapLength = gapLengths[styleIndex] * scale;
      }

      position += dashLength + gapLength;
    }
    vertexBuilder.markBatchEnd();
  }

  public static void strokeVariableWidth(float[] coords,
          float offsetX,
          float offsetY,
          int[] styleBreaks,
          float[] dashLengths,
          float[] gapLengths,
          float[] dashOffsets,
          float scale,
          VertexBuilder vertexBuilder) {
    // The same dash walk with a starting distance of 0, so each square's distance equals its
    // offset along the path.
    strokeVariableWidthSegments(coords,
            offsetX,
            offsetY,
            styleBreaks,
            dashLengths,
            gapLengths,
            dashOffsets,
            scale,
            0.0f,
            vertexBuilder);
  }

  /** Emits two triangles covering a square of side {@code size} centered on quadPoint. */
  private static void emitQuad(
      Transform quadPoint,
      float distance,
      float size,
      VertexBuilder vertexBuilder) {
    // Corners p0 to p3 run counterclockwise from bottom-left in a y-up frame, with texture
    // coordinates (0,0), (1,0), (1,1) and (0,1). Triangles p3-p0-p1 and p3-p1-p2 cover the square,
    // and every vertex carries distance.
    float halfwidth = size / 2.0f;

    vertexBuilder.addRawVertex(
        quadPoint.x - halfwidth, quadPoint.y + halfwidth, distance, 0, 1); // p3
    vertexBuilder.addRawVertex(
        quadPoint.x - halfwidth, quadPoint.y - halfwidth, distance, 0, 0); // p0
    vertexBuilder.addRawVertex(
        quadPoint.x + halfwidth, quadPoint.y - halfwidth, distance, 1, 0); // p1
    vertexBuilder.addRawVertex(
        quadPoint.x - halfwidth, quadPoint.y + halfwidth, distance, 0, 1); // p3
    vertexBuilder.addRawVertex(
        quadPoint.x + halfwidth, quadPoint.y - halfwidth, distance, 1, 0); // p1
    vertexBuilder.addRawVertex(
        quadPoint.x + halfwidth, quadPoint.y + halfwidth, distance, 1, 1); // p2
  }

  public static void emitPoint(int x, int y, VertexBuilder vertexBuilder) {
    // Passes the point straight to finishBatch; no packing happens here.
    vertexBuilder.finishBatch(x, y);
  }

  public static void emitColoredPoint(
      int x, int y, float[] color, VertexBuilder vertexBuilder) {
    // color must hold four components, each at most 255, as packColors requires.
    PackedColor packedColor = packColors(color);
    vertexBuilder.addColoredVertex(x, y, packedColor.high, packedColor.low);
  }

  /**
   * Render the path one line at a time using projected coordinates.
   */
  public static void strokeProjectedPolyline(int[] path, int numPoints,
                                             float strokeWidth, int centerX, int centerY, float aspect,
                                             float fractionalLength, boolean addFraction, VertexBuilder vertexBuilder) {

    // At least two points are needed to form a segment.
    if (numPoints <= 1) {
      return;
    }

    // Index of the first vertex this call adds; the triangle loops below address vertices relative
    // to it.
    int vertexRank = vertexBuilder.vertexCount;

    WorldPoint center = new WorldPoint(centerX, centerY);
    WorldPoint previous = new WorldPoint(path[0], path[1]);
    WorldPoint current = new WorldPoint();
    WorldPoint following = new WorldPoint();
    WorldPoint diff = new WorldPoint();
    WorldPoint fastWindingDelta = new WorldPoint();
    WorldPoint orientation = new WorldPoint();
    WorldPoint previousStartCap = new WorldPoint();
    WorldPoint previousEndCap = new WorldPoint();
    WorldPoint currentStartCap = new WorldPoint();
    WorldPoint currentEndCap = new WorldPoint();

    // Every point is made relative to the center before the stroke offsets are applied.
    WorldPoint.subtractInto(previous, center, previous);

    float fraction = 0;

    for (int j = 1; j < numPoints; j++) {
      current.setXY(path[2 * j], path[2 * j + 1]);
      WorldPoint.subtractInto(current, center, current);

      WorldPoint.subtractInto(current, previous, diff);

      float len = (float) Math.hypot(diff.xCoord, diff.yCoord);

      // A zero-length segment has no direction, so the offset falls back to (strokeWidth, 0).
      if (len == 0) {
        orientation.setXY((int) strokeWidth, 0);
      } else {
        // The perpendicular is scaled to strokeWidth through a float Transform and truncated back
        // to ints; e.g. diff (0, 10) with width 3 gives perpendicular (-10, 0) and offset (-3, 0).
        perpendicularOf(diff, orientation);
        // Scale the normal to strokeWidth.
        Transform temporary = new Transform(orientation.xCoord, orientation.yCoord);
        Transform.scaleInto(temporary, strokeWidth / len, temporary);
        orientation.setXY((int) temporary.x, (int) temporary.y);
      }

      // With addFraction the coordinate grows by len * aspect per segment; e.g. lengths 10 and 20
      // with aspect 0.5 give 0, 5 and 15. Otherwise both ends use fractionalLength.
      float fraction0 = addFraction ? fraction : fractionalLength;
      fraction += len * aspect;
      float fraction1 = addFraction ? fraction : fractionalLength;

      WorldPoint.subtractInto(previous, orientation, previousStartCap);
      WorldPoint.addInto(previous, orientation, previousEndCap);
      WorldPoint.subtractInto(current, orientation, currentStartCap);
      WorldPoint.addInto(current, orientation, currentEndCap);

      // Five vertices per segment, in this order: previous + offset (0), previous - offset (1),
      // current - offset (1), current + offset (0), and current itself (0.5).
      vertexBuilder.addVertex(previousEndCap, 0.0f, fraction0);
      vertexBuilder.addVertex(previousStartCap, 1.0f, fraction0);
      vertexBuilder.addVertex(currentStartCap, 1.0f, fraction1);
      vertexBuilder.addVertex(currentEndCap, 0.0f, fraction1);
      vertexBuilder.addVertex(current, 0.5f, fraction1);

      previous.set(current);
    }

    // Two triangles per segment cover its four corner vertices; the center vertex at k + 4 is used
    // only by the joint fills.
    for (int i = 0; i < numPoints - 1; i++) {
      int k = vertexRank + (i * 5);
      vertexBuilder.addTriangle(k, k + 1, k + 2);
      vertexBuilder.addTriangle(k, k + 2, k + 3);
    }

    // Fill the gap at each interior vertex on the outer side of the turn.
    for (int i = 0; i < numPoints - 2; i++) {
      // Turn direction is taken from the raw path points.
      previous.setXY(path[2 * i], path[2 * i + 1]);
      current.setXY(path[2 * i + 2], path[2 * i + 3]);
      following.setXY(path[2 * i + 4], path[2 * i + 5]);
      WorldPoint.subtractInto(current, previous, diff);
      WorldPoint.subtractInto(following, current, fastWindingDelta);

      Transform temporary = new Transform(diff.xCoord, diff.yCoord);
      Transform temporary0 = new Transform(fastWindingDelta.xCoord, fastWindingDelta.yCoord);
      boolean leftTurn = Transform.cross(Transform.ORIGIN, temporary, temporary0) > 0;

      // k + 2 and k + 3 are segment i's corners at the shared point, k + 4 its center, and k + 5
      // and k + 6 the first two vertices of segment i + 1. A left turn fills between the
      // minus-offset corners, a right turn between the plus-offset ones.
      int k = vertexRank + (i * 5);
      if (leftTurn) {
        vertexBuilder.addTriangle(k + 2, k + 6, k + 4);
      } else {
        vertexBuilder.addTriangle(k + 3, k + 4, k + 5);
      }
    }

    // If the path is closed, also fill the gap where the last segment meets the first.
    int lk = 2 * numPoints - 2;
    // lk first indexes the last point's x. When that point equals the first, the joint at the
    // start is filled between the last segment's vertices, based at vertexRank + 5 * (numPoints -
    // 2), and the first segment's opening corners at vertexRank and vertexRank + 1.
    if ((path[0] == path[lk]) && (path[1] == path[lk + 1])) {
      previous.setXY(path[lk - 2], path[lk - 1]);
      current.setXY(path[0], path[1]);
      following.setXY(path[2], path[3]);
      WorldPoint.subtractInto(current, previous, diff);
      WorldPoint.subtractInto(following, current, fastWindingDelta);

      Transform temporary1 = new Transform(diff.xCoord, diff.yCoord);
      Transform temporary2 = new Transform(fastWindingDelta.xCoord, fastWindingDelta.yCoord);
      boolean leftTurn = Transform.cross(Transform.ORIGIN, temporary1, temporary2) > 0;

      lk = vertexRank + (5 * (numPoints - 2));
      if (leftTurn) {
        vertexBuilder.addTriangle(lk + 2, vertexRank + 1, lk + 4);
      } else {
        vertexBuilder.addTriangle(lk + 3, lk + 4, vertexRank);
      }
    }

    vertexBuilder.markBatchEnd();

  }

  private static void perpendicularOf(WorldPoint src, WorldPoint outPerpendicular) {
    // x is read first so the rotation (x, y) to (-y, x) holds even when src and outPerpendicular
    // are the same object.
    int x = src.xCoord;
    outPerpendicular.xCoord = -src.yCoord;
    outPerpendicular.yCoord = x;
  }

  /** Scales direction to the given length into outputDirection. */
  private static Transform scaleToLength(Transform direction, float length, Transform outputDirection) {
    // A zero length yields the zero vector and a zero direction is returned as it is; e.g. (3, 4)
    // with length 10 gives (6, 8).
    if (length == 0) {
      return outputDirection.set(0, 0);
    }
    float len = direction.length();
    if (len == 0) {
      return outputDirection.set(direction);
    }
    return Transform.scaleInto(direction, length / len, outputDirection);
  }

  /** Sum of the two directions, rescaled by 255 / cos(half the angle between them). */
  private static Transform computeMiterVector(
      Transform inputDirections, Transform otherDirections) {
    Transform vector = new Transform();
    Transform.addInto(inputDirections, otherDirections, vector);
    // The factor widens with the angle between the directions: 255 when they are parallel, about
    // 360.6 at 90 degrees.
    double clamped =
        Math.abs(255 / Math.cos(computeAngle(inputDirections, otherDirections) / 2));

    Transform miterVector = Transform.hadamard(vector, vector);
    return Transform.scaleInto(miterVector, (float) clamped, miterVector);
  }

}
