package com.google.android.libraries.navigation.internal.mapdata;

import com.google.android.libraries.navigation.internal.base.Checks;

import dark.Bounds;

import java.util.Iterator;

/** An iterator over vertex indices of a path in tiles that intersect a given bounding box. */
final class TileRangeIterator implements Iterator<Integer> {
  private final PathIndex owner;
  private final TreeTraversalIterator traversal;
  private final int rangeStart; // Minimum index to include in results
  private final int rangeEnd; // Maximum index to include in results
  /**
   * Both are -1 once exhausted; current is the next index to yield, currentEnd the last index in
   * the current tile.
   */
  private int current, currentEnd;

  public TileRangeIterator(PathIndex index, Bounds bounds, int start) {
    this(index, bounds, start, index.graph.coords.length / 2 - 1);
  }

  public TileRangeIterator(PathIndex index, Bounds bounds, int start, int end) {
    owner = index;
    Checks.checkArgument(start <= end);
    traversal = new TreeTraversalIterator(index, bounds, index.leafNodeFor(start));
    rangeStart = start;
    rangeEnd = end;
    current = -1;
    currentEnd = -1;
    // Primed here so hasNext() is correct before the first next().
    advance();
  }

  @Override
  public final boolean hasNext() {
    return current >= 0;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  private final void advance() {
    // Stepping stops at rangeEnd even mid-tile.
    if (current < rangeEnd && current < currentEnd) {
      ++current;
    } else if (current < rangeEnd && traversal.hasNext()) {
      int tileStart = owner.nodeToVertex((traversal.next()));
      // Example: rangeStart 5 and a tile at vertex 0 yield 5..8. Vertex 8 is yielded again as the
      // first vertex of the next tile, if that tile is visited.
      current = Math.max(tileStart, rangeStart);
      // The range ends on the first vertex of the following tile.
      currentEnd = Math.min(tileStart + PathIndex.TILE_SIZE,
              owner.graph.coords.length / 2 - 1);
      if (current > rangeEnd) {
        current = -1;
        currentEnd = -1;
      }
    } else {
      current = -1;
      currentEnd = -1;
    }
  }

  @Override
  public final Integer next() {
    return nextIndex();
  }

  private final Integer nextIndex() {
    if (!hasNext()) {
      throw new IndexOutOfBoundsException();
    }
    int result = current;
    advance();
    return result;
  }
}
