/*
 * Keeps scene nodes in a list that is re-sorted by an optional comparator only after being marked
 * dirty, then draws them in that order. Adding or changing an entity sets the dirty flag, and
 * drawing sorts first when it is set. Without a comparator the list stays in insertion order.
 * flush attaches nodes whose slots are ready and removes the rest from the bin.
 */
package dark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Bin that maintains its entities in partial order.
 */

public final class SortedRenderBin implements RenderBin {
  public final ArrayList<SceneNode> entities = new ArrayList<>();
  private final Comparator<SceneNode> comparator;
  /**
   * Guarded by this; set only when a comparator exists.
   */
  private boolean sortNeeded = false;

  public SortedRenderBin(Comparator<SceneNode> comparator) {
    this.comparator = comparator;
  }

  public SortedRenderBin() {
    this(null);
  }

  @Override
  public final void update(long time) {
    for (int i = 0; i < entities.size(); i++) {
      SceneNode sceneNode = entities.get(i);
      sceneNode.setAnimationTime(time);
    }
  }

  public final void markDirty() {
    if (comparator != null) {
      synchronized (this) {
        this.sortNeeded = true;
      }
    }
  }

  @Override
  public final void onEntityChanged(SceneNode sceneNode) {
    markDirty();
  }

  /**
   * Commits each entity's ordering before sorting so the comparator sees committed values.
   * Collections.sort is stable, so equal entities keep their relative order.
   */
  private final void sortIfNeeded() {
    if (comparator != null) {
      synchronized (this) {
        if (sortNeeded) {
          for (int i = 0; i < entities.size(); i++) {
            SceneNode sceneNode = entities.get(i);
            sceneNode.commitOrdering();
          }
          Collections.sort(entities, comparator);
          sortNeeded = false;
        }
      }
    }
  }

  public final void drawEntities(RenderFrame frame) {
    sortIfNeeded();
    int drawnCount = 0;
    final int size = entities.size();
    for (int i = 0; i < size; i++) {

      // Neighbours come straight from the list, so a node may get a non-renderable neighbour as
      // prev or next.
      SceneNode prevEntity = i == 0 ? null : entities.get(i - 1);
      SceneNode currentEntity = entities.get(i);
      SceneNode nextEntity = i == entities.size() - 1 ? null : entities.get(i + 1);
      if (!currentEntity.isRenderable()) {
        continue;
      }
      currentEntity.draw(prevEntity, nextEntity, frame);
      drawnCount++;
    }
    com.google.android.libraries.navigation.internal.mu.b.c("drawnEntities", drawnCount);
  }

  @Override
  public final void add(SceneNode entity) {
    entities.add(entity);
    markDirty();
  }

  /**
   * Removal does not mark the bin dirty because the remaining entities stay in order; only the
   * first equal entry is removed.
   */
  @Override
  public final boolean remove(SceneNode entity) {
    return entities.remove(entity);
  }

  @Override
  public final void suspendAll() {
    for (SceneNode entity : entities) {
      entity.detach(true);
    }
  }

  @Override
  public final List<SceneNode> flush(GlApi gl) {
    // Not-ready entities are removed in a second loop because removing while iterating would throw
    // ConcurrentModificationException.
    List<SceneNode> entitiesNotReady = new ArrayList<>();
    for (SceneNode entity : entities) {
      if (entity.isSlotsReady()) {
        entity.attach(gl);
      } else {
        entitiesNotReady.add(entity);
      }
    }
    for (SceneNode entity : entitiesNotReady) {
      entities.remove(entity);
    }
    return entitiesNotReady;
  }

  @Override
  public final String toString() {
    return "SortedRenderBin";
  }
}
