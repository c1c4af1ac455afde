/*
 * Holds one drawable item of a scene graph: a mesh, up to eight texture bindings and a program,
 * plus per-node GL state such as offset, depth function, stencil settings and scale. attach
 * acquires every held resource against a GlApi and sets attached, and detach releases them and
 * clears gl. While the node is attached, each setter releases the old resource and acquires the
 * new one. draw binds textures, program, uniforms and state, then draws the mesh, using
 * computeMatrix to cache the combined matrix. Order changes are staged under a lock and reach
 * getDeclaredOrder only after commitOrdering.
 */
package dark;

import android.opengl.GLES20;

/** An individual piece of scene-graph content. */
public class DefaultSceneNode implements SceneNode {

  /** Requested processing order; becomes the committed order in {@link #commitOrdering()}. */
  private BoundsType pendingOrder;
  /**
   * Order returned by getDeclaredOrder; guarded by lock together with pendingOrder.
   */
  private BoundsType committedOrder;

  /** Lock for updating mutable Z-order */
  private final Object lock = new Object();
  /** Whether the node is visible. */
  private boolean visible = true;
  /** Program used for drawing this node. */
  public ProgramHandle drawer = null;

  /**
   * Texture bindings by unit index; an index outside 0 to 7 in setSlot or getSlot throws
   * ArrayIndexOutOfBoundsException.
   */
  private final TextureBinding[] slots = new TextureBinding[8];

  public SceneNodeTransform transform = null;

  /** Per-node model matrix. */
  public final com.google.android.libraries.navigation.internal.kn.c modelMatrix = new com.google.android.libraries.navigation.internal.kn.c();

  /** Whether the model matrix changed since the combined matrix was computed. */
  public boolean matrixDirty = true;
  /** Frame matrix multiplied by the model matrix. */
  public final com.google.android.libraries.navigation.internal.kn.c mvpMatrix = new com.google.android.libraries.navigation.internal.kn.c();

  public GlApi gl;

  /**
   * ViewState the cached mvpMatrix was last computed for, compared by reference in computeMatrix.
   */
  public ViewState lastViewKey;
  /**
   * Whether the node is attached.
   *
   * <p>This is the same as the predicate (gl != null).
   */
  public boolean attached = false;

  private int offsetX = 0;
  private int offsetY = 0;

  /**
   * Defaults to GL_ALWAYS, so the depth comparison passes for every fragment unless changed.
   */
  public int depthFunc = GLES20.GL_ALWAYS;
  /**
   * Stencil fields stay at -1 with the test off until setStencilAlways or setStencilFunc sets
   * them; draw passes all four to GlApi.setStencil.
   */
  private boolean stencilTest = false;
  private int stencilFunc = -1;
  private int stencilRef = -1;
  private int stencilMask = -1;
  public float scale = 1;

  private final NodeContext nodeContext = new SceneNodeContext(this);
  public final RenderPass owner;
  public String name;

  private MeshData renderer;

  @Override
  public NodeContext getNodeContext() {
    return nodeContext;
  }

  @Override
  public final boolean isAttached() {
    return this.attached;
  }

  public DefaultSceneNode(RenderPass owner, BoundsType order) {
    this.owner = owner;
    name = "<no name>";
    this.pendingOrder = order;
    this.committedOrder = order;
  }

  /**
   * While attached, the update check runs first, then the old mesh is released and the new one
   * acquired with the current gl; while detached only the field changes, and attach acquires it
   * later.
   */
  public final void setRenderer(MeshData resource) {
    // If there was a previous renderer, release it.
    if (attached) {
      BinState.check(BinState.UPDATE);
    }
    MeshData oldResource = renderer;
    if (attached) {
      GlApi gl = com.google.android.libraries.navigation.internal.vs.aj.a(this.gl);
      if (oldResource != null) {
        oldResource.release(false);
      }
      if (resource != null) {
        resource.acquire(gl);
      }
    }
    renderer = resource;
  }

  public final void setOffset(int offsetX, int offsetY) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  /**
   * Shorthand for setStencilFunc with func fixed to GLES20.GL_ALWAYS.
   */
  public final void setStencilAlways(int ref, int mask) {
    this.stencilTest = true;
    this.stencilFunc = GLES20.GL_ALWAYS;
    this.stencilRef = ref;
    this.stencilMask = mask;
  }

