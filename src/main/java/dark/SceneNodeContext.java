/*
 * Exposes a DefaultSceneNode through NodeContext; getOwner reads the node's owner field at each
 * call, not at construction.
 */
package dark;

final class SceneNodeContext implements NodeContext {
  private final DefaultSceneNode node;

  SceneNodeContext(DefaultSceneNode node) {
    this.node = node;
  }

  @Override
  public final RenderPass getOwner() {
    return node.owner;
  }

  @Override
  public final int getOffsetX() {
    return 0;
  }

  @Override
  public final int getOffsetY() {
    return 0;
  }
}
