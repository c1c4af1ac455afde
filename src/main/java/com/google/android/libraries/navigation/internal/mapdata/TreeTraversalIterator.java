package com.google.android.libraries.navigation.internal.mapdata;

import com.google.android.libraries.navigation.internal.base.Checks;

import dark.Bounds;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

/**
 * An iterator over the search tree that finds nodes whose bounding boxes
 * intersect a given bounding box. The iterator ends when all data nodes have
 * been visited.
 */
final class TreeTraversalIterator implements Iterator<Integer> {
  private final PathIndex owner;
  private final Deque<Integer> pending;
  private final Bounds bounds;
  private final int rootIndex; // Do not traverse further back than this.
  private int current;

  public TreeTraversalIterator(PathIndex index, Bounds bounds, int start) {
    owner = index;
    pending = new ArrayDeque<Integer>();
    this.bounds = bounds;
    rootIndex = start;
    pending.add(0);
    current = -1;
    // A start node beyond the tree yields nothing. Traversal always begins at root 0, and start
    // only prunes.
    if (index.hasBox(start)) {
      advance();
    }
  }

  @Override
  public final boolean hasNext() {
    return current >= 0;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  /**
   * Depth-first: the left child is followed at once and right children are pushed to the front, so
   * leaves come out in ascending order.
   */
  private final void advance() {
    if (pending.isEmpty()) {
      current = -1;
      return;
    }

    current = Checks.checkNotNull(pending.pollFirst());

    while (true) {
      // A missing node or one whose box misses bounds is pruned with its whole subtree.
      while (owner.hasBox(current) && owner.boxes[current].containsBounds(bounds)) {
        if (owner.isLeaf(current)) {
          return;
        }

        // Descend into the children; the left subtree is skipped when the
        // right one already starts at or before rootIndex, otherwise the
        // right child is pushed for later.
        int child = (current << 1) + 2;
        // Example with depth 3 and rootIndex 5: node 2's leftmost leaf is 5, so the root goes
        // straight to node 2 and skips node 1.
        if (owner.vertexToNode(child) <= rootIndex) {
          current = child;
        } else {
          pending.offerFirst(child);
          current = (current << 1) + 1;
        }
      }

      if (pending.isEmpty()) {
        current = -1;
        break;
      } else {
        current = Checks.checkNotNull(pending.pollFirst());
      }
    }
  }

  @Override
  public final Integer next() {
    return nextIndex();
  }

  public final Integer nextIndex() {
    if (!hasNext()) {
      throw new IndexOutOfBoundsException();
    }
    int result = current;
    advance();
    return result;
  }
}
