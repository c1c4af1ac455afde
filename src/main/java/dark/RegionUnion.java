/*
 * Keeps member shapes with one bounding box grown to cover them all. Point and path tests first
 * reject anything outside that box, then succeed if any member contains it.
 */
package dark;

import java.util.ArrayList;
import java.util.List;

/**
 * A region which is the union of other individual {@link RegionShape}s.
 */
public final class RegionUnion implements RegionShape {

  /**
   * Shared sentinel, matched by identity; an empty union returns it from getLoop, so adding one
   * union to another is skipped.
   */
  private static final Bounds EMPTY = emptyBound();

  public final List<RegionShape> regions = new ArrayList<>();

  private Bounds bound = EMPTY;

  public RegionUnion() {}

  public final void add(RegionShape shape) {
    Bounds bounds = shape.getLoop();
    if (bounds == EMPTY) {
      return;
    }
    Bounds current = bound;
    if (current == EMPTY) {
      // A new Bounds is built here because expanding the shared sentinel would change every empty
      // union.
      bound =
          new Bounds(
              WorldPoint.copyOf(bounds.min),
              WorldPoint.copyOf(bounds.max));
    } else {
      current.expandTo(bounds);
    }
    regions.add(shape);
  }

  @Override
  public final boolean containsPoint(WorldPoint point) {
    if (!getLoop().containsPoint(point)) {
      return false;
    }
    for (int i = 0; i < regions.size(); i++) {
      if (regions.get(i).containsPoint(point)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean containsPath(LoopRegion path) {
    // Only a path whose bounds fit inside the union's box reaches the member checks.
    if (!getLoop().containsPath(path.getLoop())) {
      return false;
    }
    for (int i = 0; i < regions.size(); i++) {
      if (regions.get(i).containsPath(path)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Bounds getLoop() {
    return bound;
  }

  private static Bounds emptyBound() {
    WorldPoint point = new WorldPoint(Integer.MIN_VALUE, Integer.MIN_VALUE);
    return new Bounds(point, point);
  }
}
