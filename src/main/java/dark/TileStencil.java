/*
 * Represents the stencil of one tile at x, y, z as a scene node, attached while its hold count is
 * positive. Drawing goes through the owner's labelDrawer. A run of consecutive TileStencil nodes
 * shares one begin/end stencil pair: begin runs only when the previous node is not a TileStencil,
 * and end runs only when the next one is not. The tile's stencil itself is drawn only after
 * setVisible(true).
 */
package dark;

/**
 * A scene element to draw the tile stencil.
 */

public final class TileStencil implements SceneNode {

  /**
   * Computed once from the coordinates and passed to every drawStencil call.
   */
  private final int hash;
  private final MapRenderer owner;
  private final int x;
  private final int y;
  private final int z;
  private final NodeContext source;
  private boolean stencilEnabled;
  /**
   * Raised by attach and lowered by detach with no floor. Extra detaches drive it negative, and
   * the node stays unattached until enough attaches bring it above zero.
   */
  private int holdCount = 0;

  /**
   * A single shared instance, with all three values set to Integer.MIN_VALUE, that getOrigin
   * returns for every stencil.
   */
  private static final SizeBounds DEFAULT_BOUNDS =
          new SizeBounds(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);

  public TileStencil(
          MapRenderer owner, int x, int y, int z, NodeContext source) {
    // Defaults to false, we must explicitly say to turn it on.
    stencilEnabled = false;
    this.owner = owner;
    this.x = x;
    this.y = y;
    this.z = z;
    this.source = source;
    this.hash = TileStencilUtil.hash(this.x, this.y, this.z);
  }

  @Override
  public final boolean isAttached() {
    return holdCount > 0;
  }

  @Override
  public final void attach(GlApi gl) {
    holdCount++;
  }

  @Override
  public final void detach(boolean onPause) {
    holdCount--;
  }

  @Override
  public final boolean isRenderable() {
    return true;
  }

  @Override
  public final boolean isSlotsReady() {
    return true;
  }

  @Override
  public final NodeContext getNodeContext() {
    return source;
  }

  @Override
  public final  int getZOrder() {
    return z;
  }

  @Override
  public final  BoundsType getDeclaredOrder() {
    return BoundsType.STENCIL;
  }

  @Override
  public final TextureBinding getSlot(int slot) {
      return null;
  }

  @Override
  public final void setAnimationTime(long time) {}

  @Override
  public final void commitOrdering() {}

  @Override
  public final SizeBounds getOrigin() {
    return DEFAULT_BOUNDS;
  }

  @Override
  public final  void draw(
          SceneNode prevEntity, SceneNode nextEntity, RenderFrame frame) {
    // If the owner has no labelDrawer, nothing is drawn, not even the begin or end of the stencil.
    final TileStencilUtil stencilUtil = owner.labelDrawer;
    if (stencilUtil == null) {
      return;
    }
    // For stencils A, B and C drawn between other nodes, A begins the stencil, C ends it, and B
    // does neither.
    if (!(prevEntity instanceof TileStencil)) {
      stencilUtil.beginStencil();
    }
    if (stencilEnabled) {
      stencilUtil.drawStencil(frame, x, y, z, hash);
    }
    if (!(nextEntity instanceof TileStencil)) {
      stencilUtil.endStencil();
    }
  }

  @Override
  public final void setVisible(boolean visible) {
    // Controls only whether drawStencil runs; begin and end still happen while the stencil is
    // hidden.
    stencilEnabled = visible;
  }

  @Override
  public final  RenderPass getOwner() {
    return source.getOwner();
  }

  @Override
  public final String getName() {
    return "Tile stencil [" + x + ", " + y + ", " + z + "]";
  }

  @Override
  public final SceneNodeTransform getTransform() {
    return null;
  }
}
