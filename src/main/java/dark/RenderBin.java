package dark;

import java.util.List;

/**
 * A bin of SceneNodes to be rendered.
 */
public interface RenderBin {

  /** Notifies the bin that the given entity changed. */
  void onEntityChanged(SceneNode entity);

  /** Update the animation times of all entities. */
  void update(long time);

  /** Adds the given SceneNode to the bin. */
  void add(SceneNode sceneNode);

  /**
   * Removes the given SceneNode from the bin.
   *
   * @return Whether or not the removal was successful.
   */
  boolean remove(SceneNode sceneNode);

  /**
   * Attaches the entities whose slots are ready, and removes and returns the entities whose slots
   * are not ready.
   */
  List<SceneNode> flush(
      GlApi gl);

  /** Puts all entities in suspended mode. */
  void suspendAll();
}
