package dark;

import android.opengl.GLES20;

/**
 * Shader program.
 */
public abstract class ShaderProgram {

  /** Vertex shader source. */
  public abstract String getVertexSource();

  /** Fragment shader source. */
  public abstract String getFragmentSource();

  /** Vertex attribute names. */
  public abstract String[] getAttributeNames();

  /** OpenGL program id. */
  public int programId = 0;

  /** Uniform location of the matrix. */
  public int matrixLocation = -1;

  /**
   * Builds the program only once; a nonzero programId makes later calls return at once. The
   * current program is read and restored around bindAttributes, so the program a caller has bound
   * is left unchanged.
   */
  public final void createProgram(GlApi gl) {
    if (programId != 0) {
      return;
    }
    programId = gl.createProgram(getVertexSource(), getFragmentSource(), getAttributeNames());
    // Remember the current program so it can be restored after binding.
    final int[] validate = new int[] {0};
    gl.getIntegerv(GLES20.GL_CURRENT_PROGRAM, validate, 0);
    gl.useProgram(programId);
    bindAttributes(gl, programId);
    gl.useProgram(validate[0]);
  }

  /** Binds attributes for this program. */
  public abstract void bindAttributes(GlApi gl, int programId);
}
