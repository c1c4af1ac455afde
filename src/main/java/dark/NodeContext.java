package dark;

/**
 * Captures the state of a node being used by the system.
 */
public interface NodeContext {
  /** Returns the render pass that owns the node. */
  public RenderPass getOwner();
  /** Horizontal offset to render at, in pixels, from the local origin. */
  public int getOffsetX();
  /** Vertical offset to render at, in pixels, from the local origin. */
  public int getOffsetY();
}
