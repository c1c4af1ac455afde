/*
 * Pairs a shader program handle with an RGBA color and a separate alpha value. For each draw,
 * applyUniforms binds texture unit 0 to the sampler, uploads alpha, uploads the slot-0 texture
 * binding's matrix when present, and passes the color to vertex attribute 3. Color changes made
 * while the handle is active first mark BinState for update. Uniform locations come from
 * Uniforms.bindAttributes and are read back in applyUniforms.
 */
package dark;

import android.opengl.GLES20;

public final class TintedShader extends ProgramHandle implements com.google.android.libraries.navigation.internal.ko.a {
  private final float[] color;
  public float alpha;

  private TintedShader(Class<? extends ShaderProgram> program, float[] color) {
    super(program);
    this.color = new float[]{0.0F, 0.0F, 0.0F, 0.0F};
    this.alpha = 0.0F;
    // Copies the first four entries, so the caller's array needs at least four and later edits to
    // it have no effect here.
    System.arraycopy(color, 0, this.color, 0, 4);
  }

  private TintedShader(Class<? extends ShaderProgram> program) {
    this(program, new float[]{1.0F, 1.0F, 1.0F, 1.0F});
  }

  public TintedShader() {
    this(Uniforms.class);
  }

  public final void setColor(float r, float g, float b, float a) {
    // The update is marked before the color is overwritten.
    if (this.isActive()) {
      BinState.mark(BinState.UPDATE);
    }

    this.color[0] = r;
    this.color[1] = g;
    this.color[2] = b;
    this.color[3] = a;
  }

  @Override
  public final void a(float alpha) {
    if (this.isActive()) {
      BinState.mark(BinState.UPDATE);
    }

    // Resets RGB to white and keeps only the given alpha: a(0.5F) leaves {1, 1, 1, 0.5}. It writes
    // color[3], not the alpha field.
    this.color[0] = this.color[1] = this.color[2] = 1.0F;
    this.color[3] = alpha;
  }

  @Override
  protected final void applyUniforms(GlApi gl, SceneNode sceneNode, RenderFrame renderFrame,
      float[] modelMatrix,
      float[] projectionMatrix, float[] cameraMatrix) {
    super.applyUniforms(gl, sceneNode, renderFrame, modelMatrix, projectionMatrix, cameraMatrix);
    Uniforms uniforms = com.google.android.libraries.navigation.internal.vs.aj.a((Uniforms)this.program);
    GLES20.glUniform1i(uniforms.samplerLocation, 0);
    // Uses the alpha field, which is separate from color[3].
    GLES20.glUniform1f(uniforms.alphaLocation, this.alpha);
    TextureBinding binding = sceneNode.getSlot(0);
    if (binding != null) {
      gl.setUniformMatrix(uniforms.matrixLocation2, 1, false, binding.pendingUpdates.a, 0);
    }

    // Index 3 matches the color attribute's position in attributeNames.
    gl.setVertexAttrib(3, this.color, 0);
  }

  public static class Uniforms extends ShaderProgram {
    private final TintProgramSource names;
    private final String[] attributeNames;
    public int samplerLocation;
    public int alphaLocation;
    public int matrixLocation2;

    public Uniforms() {
      this.names = new TintProgramSource();
      // Array position gives each attribute's index: 0 position, 2 texture coordinate, 3 color.
      // Index 1 takes the literal name "unused".
      this.attributeNames = new String[]{this.names.attribs.positionAttrib, "unused", this.names.attribs.texCoordAttrib, this.names.attribs.colorAttrib};
    }

    @Override
    public final String getVertexSource() {
      return this.names.vertexSource;
    }

    @Override
    public final String getFragmentSource() {
      return this.names.fragmentSource;
    }

    @Override
    public final String[] getAttributeNames() {
      return this.attributeNames;
    }

    @Override
    protected final void bindAttributes(GlApi gl, int programId) {
      TintUniformNames uniformNames = this.names.uniforms;
      // The inherited matrixLocation is filled from the position uniform name.
      this.matrixLocation = gl.getUniformLocation(programId, uniformNames.positionUniform);
      this.matrixLocation2 = gl.getUniformLocation(programId, uniformNames.matrixUniform);
      this.samplerLocation = gl.getUniformLocation(programId, uniformNames.samplerUniform);
      this.alphaLocation = gl.getUniformLocation(programId, uniformNames.alphaUniform);
    }
  }
}
