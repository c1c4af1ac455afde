/*
 * Reference-counts one GL texture made from an optional TextureSource. The first acquire creates
 * the texture, uploads the source into it and remembers the GL context; later acquires only count.
 * release deletes the texture through that context when the count returns to zero, unless asked to
 * keep it. setTexture is allowed only while no acquire is outstanding. update queues a transform
 * in pendingUpdates, advances version, and marks BinState as updated while live.
 */
package dark;

public class TextureBinding {
  public BufferHandle handle;
  public TextureSource texture;
  public final int target;
  public com.google.android.libraries.navigation.internal.kn.a pendingUpdates;
  private final String name;
  private final int unit;
  private int liveCount;
  private long version;
  private GlApi glContext;

  public TextureBinding(String name, TextureSource texture, int unit, int defaultTarget) {
    this.texture = null;
    this.handle = BufferHandle.NONE;
    this.liveCount = 0;
    this.pendingUpdates = new com.google.android.libraries.navigation.internal.kn.a();
    this.version = -9223372036854775807L;
    this.name = name;
    this.texture = texture;
    this.unit = unit;
    // A given texture without customTarget forces TextureTarget.DEFAULT; a null texture, or one
    // with customTarget, uses defaultTarget.
    this.target = texture != null && !texture.customTarget ? GlApi.TextureTarget.DEFAULT : defaultTarget;
  }

  public final void setTexture(TextureSource texture) {
    if (this.isLive()) {
      throw new RuntimeException("Must be called BEFORE set live");
    }

    this.texture = texture;
  }

  private final boolean isLive() {
    return this.liveCount > 0;
  }

  final boolean isReady() {
    return this.texture == null || this.texture.isReady();
  }

  public final void acquire(GlApi gl) {
    ++this.liveCount;
    if (this.liveCount == 1) {
      this.handle = gl.createTexture(this.name);
      if (this.texture != null) {
        this.texture.upload(gl, this.handle, this.unit, this.target);
      }

      this.glContext = gl;
    }

  }

  public final void release(boolean keepLive) {
    boolean live = this.liveCount > 0;
    com.google.android.libraries.navigation.internal.vs.aj.b(live);
    --this.liveCount;
    // With keepLive true the texture stays allocated even at a count of zero.
    if (this.liveCount == 0 && !keepLive) {
      com.google.android.libraries.navigation.internal.vs.aj.a(this.glContext).deleteTexture(this.handle);
    }

  }

  public final void update(com.google.android.libraries.navigation.internal.kn.a transform) {
    if (this.isLive()) {
      BinState.mark(BinState.UPDATE);
    }

    this.pendingUpdates.a(transform);
    ++this.version;
  }
}
