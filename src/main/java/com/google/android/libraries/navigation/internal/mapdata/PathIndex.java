package com.google.android.libraries.navigation.internal.mapdata;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.collect.FixedLists;
import com.google.android.libraries.navigation.internal.collect.ListFactory;

import dark.Bounds;
import dark.PointRun;
import dark.WorldPolyline;
import dark.RouteSnapResult;
import dark.WorldPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * A tiled spatial index for a polyline.
 *
 * The index is a binary tree of bounding boxes whose leaves each cover
 * TILE_SIZE vertices; its depth is determined by the path length at
 * construction time.
 *
 * The index can be queried for the path segments that are nearest to a
 * particular position.
 */
public final class PathIndex {

  // How large a tile is. Must be a power of two and all code must be
  // parameterized by this value (shift by TILE_BITS instead of divide by
  // TILE_SIZE, etc).
  static final int TILE_SIZE = 8;
  /**
   * Example: TILE_SIZE 8 gives TILE_BITS 3.
   */
  private static final int TILE_BITS = Integer.numberOfTrailingZeros(TILE_SIZE);

  public final WorldPolyline graph;

  private int depth; // Number of levels in traversal tree
  public final BoundingBox[] boxes; // Search tree structure, nodes are null if not set

  public PathIndex(WorldPolyline graph) {
    this.graph = graph;

    // Coordinates are stored as interleaved x,y pairs, so there are half as many vertices as
    // coords.
    int coordCount = graph.coords.length / 2;
    // This is a ceiling division. Example: 20 vertices give (20 + 7) >> 3 = 3 tiles.
    int tileCount = (coordCount + TILE_SIZE - 1) >> TILE_BITS;
    depth = 1;
    // depth is the smallest value with 2^(depth-1) >= tileCount. Example: 3 tiles give depth 3, 3
    // inner nodes (0..2) and leaves 3..5, 6 boxes in all.
    for (int layerSize = 1; layerSize < tileCount; layerSize <<= 1) {
      ++depth;
    }

    // Build a compact in-memory search tree.
    boxes = new BoundingBox[
        ((1 << (depth - 1)) - 1) // Non-leaf node count
        + tileCount]; // Leaf node count

    WorldPoint point = new WorldPoint();
    // This starts one slot before the first leaf, because vertex 0 increments it before any box is
    // made.
    int tile = ((1 << (depth - 1)) - 1) - 1;

    for (int i = 0; i < coordCount; ++i) {
      graph.getPointInto(i, point);

      // The extend runs before a new tile is opened. The first vertex of each tile therefore also
      // lands in the previous tile's box, so the segment crossing the boundary is covered.
      if (i > 0) {
        boxes[tile].extendWith(point);
      }
      if ((i & (TILE_SIZE - 1)) == 0) {
        ++tile;
        boxes[tile] = new BoundingBox(point);
      }
    }

    // Build the rest of the tree from the leaves.
    for (int layer = depth - 2; layer >= 0; --layer) {
      int end = (1 << (layer + 1)) - 1;
      for (int i = (1 << layer) - 1; i < end; ++i) {
        int node = i << 1;
        // Leaves are filled left to right, so once a child is missing, every later node in this
        // layer is empty too.
        if (!hasBox(node + 1)) {
          break;
        }
        // A node with only a left child copies that child's box.
        boxes[i] = new BoundingBox(boxes[node + 1]);
        if (!hasBox(node + 2)) {
          break;
        }
        boxes[i].extendWithBox(boxes[node + 2]);
      }
    }
  }

  /** Finds all parts of the path that intersect the given bounds */
  public final List<PointRun> findSegments(Bounds bounds) {
    List<PointRun> runs = new ArrayList<>();

    // -2 makes the first node always start a new run.
    int prevVertexIndex = -2;
    int runStart = -1;
    TreeTraversalIterator it = new TreeTraversalIterator(this, bounds, leafNodeFor(0));
    while (it.hasNext()) {
      int vertexIndex = it.next();
      // The iterator yields leaf node indices in ascending order, and a gap between them ends the
      // current run.
      if (vertexIndex - prevVertexIndex > 1) {
        if (runStart >= 0) {
          // The run ends TILE_SIZE + 1 past the last tile's first vertex, capped at the vertex
          // count. Example: leaves starting at vertices 8 and 16 give a run from 8 to min(25, n).
          runs.add(new PointRun(graph, nodeToVertex(runStart), Math.min(nodeToVertex(prevVertexIndex) + TILE_SIZE + 1,
                  graph.coords.length / 2)));
        }
        runStart = vertexIndex;
      }
      prevVertexIndex = vertexIndex;
    }
    if (runStart >= 0) {
      runs.add(new PointRun(graph, nodeToVertex(runStart), Math.min(nodeToVertex(prevVertexIndex) + TILE_SIZE + 1,
              graph.coords.length / 2)));
    }

    return runs;
  }

  /** Finds closest position on the path to the given point. */
  public final RouteSnapResult nearest(WorldPoint point, double searchRadius) {
    return nearestFrom(point, searchRadius, graph.coords.length / 2 - 1);
  }

