/*
 * Counts users of one ShaderProgram class. The first acquire fetches the program from GlApi and
 * creates it; the last release drops the reference. Acquire and release calls must be balanced.
 */
package dark;

/**
 * A reference-counted handle for a ShaderProgram.
 */
public class ProgramHandle {

  private final Class<? extends ShaderProgram> programClass;
  public ShaderProgram program;
  private int refCount = 0;

  public ProgramHandle(Class<? extends ShaderProgram> programClass) {
    this.programClass = programClass;
  }

  public final boolean isActive() {
    return refCount > 0;
  }

  /**
   * Only the step from 0 to 1 builds the program; later acquires share it.
   */
  public final void acquire(GlApi gl) {
    refCount++;
    if (refCount == 1) {
      program = gl.getShaderProgram(programClass);
      program.createProgram(gl);
    }
  }

  public final void release() {
    com.google.android.libraries.navigation.internal.vs.aj.b(refCount > 0);
    refCount--;
    if (refCount == 0) {
      program = null;
    }
  }

  /**
   * Returns 0 while no program is held.
   */
  public final int getProgramId() {
    ShaderProgram program = this.program;
    return program == null ? 0 : program.programId;
  }

  /**
   * Uploads only globalTransform to the matrix uniform, and does nothing when no program is held.
   */
  public void applyUniforms(
          GlApi gl, SceneNode node, RenderFrame renderFrame, float[] textureProjection, float[] transformMatrix, float[] globalTransform) {
    ShaderProgram program = this.program;
    if (program != null) {
      gl.uniformMatrix4fv(program.matrixLocation, 1, false, globalTransform, 0);
    }
  }
}
