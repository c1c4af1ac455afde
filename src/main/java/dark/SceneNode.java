/*
 * Contract for a drawable scene node: attaching to and detaching from a GlApi, drawing into a
 * RenderFrame, texture slot lookup, visibility, ownership by a RenderPass, and a declared order
 * settled through commitOrdering.
 */
package dark;

public interface SceneNode {
  public boolean isAttached();
  public void setAnimationTime(long now);
  
  public void setVisible(boolean v);
  
  public int getZOrder();
  public void draw(SceneNode parent, SceneNode stage, RenderFrame frame);
  public boolean isSlotsReady();
  
  public void attach(GlApi gl);
  public void detach(boolean forgetResources);
  
  public boolean isRenderable();

  
  public TextureBinding getSlot(int index);

  public SizeBounds getOrigin();
  public RenderPass getOwner();

  public void commitOrdering();
  public NodeContext getNodeContext();
  public BoundsType getDeclaredOrder();
  public SceneNodeTransform getTransform();
  public String getName();
}