  /** Same as above, but only searches the first part of the polyline. */
  public final RouteSnapResult nearestFrom(
          WorldPoint point, double searchRadius, int endVertexIndex) {
    return nearestInRange(point, searchRadius, 0, endVertexIndex);
  }

  /**
   * Finds closest position on a part of the given path to the given point.
   *
   * @param pos
   *     The position for which the closest point is to be found.
   * @param searchRadius
   *     Radius to search for closest point.
   * @param startVertexIndex
   *     The start vertex index to search the path between.
   * @param endVertexIndex
   *     The end vertex index to search the path between.
   * @return The closest location on the path.
   */
  public final RouteSnapResult nearestInRange(
          WorldPoint pos,
          double searchRadius,
          int startVertexIndex,
          int endVertexIndex) {
    // The radius is widened by one before truncating to int, so the integer bounds cover the full
    // radius.
    Iterator<Integer> it = new TileRangeIterator(this,
            Bounds.aroundPoint(pos, (int) (searchRadius + 1)), startVertexIndex,
            endVertexIndex);
    WorldPoint currentVertex = new WorldPoint();
    WorldPoint currentPos = new WorldPoint();
    WorldPoint lastVertex = new WorldPoint();

    Candidate best = new Candidate();

    int prev = -2;
    while (it.hasNext()) {
      int i = it.next();
      graph.getPointInto(i, currentVertex);
      // After a gap no segment links to the previous index, so the vertex only becomes the start
      // of a new segment.
      if (i - prev > 1) {
        // Start a run, remember vertex, continue to next.
        graph.getPointInto(i, lastVertex);
        // The run's first index is also the last one the iterator yields, so it is scored as a
        // point.
        if (!it.hasNext()) {
          // Special case: if it's the very last vertex, just add it!
          double dist = pos.distanceTo(currentVertex);
          if (dist <= searchRadius && dist < best.distance) {
            best.point.set(currentVertex);
            best.distance = dist;
            best.index = i;
          }
          break;
        }
        prev = i;
        continue;
      }
      // We have at least two vertices. Find distance to segment and add
      // it. Set last point.
      double distance = WorldPoint.distanceToSegment(
              lastVertex, currentVertex, pos, currentPos);
      if (distance <= searchRadius && distance < best.distance) {
        best.point.set(currentPos);
        best.distance = distance;
        // The index is the segment's start vertex, unless the projection lands exactly on its end
        // vertex.
        if (currentPos.equals(currentVertex)) {
          best.index = i;
        } else {
          best.index = prev;
        }
      }
      lastVertex.set(currentVertex);
      prev = i;
    }

    // best.index stays -1 when nothing is within searchRadius. The two vertices are handed over as
    // scratch space that toSegment overwrites.
    if (best.index >= 0) {
      return best.toSegment(graph, endVertexIndex, lastVertex, currentVertex);
    } else {
      return null;
    }
  }

  /**
   * Finds the points within the given distance of the current point.
   * Interpolates between the vertices on the poly line.
   *
   * @param pos The position for which the search is to be made.
   * @param tolerance Radius to search for close by points.
   * @param sorted If the result should be sorted
   */
  public final List<RouteSnapResult> findWithin(
          WorldPoint pos, double tolerance, boolean sorted) {
    return collectNearest(
            pos, tolerance, 0 /* startVertex */, Integer.MAX_VALUE /* maxResults */, /* strict= */ false, sorted);
  }

  /**
   * Find points withing the Polyline up to a certain number of results.
   *
   * @param pos the position to find the nearest points on the poly line.
   * @param searchRadius the search radius.
   * @param sorted if the result should be sorted
   * @param startVertexIndex the start vertex index to start searching the
   *     polyline.
   * @param maxCount the maximum number of results.
   * @param strict if true, projections onto inner vertices are skipped.
   */
  public final List<RouteSnapResult> findNearestCount(
          WorldPoint pos,
          double searchRadius,
          boolean sorted,
          int startVertexIndex,
          int maxCount,
          boolean strict) {
    Checks.checkArgument(
            startVertexIndex >= 0 && startVertexIndex < (graph.coords.length / 2),
            "startVertexIndex is out of range.");

    // strict is ignored when maxCount is 1, since that case goes through nearestInRange.
    if (maxCount <= 0) {
      // Nothing to do.
      return FixedLists.empty();
    } else if (maxCount == 1) {
      // Save some allocations by doing a special case here.
      RouteSnapResult nearest = nearestInRange(
              pos, searchRadius, startVertexIndex, graph.coords.length / 2 - 1);
      return nearest != null ? FixedLists.of(nearest) : FixedLists.empty();
    } else {
      // Do a more genral search with limited result list sizes.
      return collectNearest(pos, searchRadius, startVertexIndex, maxCount, strict, sorted);
    }
  }

