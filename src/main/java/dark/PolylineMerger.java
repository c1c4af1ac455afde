/*
 * Joins polylines whose endpoints coincide exactly into longer polylines. mergePolylines hands the
 * segment list to mergeNodes, which passes each segment in input order to mergeSegment;
 * mergeSegment links it to at most one span ending at its first point and at most one starting at
 * its last point, replacing them with one combined span. The three share the span set and the two
 * endpoint maps. buildSegment then turns each surviving span's index list into one polyline.
 */
package dark;

import com.google.android.libraries.navigation.internal.vu.dc;
import com.google.android.libraries.navigation.internal.vu.ii;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Helper for merging multiple {@link WorldPolyline}s that meet end-to-end
 * into single contiguous {@code WorldPolyline}s.
 */
public final class PolylineMerger {
  private static WorldPolyline buildSegment(List<WorldPolyline> segments, List<Integer> indexList) {
    // Compute result size
    int totalVertices = 0;
    for (int i = 0; i < indexList.size(); i++) {
      WorldPolyline srcLine = segments.get(indexList.get(i));
      // coords holds interleaved x,y pairs, so length / 2 is the vertex count; each segment after
      // the first shares its first vertex with the previous one's last, so that vertex is counted
      // once. Example: segments of 3 and 4 vertices give 3 + 3 = 6 vertices, a buffer of 12 ints.
      totalVertices += srcLine.coords.length / 2 - (i > 0 ? 1 : 0);
    }

    // Copy the vertices from each segment
    int[] buffer = new int[totalVertices * 2];
    WorldPoint pt = new WorldPoint();
    int src = 0;
    int index = 0;
    while (src < indexList.size()) {
      WorldPolyline line = segments.get(indexList.get(src));
      int numSrcVertices = line.coords.length / 2;
      // Skipping index 0 for every segment but the first keeps the joint vertex from being written
      // twice, matching the size computed above.
      int srcIndex = src > 0 ? 1 : 0;
      while (srcIndex < numSrcVertices) {
        line.getPointInto(srcIndex, pt);
        buffer[index++] = pt.xCoord;
        buffer[index++] = pt.yCoord;
        srcIndex++;
      }
      src++;
    }
    // The result takes the first segment's width; an empty index list yields width 0.
    float width = indexList.isEmpty() ? 0 : segments.get(indexList.get(0)).width;
    return new WorldPolyline(buffer, width);
  }

  private static Collection<PolylineSpan> mergeNodes(List<WorldPolyline> spanList) {
    Set<PolylineSpan> mergedSpans = new HashSet<>();
    dc<WorldPoint, PolylineSpan> startMap =
        new dc<>();
    dc<WorldPoint, PolylineSpan> endMap =
        new dc<>();
    for (int index = 0; index < spanList.size(); index++) {
      mergeSegment(
          spanList.get(index), index,
          mergedSpans, startMap, endMap);
    }
    return mergedSpans;
  }

  private static void removeNode(PolylineSpan node,
      ii<WorldPoint, PolylineSpan> startMap,
      ii<WorldPoint, PolylineSpan> endMap,
      Set<PolylineSpan> nodeSet) {
    startMap.c(node.getStart(), node);
    endMap.c(node.getEnd(), node);
    nodeSet.remove(node);
  }

  private static void mergeSegment(WorldPolyline segment, int segmentIndex,
      Set<PolylineSpan> mergedSpans,
      ii<WorldPoint, PolylineSpan> startMap,
      ii<WorldPoint, PolylineSpan> endMap) {
    // If there are existing pieces to which this can connect, remove them.
    WorldPoint start = segment.pointAt(0);
    PolylineSpan existingA = null;
    // The loop exits after the first match, so at most one span is attached on each side.
    for (PolylineSpan node : endMap.c(start)) {
      existingA = node;
      removeNode(node, startMap, endMap, mergedSpans);
      break;
    }
    WorldPoint end = segment.lastPoint();
    PolylineSpan existingB = null;
    for (PolylineSpan node : startMap.c(end)) {
      existingB = node;
      removeNode(node, startMap, endMap, mergedSpans);
      break;
    }
    // Indices run from the span ending here, through this segment, to the span starting here.
    // Example: a span [0] ending where segment 1 starts gives [0, 1].
    List<Integer> indices = new ArrayList<>();
    if (existingA != null) {
      start = existingA.getStart();
      indices.addAll(existingA.getIndices());
    }
    indices.add(segmentIndex);
    if (existingB != null) {
      end = existingB.getEnd();
      indices.addAll(existingB.getIndices());
    }
    // The combined span takes the outer start and end, so later segments can join at either end.
    PolylineSpan merged = PolylineSpan.create(start, end, indices);
    mergedSpans.add(merged);
    startMap.a(start, merged);
    endMap.a(end, merged);
  }

  /**
   * Merge all source {@link WorldPolyline} geometries whose endpoints
   * connect exactly.
   *
   * @param originalVertexIndices - outparameter, which will be
   *        populated with one list for every polyline result, holding the
   *        indices of the source segments that the result was built from.
   */
  public static List<WorldPolyline> mergePolylines(
      List<WorldPolyline> segments,
      List<List<Integer>> originalVertexIndices) {
    Collection<PolylineSpan> mergedSpans = mergeNodes(segments);
    List<WorldPolyline> result = new ArrayList<>();
    // The spans come from a HashSet, so the output order is not fixed, but the i-th index list
    // always matches the i-th polyline.
    for (PolylineSpan node : mergedSpans) {
      List<Integer> vertexIndices = node.getIndices();
      result.add(buildSegment(segments, vertexIndices));
      originalVertexIndices.add(vertexIndices);
    }
    return result;
  }
}