  public final void setStencilFunc(int func, int ref, int mask) {
    this.stencilTest = true;
    this.stencilFunc = func;
    this.stencilRef = ref;
    this.stencilMask = mask;
  }

  /**
   * Unlike setRenderer, the field is replaced before the old program is released, and the program
   * release takes no forget flag.
   */
  public final void setDrawer(ProgramHandle drawer) {
    // If there was a previous drawer, free it.
    if (attached) {
      BinState.check(BinState.UPDATE);
    }
    ProgramHandle oldDrawer = this.drawer;
    this.drawer = drawer;
    if (attached) {
      if (oldDrawer != null) {
        oldDrawer.release();
      }
      if (drawer != null) {
        drawer.acquire(com.google.android.libraries.navigation.internal.vs.aj.a(gl));
      }
    }
  }

  /**
   * Follows the same release-old, acquire-new rule as setRenderer; passing null empties the slot,
   * which draw then binds as BufferHandle.NONE.
   */
  public void setSlot(int index, TextureBinding resource) {
    if (attached) {
      BinState.check(BinState.UPDATE);
    }
    TextureBinding oldResource = slots[index];
    slots[index] = resource;
    if (attached) {
      // Detach the previous asset.
      if (oldResource != null) {
        oldResource.release(false);
      }
      // Attach the new asset.
      if (resource != null) {
        resource.acquire(com.google.android.libraries.navigation.internal.vs.aj.a(gl));
      }
    }
  }

  @Override
  public TextureBinding getSlot(int index) {
    return slots[index];
  }

  @Override
  public final SceneNodeTransform getTransform() {
    return transform;
  }