  private List<RouteSnapResult> collectNearest(
          WorldPoint pos,
          double searchRadius,
          int startVertexIndex,
          int maxCount,
          boolean strict,
          boolean sorted) {
    // Reverse order makes peek() the farthest kept candidate, the one evicted first. The capacity
    // is capped at 11 (PriorityQueue's default) so maxCount = Integer.MAX_VALUE does not
    // preallocate.
    PriorityQueue<Candidate> queue = new PriorityQueue<Candidate>(
            Math.min(11, maxCount),
            Collections.reverseOrder());

    WorldPoint currentVertex = new WorldPoint();
    WorldPoint currentPos = new WorldPoint();
    WorldPoint lastVertex = new WorldPoint();

    // Holds the previous segment's projection; strict mode keeps a hit that repeats it.
    WorldPoint lastPos = graph.pointAt(startVertexIndex);

    Iterator<Integer> it = new TileRangeIterator(this,
            Bounds.aroundPoint(pos, (int) (searchRadius + 1)), startVertexIndex);

    int prev = -2;
    while (it.hasNext()) {
      int i = it.next().intValue();
      graph.getPointInto(i, currentVertex);
      if (i - prev > 1) {
        // Start a run, remember vertex, continue to next.
        graph.getPointInto(i, lastVertex);
        if (!it.hasNext()) {
          // Special case: if it's the very last vertex, just add it!
          double d = pos.distanceTo(currentVertex);
          if (d <= searchRadius) {
            offerCandidate(queue, currentVertex, d, i, maxCount);
          }
          break;
        }
        prev = i;
        continue;
      }
      // We have at least two vertices. Find distance to segment and add
      // it. Set last point.
      double d = WorldPoint.distanceToSegment(
              lastVertex, currentVertex, pos, currentPos);
      if (d <= searchRadius) {
        if (strict) {
          // Keep repeats of the previous hit, hits inside a segment and the final vertex.
          if (currentPos.equals(lastPos)
                  || !currentPos.equals(currentVertex) && !currentPos.equals(lastVertex)
                  || i == (graph.coords.length / 2) - 1 && currentPos.equals(currentVertex)) {
            offerCandidate(queue, currentPos, d, currentPos.equals(currentVertex) ? i : prev, maxCount);
          }
        } else {
          offerCandidate(queue, currentPos, d, currentPos.equals(currentVertex) ? i : prev, maxCount);
        }
      }
      lastVertex.set(currentVertex);
      // Copied after scoring, so the next segment compares against this one's projection.
      lastPos.set(currentPos);
      prev = i;
    }

    List<RouteSnapResult> result = ListFactory.withCapacity(queue.size());
    if (sorted) {
      for (Candidate item = queue.poll(); item != null; item = queue.poll()) {
        result.add(item.toSegment(graph, (graph.coords.length / 2) - 1,
            lastVertex, currentVertex));
      }
      // poll() yields the farthest first, so reversing puts the nearest first.
      Collections.reverse(result);
    } else {
      // Unsorted results follow the heap's internal order.
      for (Candidate item : queue) {
        result.add(item.toSegment(graph, (graph.coords.length / 2) - 1,
            lastVertex, currentVertex));
      }
    }
    return result;
  }

  // Offers an item to the priority queue, will reuse Candidates if we have
  // reached max capacity.
  private static void offerCandidate(
          PriorityQueue<Candidate> queue,
          WorldPoint point,
          double d,
          int index,
          int maxCount) {
    Candidate s;
    if (queue.size() < maxCount) {
      s = new Candidate();
    } else {
      s = Checks.checkNotNull(queue.peek());
      // On a tie the existing candidate is kept.
      if (s.distance <= d) {
        return; // Early out
      }
      // Reuse old candidate
      s = Checks.checkNotNull(queue.poll());
    }
    s.point.set(point);
    s.distance = d;
    s.index = index;
    queue.offer(s);
  }

  // True if the node is non-null.
  final boolean hasBox(int node) {
    return node < boxes.length && boxes[node] != null;
  }

  // True if the node is a leaf in the tree, i.e. holds vertex data.
  final boolean isLeaf(int node) {
    // Leaves occupy every index from 2^(depth-1) - 1 upward.
    return node >= ((1 << (depth - 1)) - 1);
  }

  // Finds the first vertex index covered by a tree node.
  final int nodeToVertex(int node) {
    // md is the node's level, with the root at 0. Example with depth 3: node 4 gives md 2 and (4 -
    // 3) << 3 = vertex 8; node 2 gives (2 - 1) << 4 = vertex 16.
    int md = Integer.numberOfTrailingZeros(Integer.highestOneBit(node + 1));
    return (node - ((1 << md) - 1)) << ((depth + TILE_BITS - md) - 1);
  }

  // Finds the leftmost leaf node below the given node.
  final int vertexToNode(int node) {
    int vd = Integer.numberOfTrailingZeros(Integer.highestOneBit(node + 1));
    // Example with depth 3: node 2 has level 1, which gives 3 + ((2 - 1) << 1) = leaf 5.
    return ((1 << (depth - 1)) - 1) + ((node - ((1 << vd) - 1)) << (depth - vd - 1));
  }

  // Find the leaf node based on a vertex index.
  final int leafNodeFor(int vertexIndex) {
    // Example with depth 3: vertex 17 gives leaf 3 + (17 >> 3) = 5.
    return ((1 << (depth - 1)) - 1) + (vertexIndex >> TILE_BITS);
  }
}
