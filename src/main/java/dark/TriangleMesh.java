/*
 * Holds a triangle mesh as flat arrays of integer x,y positions, texture coordinates, normals and
 * triangle indices, and reads triangles back out of them. The static helpers build index arrays:
 * fan triangulation for a single polygon, and fan plus alternating-winding strip indices for
 * groups of contours; tessellate passes general input to NativeTessellator. getTriangle and
 * getTexCoords both go through getCornerIndices, which uses the index array when there is one and
 * otherwise reads the arrays as consecutive unindexed triangles. splitIntoPieces turns the
 * positions into polylines at the given break indices, and forEachTriangle feeds every triangle
 * into a RegionUnion as a Polygon.
 */
package dark;

import com.google.android.apps.gmm.map.api.model.NativeTessellator;
import com.google.android.libraries.navigation.internal.xz.bs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class TriangleMesh {

    /**
     * Equals what the loop in fanIndices produces for a quad starting at 0. The same array is
     * returned each time, so a caller that writes into the result changes it for later calls.
     */
    private static final int[] QUAD_TRIANGLE_INDICES = {0, 2, 1, 0, 3, 2};

    private static final float[] EMPTY_FLOATS = new float[0];

    /**
     * Read only by splitIntoPieces, which takes half of it as the number of points.
     */
    private final int vertexCount;

    public final int[] intPositions;
    public final float[] texCoords;
    public final int[] triangleIndices;
    public final float[] normals;

    public TriangleMesh(int[] intPositions, float[] texCoords, float[] normals, int[] triangleIndices, int vertexCount) {
        this.intPositions = intPositions;
        this.texCoords = texCoords;
        this.normals = normals;
        this.triangleIndices = triangleIndices;
        this.vertexCount = vertexCount;
    }

    public static TriangleMesh ofPositions(int[] positions) {
        int[] indices = fanIndices(0, positions.length / 2);
        // vertexCount receives the array length at two ints per point; texture coordinates are
        // left empty and normals null.
        return new TriangleMesh(positions, EMPTY_FLOATS, null, indices, positions.length);
    }

    // Triangle fan indices for a convex polygon starting at the given vertex.
    public static int[] fanIndices(int start, int count) {
        // Fewer than three vertices form no triangle, so an empty array is returned.
        if (count < 3) {
            return new int[0];
        }

        if (count == 4 && start == 0) {
            return QUAD_TRIANGLE_INDICES;
        }

        // Each triangle is (start, start+i+2, start+i+1), wrapping modulo count; start 0 with
        // count 5 gives 0,2,1 then 0,3,2 then 0,4,3.
        int[] result = new int[(count - 2) * 3];
        int index = 0;
        for (int i = 0; i < count - 2; i++) {
            result[index++] = start;
            result[index++] = (start + i + 2) % count;
            result[index++] = (start + i + 1) % count;
        }
        return result;
    }

    public static TriangleMesh tessellate(bs vertices, TessellationParams features, boolean useTriangleStrips)
            throws IOException {
        return NativeTessellator.ǃ(vertices, features, useTriangleStrips);
    }

    // Writes fan indices for the outer contours, then strip indices for the inner contours.
    public static void fillContourIndices(
            int outerStart, List<Integer> outerHoles,
            int innerStart, List<Integer> innerHoles,
            int index, int[] output, int outputStart) throws IOException {

        int writeIndex;
        int boundary;
        int fillIndex;

        // Both totals being zero means there are no vertices, so nothing is written. Otherwise
        // output needs room from outputStart for n-2 triangles of three indices per contour of n
        // vertices.
        if (outerStart == 0 && innerStart == 0) {
            return;
        }

        writeIndex = outputStart;
        boundary = 0;
        // Each outerHoles entry ends one contour and outerStart ends the last, so they act as
        // running vertex offsets, and each contour gets a fan around its first vertex. With
        // outerHoles [4] and outerStart 7, this writes 0,1,2 and 0,2,3, then 4,5,6, each shifted
        // by index.
        for (fillIndex = 0; fillIndex <= outerHoles.size(); fillIndex++) {
            int hole;
            if (fillIndex < outerHoles.size()) {
                hole = outerHoles.get(fillIndex);
            } else {
                hole = outerStart;
            }

            for (int i = boundary; i < hole - 2; i++) {
                output[writeIndex++] = index + boundary;
                output[writeIndex++] = index + i + 1;
                output[writeIndex++] = index + i + 2;
            }
            boundary = hole;
        }

        // Inner vertices follow the outer ones, so their offsets are shifted past all outerStart
        // outer vertices.
        index += outerStart;
        boundary = 0;
        for (fillIndex = 0; fillIndex <= innerHoles.size(); fillIndex++) {
            int hole;
            if (fillIndex < innerHoles.size()) {
                hole = innerHoles.get(fillIndex);
            } else {
                hole = innerStart;
            }

            // Strip triangles alternate winding by swapping the first two corners on every other
            // triangle, and the flag restarts for each contour; a five-vertex contour gives 0,1,2
            // then 2,1,3 then 2,3,4.
            boolean flip = false;
            for (int i = boundary; i < hole - 2; i++) {
                if (flip) {
                    output[writeIndex++] = index + i + 1;
                    output[writeIndex++] = index + i;
                } else {
                    output[writeIndex++] = index + i;
                    output[writeIndex++] = index + i + 1;
                }
                output[writeIndex++] = index + i + 2;
                flip = !flip;
            }
            boundary = hole;
        }
    }

    public int getTriangleCount() {
        // When there are neither indices nor positions, this falls back to six texture floats per
        // triangle.
        int count = countTriangles();
        if (count == 0) {
            return texCoords.length / 6;
        }
        return count;
    }

    private int countTriangles() {
        // Indexed meshes have three indices per triangle; unindexed positions hold six ints per
        // triangle, which is three points of two ints each.
        if (triangleIndices != null && triangleIndices.length > 0) {
            return triangleIndices.length / 3;
        }
        if (intPositions.length > 0) {
            return intPositions.length / 6;
        }
        return 0;
    }

    private WorldPoint getPoint(int index) {
        WorldPoint point = new WorldPoint(intPositions[index * 2], intPositions[index * 2 + 1], 0);
        return point;
    }

    public void getTriangle(int index, WorldPoint p0, WorldPoint p1, WorldPoint p2) {
        // The offsets from getCornerIndices point at x, and ++ steps each one to y; z is always
        // zero. Empty positions leave the points unchanged.
        int[] indices = getCornerIndices(index);

        if (intPositions != null && intPositions.length > 0) {
            p0.xCoord = intPositions[indices[0]++];
            p0.yCoord = intPositions[indices[0]++];
            p0.zCoord = 0;

            p1.xCoord = intPositions[indices[1]++];
            p1.yCoord = intPositions[indices[1]++];
            p1.zCoord = 0;

            p2.xCoord = intPositions[indices[2]++];
            p2.yCoord = intPositions[indices[2]++];
            p2.zCoord = 0;
        }
    }

    public void getTexCoords(int index, float[] past) {
        int[] indices = getCornerIndices(index);
        if (texCoords != null && texCoords.length > 0) {
            // Writes u,v for the three corners using the same two-per-vertex offsets as positions;
            // a destination shorter than six is left untouched.
            if (past.length >= 6) {
                past[0] = texCoords[indices[0]++];
                past[1] = texCoords[indices[0]++];
                past[2] = texCoords[indices[1]++];
                past[3] = texCoords[indices[1]++];
                past[4] = texCoords[indices[2]++];
                past[5] = texCoords[indices[2]++];
            }
        }
    }

    private int[] getCornerIndices(int index) {
        int[] cornerIndices = new int[]{0, 0, 0};

        // Indices are vertex numbers, doubled to reach the x slot of a two-value vertex. Without
        // indices, triangle n starts at offset 6n, so triangle 2 uses offsets 12, 14 and 16.
        if (triangleIndices != null && triangleIndices.length > 0) {
            cornerIndices[0] = triangleIndices[index * 3 + 0] * 2;
            cornerIndices[1] = triangleIndices[index * 3 + 1] * 2;
            cornerIndices[2] = triangleIndices[index * 3 + 2] * 2;
        } else {
            cornerIndices[0] = index * 3 * 2;
            cornerIndices[1] = cornerIndices[0] + 2;
            cornerIndices[2] = cornerIndices[1] + 2;
        }

        return cornerIndices;
    }

    public List<WorldPolyline> splitIntoPieces(int[] pathBreaks, int[] drawBreaks) {
        List<WorldPolyline> results = new ArrayList<WorldPolyline>();
        WorldPolyline.Builder builder = new WorldPolyline.Builder();

        // count is the number of points, reading vertexCount as two values per point; fewer than
        // two points, or a null break array, yields an empty list.
        int count = vertexCount / 2;
        if (count < 2) {
            return results;
        }

        if (drawBreaks == null || pathBreaks == null) {
            return results;
        }

        // lastDrawnPoint holds the first point of the current drawn run. It is appended at a draw
        // break or at the end to close the run back to its start, and after a draw break it is
        // cleared and then refilled with the next point.
        WorldPoint firstPoint = getPoint(0);
        WorldPoint lastDrawnPoint = firstPoint;

        int nextDrawBreak = drawBreaks.length > 0 ? drawBreaks[0] : -1;
        int nextPathBreak = pathBreaks.length > 0 ? pathBreaks[0] : -1;
        int pathBreakIndex = 0;
        // A path break at index 0 means the first point is not added to any piece, and the next
        // path break is loaded.
        if (nextPathBreak == 0) {
            nextPathBreak = pathBreakIndex < pathBreaks.length - 1 ? pathBreaks[++pathBreakIndex] : -1;
        } else {
            builder.add(firstPoint);
        }

        int drawBreakIndex = 0;
        for (int i = 1; i < count; i++) {
            WorldPoint current = getPoint(i);
            if (lastDrawnPoint == null) {
                lastDrawnPoint = current;
            }

            // A draw break at i+1 ends the run at i: current is added, and unless i is also a path
            // break the run is closed back to its start point; the piece is then emitted if it has
            // two or more points.
            if (nextDrawBreak == i + 1) {
                drawBreakIndex++;
                nextDrawBreak = drawBreakIndex < drawBreaks.length ? drawBreaks[drawBreakIndex] : -1;

                builder.add(current);
                if (nextPathBreak == i) {
                    pathBreakIndex++;
                    nextPathBreak = pathBreakIndex < pathBreaks.length ? pathBreaks[pathBreakIndex] : -1;
                } else {
                    builder.add(lastDrawnPoint);
                }

                if (builder.count > 1) {
                    results.add(builder.build());
                }
                builder = new WorldPolyline.Builder();
                lastDrawnPoint = null;

            } else if (nextPathBreak == i) {
                // A path break ends the piece at current without closing it, but keeps the run
                // start for a later close.
                builder.add(current);
                pathBreakIndex++;
                nextPathBreak = pathBreakIndex < pathBreaks.length ? pathBreaks[pathBreakIndex] : -1;

                if (builder.count > 1) {
                    results.add(builder.build());
                }
                builder = new WorldPolyline.Builder();
            } else {
                builder.add(current);
            }
        }

        // With no path break pending, the last piece is closed back to its run start. With no
        // breaks at all, four points give the piece 0,1,2,3,0.
        if (nextPathBreak == -1 && lastDrawnPoint != null) {
            builder.add(lastDrawnPoint);
        }
        if (builder.count > 1) {
            results.add(builder.build());
        }

        return results;
    }

    public void forEachTriangle(RegionUnion union) {
        // All triangles are built first, each with fresh corner points, and then added to the
        // union one at a time.
        for (Polygon polygon : buildTriangles()) {
            union.add(polygon);
        }
    }

    private Collection<Polygon> buildTriangles() {
        Collection<Polygon> triangles = new ArrayList<Polygon>();
        int triangleCount = getTriangleCount();
        for (int i = 0; i < triangleCount; i++) {
            WorldPoint[] corners = new WorldPoint[]{
                    new WorldPoint(), new WorldPoint(), new WorldPoint()
            };
            getTriangle(i, corners[0], corners[1], corners[2]);
            triangles.add(new Polygon(corners));
        }
        return triangles;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash look only at positions and triangle indices, so meshes that differ
        // only in texture coordinates, normals or vertexCount compare equal.
        if (obj instanceof TriangleMesh) {
            TriangleMesh other = (TriangleMesh) obj;
            return Arrays.equals(intPositions, other.intPositions)
                    && Arrays.equals(triangleIndices, other.triangleIndices);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(intPositions) + Arrays.hashCode(triangleIndices);
    }
}