  /**
   * Empty slots count as ready, so a node with no textures returns true; the first non-ready
   * binding returns false.
   */
  @Override
  public final boolean isSlotsReady() {
    for (TextureBinding slot : slots) {
      if (slot != null && !slot.isReady()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Repeated calls return early; acquisition runs mesh, then slots, then program, and attached is
   * set only after every acquire returns.
   */
  @Override
  public final void attach(GlApi gl) {
    if (attached) {
      return;
    }

    this.gl = gl;

    MeshData resource = this.renderer;
    if (resource != null) {
      resource.acquire(gl);
    }
    for (TextureBinding slot : slots) {
      if (slot != null) {
        slot.acquire(gl);
      }
    }
    ProgramHandle oldDrawer = this.drawer;
    if (oldDrawer != null) {
      oldDrawer.acquire(gl);
    }
    this.attached = true;
  }

  /**
   * forgetResources goes to the mesh and each texture release; clearing gl makes draw skip the
   * node until it is attached again.
   */
  @Override
  public void detach(boolean forgetResources) {
    // If this resource is already detached, do nothing.
    if (!attached) {
      return;
    }
    MeshData oldResource = this.renderer;
    if (oldResource != null) {
      oldResource.release(forgetResources);
    }
    for (TextureBinding slot : slots) {
      if (slot != null) {
        slot.release(forgetResources);
      }
    }
    ProgramHandle oldDrawer = this.drawer;
    if (oldDrawer != null) {
      oldDrawer.release();
    }
    // Null out the context state.
    gl = null;
    this.attached = false;
  }

  @Override
  public void setAnimationTime(long now) {
  }

  @Override
  public final void setVisible(boolean visible) {
    if (attached) {
      BinState.check(BinState.UPDATE);
    }
    this.visible = visible;
  }

  public boolean isVisible() {
    return this.visible;
  }

  /**
   * Checks only the mesh and visibility; draw also needs gl and a program.
   */
  @Override
  public boolean isRenderable() {
    return this.renderer != null && this.visible;
  }

  public void setModelMatrix(com.google.android.libraries.navigation.internal.kn.c matrix) {
    if (attached) {
      BinState.check(BinState.UPDATE);
    }
    modelMatrix.a(matrix);
    matrixDirty = true;
  }

  /**
   * Returns the frame's view matrix multiplied by the model matrix, recomputed only when
   * setModelMatrix marked it dirty or the frame supplies a different ViewState object. For
   * example, two frames sharing one ViewState with no setModelMatrix call between them reuse the
   * first result.
   */
  public float[] computeMatrix(RenderFrame frame) {
    // Recompute when the model matrix or the frame's view changed.
    if (matrixDirty || frame.getViewState() != lastViewKey) {
      android.opengl.Matrix.multiplyMM(
          mvpMatrix.a, 0, frame.getViewMatrix(), 0, modelMatrix.a, 0);
      mvpMatrix.b = false;
      matrixDirty = false;
      lastViewKey = frame.getViewState();
    }

    return mvpMatrix.a;
  }

  @Override
  public final RenderPass getOwner() {
    return owner;
  }

  @Override
  public int getZOrder() {
    return 0;
  }

  /**
   * Copies pendingOrder into committedOrder under the lock; a null pending order, or one equal to
   * the committed order, leaves it unchanged.
   */
  @Override
  public final void commitOrdering() {
    com.google.android.libraries.navigation.internal.mu.b.a("commitOrdering-zOrderLock");
    synchronized (lock) {
      if (pendingOrder != null && !pendingOrder.equals(committedOrder)) {
        committedOrder = pendingOrder;
      }
    }
    com.google.android.libraries.navigation.internal.mu.b.b("commitOrdering-zOrderLock");
  }

  /**
   * Returns the committed order, not any pending order set since the last commitOrdering.
   */
  @Override
  public final BoundsType getDeclaredOrder() {
    com.google.android.libraries.navigation.internal.mu.b.a("getDeclarativeOrder-zOrderLock");
    synchronized (lock) {
      com.google.android.libraries.navigation.internal.mu.b.b("getDeclarativeOrder-zOrderLock");
      return committedOrder;
    }
  }

  /**
   * Set the node's processing order; it takes effect on the next {@link #commitOrdering()}.
   */
  public final void setDeclaredOrder(BoundsType declaredOrder) {
    com.google.android.libraries.navigation.internal.mu.b.a("setDeclarativeOrder-zOrderLock");
    synchronized (lock) {
      this.pendingOrder = declaredOrder;
    }
    com.google.android.libraries.navigation.internal.mu.b.b("setDeclarativeOrder-zOrderLock");
  }

  @Override
  public SizeBounds getOrigin() {
    return ORIGIN;
  }

  /**
   * Draws nothing unless gl, mesh and program are all present. All eight texture units are rebound
   * on each call, with empty slots bound to BufferHandle.NONE, and the depth mask and polygon
   * offset are reset each time.
   */
  @Override
  public void draw(SceneNode parent, SceneNode stage, RenderFrame frame) {
    GlApi gl = this.gl;
    MeshData resource = this.renderer;
    ProgramHandle drawer = this.drawer;
    if (gl != null && resource != null && drawer != null) {
      // Bind the textures for this node itself.
      for (int unit = 0; unit < 8; unit++) {
        TextureBinding slot = this.getSlot(unit);
        BufferHandle c = (slot != null ? slot.handle : BufferHandle.NONE);
        gl.bindTexture(GlApi.TEXTURE_UNITS[unit], c);
      }
      gl.useProgram(drawer.getProgram());
      // Uniforms receive the model, view and combined matrices; computeMatrix may refresh its
      // cache here.
      drawer.applyUniforms(gl, this, frame, modelMatrix.a, frame.getViewMatrix(), computeMatrix(frame));
      // set per-node state
      gl.setOffset(this.offsetX, this.offsetY);
      gl.setDepthFunc(this.depthFunc);
      gl.setDepthMask(1);
      gl.setStencil(this.stencilTest, this.stencilFunc, this.stencilRef, this.stencilMask);
      gl.setPolygonOffset(0.0f, 0.0f);
      gl.setScale(this.scale);
      resource.bind();
      resource.draw();
    }
  }

  /**
   * Shared zero bounds returned by getOrigin for every node of this class.
   */
  private static final SizeBounds ORIGIN = new SizeBounds(0, 0, 0);

  @Override
  public final String getName() {
    return name;
  }
}
