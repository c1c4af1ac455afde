/*
 * Builds two OpenGL ES 2.0 programs when constructed, one for static meshes and one for animated
 * meshes, then looks up each program's uniform locations. draw sets shared pipeline state and runs
 * two passes, one per mesh list, each with its own program. For each mesh, the mesh transform goes
 * into shared scratch matrices and uniforms, and each slice of the mesh's bounds issues one
 * GL_TRIANGLES draw, with attribute offsets worked out from that slice. Animated meshes feed a
 * start frame and an end frame of vertices together with a time value. If any animated mesh drawn
 * is translucent, the render context is asked for another redraw. All GLES20 calls need a current
 * GL context on the calling thread.
 */
package dark;

import android.opengl.GLES20;
import android.opengl.GLU;
import android.opengl.Matrix;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Scanner;

/**
 * Renders static and animated meshes in 3D.
 */
public class MeshRenderer {

  /**
   * Two light directions stored as consecutive xyz triples and uploaded as a vec3 array of count
   * 2. Each has unit length: 0.25 + 0.707107² (about 0.5) + 0.25 ≈ 1.
   */
  private static final float[] LIGHT_DIRECTIONS =
      new float[] {
        -0.5f, 0.707107f, 0.5f,
        0.5f, 0.707107f, -0.5f
      };

  private final GlApi gl;
  private final StaticMeshShader staticSources;
  private final AnimatedMeshShader animatedSources;
  private ArrayList<StaticMesh> staticMeshes = new ArrayList<>();
  private ArrayList<AnimatedMesh> animatedMeshes =
      new ArrayList<>();
  private int staticProgram = 0;
  private int animatedProgram = 0;
  /**
   * Scratch matrices shared by both draw paths and overwritten for every mesh, so their contents
   * reflect only the mesh drawn most recently.
   */
  private final float[] modelMatrix = new float[16];
  private final float[] modelViewMatrix = new float[16];
  private final float[] normalMatrix = new float[16];
  /**
   * Uniform locations stay -1 until the constructor looks them up. GL also returns -1 for a name
   * the linked program lacks, and uniform calls made at -1 are ignored.
   */
  private int staticModelLocation = -1;
  private int staticNormalLocation = -1;
  private int staticViewProjectionLocation = -1;
  private int staticTextureLocation = -1;
  private int staticCameraLocation = -1;
  private int animatedModelLocation = -1;
  private int animatedNormalLocation = -1;
  private int animatedViewProjectionLocation = -1;
  private int animatedTextureLocation = -1;
  private int animatedLightLocation = -1;
  private int animatedTimeLocation = -1;
  /**
   * Receives the link status from glGetProgramiv; only element 0 is read.
   */
  private final int[] linkStatus = new int[8];
  private RenderContext renderContext;

  private static final com.google.android.libraries.navigation.internal.vw.c logger =
      com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/renderer/cd");

  public MeshRenderer(RenderContext renderContext) {
    this.renderContext = renderContext;
    this.gl = renderContext.getGlApi();
    this.animatedSources = new AnimatedMeshShader();
    this.staticSources = new StaticMeshShader();
    // Both programs must be linked before the uniform lookups below, because glGetUniformLocation
    // queries a linked program.
    this.staticProgram = createStaticProgram();
    this.animatedProgram = createAnimatedProgram();
    {
      final String modelMatrixName = staticSources.uniformNames.modelMatrixName;
      this.staticModelLocation = GLES20.glGetUniformLocation(staticProgram, modelMatrixName);
      this.staticNormalLocation =
          GLES20.glGetUniformLocation(staticProgram, staticSources.uniformNames.normalMatrixName);
      this.staticViewProjectionLocation =
          GLES20.glGetUniformLocation(staticProgram, staticSources.uniformNames.viewProjectionName);
      this.staticTextureLocation =
          GLES20.glGetUniformLocation(staticProgram, staticSources.uniformNames.textureName);
      this.staticCameraLocation =
          GLES20.glGetUniformLocation(staticProgram, staticSources.uniformNames.cameraPositionName);
    }

    {
      this.animatedModelLocation =
          GLES20.glGetUniformLocation(animatedProgram, animatedSources.uniformNames.xAttrib);
      this.animatedNormalLocation =
          GLES20.glGetUniformLocation(animatedProgram, animatedSources.uniformNames.yAttrib);
      this.animatedViewProjectionLocation =
          GLES20.glGetUniformLocation(animatedProgram, animatedSources.uniformNames.zAttrib);
      this.animatedTextureLocation =
          GLES20.glGetUniformLocation(animatedProgram, animatedSources.uniformNames.labelAttrib);
      this.animatedLightLocation =
          GLES20.glGetUniformLocation(animatedProgram, animatedSources.uniformNames.sizeAttrib);
      this.animatedTimeLocation =
          GLES20.glGetUniformLocation(animatedProgram, animatedSources.uniformNames.rotationAttrib);
    }

    // Drains any errors raised by the lookups so that a later glGetError does not pick them up.
    checkGlError();
  }

  /**
   * Calls glGetError until it returns GL_NO_ERROR, emptying GL's error queue; the text from
   * gluErrorString is discarded. Program creation relies on this draining so that the glGetError
   * after linking reports only errors raised by the link.
   */
  private static void checkGlError() {
    int error;
    while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
      GLU.gluErrorString(error);
    }
  }

  /**
   * Renders the static and animated meshes.
   */
  public final void draw(RenderFrame frame) {
        // Sets the fixed state both passes rely on: no face culling, blending on, depth testing
        // with depth writes and GL_LESS, and the stencil test off.
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glDepthMask(true);
        GLES20.glDepthFunc(GLES20.GL_LESS);
        GLES20.glDisable(GLES20.GL_STENCIL_TEST);

        float[] viewProjectionMatrix = frame.getCameraMatrix();

        // Arrays 0 to 2 match the indices bound in createStaticProgram and the first three bound
        // in createAnimatedProgram. Array 3 is enabled only for the animated pass, which feeds
        // four attributes.
        GLES20.glEnableVertexAttribArray(0);
        GLES20.glEnableVertexAttribArray(1);
        GLES20.glEnableVertexAttribArray(2);

        // Draw static meshes.
        if (staticMeshes != null) {
            com.google.android.libraries.navigation.internal.mu.b.a("drawStaticMeshes");
          GLES20.glUseProgram(staticProgram);
          GLES20.glUniform1i(staticTextureLocation, 0);
          // The camera uniform takes elements 8, 9 and 10 of the camera matrix, with the first one
          // negated.
          GLES20.glUniform3f(
              staticCameraLocation,
              -viewProjectionMatrix[8],
              viewProjectionMatrix[9],
              viewProjectionMatrix[10]);
          // The view-projection uniform comes from the frame, while the camera matrix fetched
          // above is what the per-mesh loops receive.
          GLES20.glUniformMatrix4fv(staticViewProjectionLocation, 1, false, frame.getViewProjectionMatrix(), 0);
          drawStaticMeshes(viewProjectionMatrix);
          com.google.android.libraries.navigation.internal.mu.b.b("drawStaticMeshes");
        }

        // Draw animated meshes.
        if (animatedMeshes != null) {
            com.google.android.libraries.navigation.internal.mu.b.a("drawAnimatedMeshes");
            GLES20.glUseProgram(animatedProgram);
            GLES20.glEnableVertexAttribArray(3);
            GLES20.glUniform1i(animatedTextureLocation, 0);
            // Uploads both light vectors in one call as two vec3 values.
            GLES20.glUniform3fv(
                animatedLightLocation, 2, LIGHT_DIRECTIONS, 0);
            GLES20.glUniformMatrix4fv(animatedViewProjectionLocation, 1, false, frame.getViewProjectionMatrix(), 0);
            // A true result means a translucent animated mesh was drawn this frame, so the render
            // context is asked for another frame.
            if (drawAnimatedMeshes(viewProjectionMatrix)) {
              renderContext.requestRedraw();
            }
            com.google.android.libraries.navigation.internal.mu.b.b("drawAnimatedMeshes");
      
        }       
    checkGlError();
  }

  /**
   * For each mesh that passes its bounds check, uploads the mesh transform and its inverse, then
   * issues one triangle draw per slice of its bounds. Vertices are interleaved with a 32-byte
   * stride: 3 floats at offset 0, 2 floats at +12 and 3 floats at +20, since 12 + 8 + 12 = 32.
   */
  private final void drawStaticMeshes(float[] viewProjectionMatrix) {
    // Tracks the array-buffer binding within this call: the first slice binds buffer 0, and later
    // slices skip the rebind.
    int vbo = -1;
    final ArrayList<StaticMesh> staticMeshesLocal = staticMeshes;
    final int size = staticMeshesLocal.size();
    for (int i = 0; i < size; i++) {
      final StaticMesh mesh = staticMeshesLocal.get(i);
      final com.google.android.libraries.navigation.internal.kp.b bounds = mesh.getBounds();
      // A mesh whose bounds check returns false is skipped before any of its uniforms are set.
      if (!bounds.a()) {
        continue;
      }
      System.arraycopy(mesh.getTransform(), 0, modelMatrix, 0, 16);
      Matrix.multiplyMM(
          modelViewMatrix, 0, modelMatrix, 0, viewProjectionMatrix, 0);
      Matrix.invertM(normalMatrix, 0, modelMatrix, 0);
      GLES20.glUniformMatrix4fv(staticModelLocation, 1, false, modelMatrix, 0);
      GLES20.glUniformMatrix4fv(staticNormalLocation, 1, false, normalMatrix, 0);
      final ArrayList<com.google.android.libraries.navigation.internal.kp.a> boundsSlicesLocal =
          (ArrayList<com.google.android.libraries.navigation.internal.kp.a>) bounds.a;
      final int slicesSize = boundsSlicesLocal.size();
      for (int j = 0; j < slicesSize; j++) {
        final com.google.android.libraries.navigation.internal.kp.a boundsSlice = boundsSlicesLocal.get(j);
        // The slice's b value is multiplied by 4 to give the base offset for all three attribute
        // pointers. For b = 10, the attributes start at 40, 52 and 60.
        final int startIndex = boundsSlice.b * 4;
        if (vbo != 0) {
          GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
          vbo = 0;
        }
        GLES20.glVertexAttribPointer(
            0, 3, GLES20.GL_FLOAT, false, 32, startIndex);
        GLES20.glVertexAttribPointer(
            1,
            2,
            GLES20.GL_FLOAT,
            false,
            32,
            startIndex + 12);
        GLES20.glVertexAttribPointer(
            2,
            3,
            GLES20.GL_FLOAT,
            false,
            32,
            startIndex + 20);
        // Draws boundsSlice.a vertices through the attribute pointers set just above.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, boundsSlice.a);
      }
    }
  }

  /**
   * Follows the same per-mesh flow as drawStaticMeshes, plus a time uniform and two vertex frames
   * per slice. Attributes 0 and 1 read the start frame and attributes 2 and 3 read the end frame,
   * each as two vec4 values in a 32-byte vertex. Returns true if any mesh actually drawn is
   * translucent.
   */
  private final boolean drawAnimatedMeshes(float[] viewProjectionMatrix) {
    int vbo = -1;
    boolean labelsTranslucent = false;
    final ArrayList<AnimatedMesh> animatedMeshesLocal = 
        animatedMeshes;
    final int size = animatedMeshesLocal.size();
    for (int i = 0; i < size; i++) {
      final AnimatedMesh mesh = animatedMeshesLocal.get(i);
      final int startFrame = mesh.getStartFrame();
      // The end frame is the frame after the start, capped at the mesh's end frame. Start 2 and
      // end 9 give 3; start 5 and end 5 give 5, so both attribute pairs read the same data.
      final int endFrame = Math.min(mesh.getStartFrame() + 1, mesh.getEndFrame());
      final float time = mesh.getTime();
      final int slot = mesh.getSlot();
      final com.google.android.libraries.navigation.internal.kp.b bounds = mesh.getBounds();
      // A mesh is skipped when its bounds check fails or its slot is -1. A skipped mesh does not
      // count toward the translucency result.
      if (!bounds.a() || slot == -1) {
        continue;
      }
      if (mesh.isTranslucent()) {
            labelsTranslucent = true;
      }
      System.arraycopy(mesh.getTransform(), 0, modelMatrix, 0, 16);
      Matrix.multiplyMM(
          modelViewMatrix, 0, modelMatrix, 0, viewProjectionMatrix, 0);
      Matrix.invertM(normalMatrix, 0, modelMatrix, 0);
      GLES20.glUniformMatrix4fv(animatedModelLocation, 1, false, modelMatrix, 0);
      GLES20.glUniformMatrix4fv(
          animatedNormalLocation, 1, false, normalMatrix, 0);
      GLES20.glUniform1f(animatedTimeLocation, time);
      final ArrayList<com.google.android.libraries.navigation.internal.kp.a> boundsSlicesLocal =
          (ArrayList<com.google.android.libraries.navigation.internal.kp.a>) bounds.a;
      final int slicesSize = boundsSlicesLocal.size();
      for (int j = 0; j < slicesSize; j++) {
        final com.google.android.libraries.navigation.internal.kp.a boundsSlice =
            boundsSlicesLocal.get(j);
        // Each frame advances the base by the slice's c value. With b = 100, c = 50, start frame 2
        // and end frame 3: startBase is 200, bufferStart is 800, and bufferEnd is (100 + 150) * 4
        // = 1000.
        final int startBase =
            0
                + slot * 0
                + boundsSlice.b
                + boundsSlice.c * startFrame;
        final int bufferStart = startBase * 4;
        final int bufferEnd =
            (0
                    + slot * 0
                    + boundsSlice.b
                    + boundsSlice.c * endFrame)
                * 4;
        if (vbo != 0) {
          GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
          vbo = 0;
        }
        GLES20.glVertexAttribPointer(
            0, 4, GLES20.GL_FLOAT, false, 32, bufferStart);
        GLES20.glVertexAttribPointer(
            1,
            4,
            GLES20.GL_FLOAT,
            false,
            32,
            bufferStart + 16);
        GLES20.glVertexAttribPointer(
            2, 4, GLES20.GL_FLOAT, false, 32, bufferEnd);
        GLES20.glVertexAttribPointer(
            3,
            4,
            GLES20.GL_FLOAT,
            false,
            32,
            bufferEnd + 16);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, boundsSlice.a);
      }
    }
    return labelsTranslucent;
  }

  /**
   * Compiles the static vertex and fragment shaders, binds the three attribute names to indices 0,
   * 1 and 2 in array order, and links. Returns the program handle even when linking fails.
   */
  private int createStaticProgram() {
    final String[] attributes =
        new String[] {
          staticSources.attributeNames.timeUniformName,
          staticSources.attributeNames.tileSizeName,
          staticSources.attributeNames.sampleName,
        };
    int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
    GLES20.glShaderSource(vertexShader, staticSources.vertexShader);
    GLES20.glCompileShader(vertexShader);
    checkGlError();
    int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
    GLES20.glShaderSource(fragmentShader, staticSources.fragmentShader);
    GLES20.glCompileShader(fragmentShader);
    checkGlError();
    int program = GLES20.glCreateProgram();
    GLES20.glAttachShader(program, vertexShader);
    GLES20.glAttachShader(program, fragmentShader);
    checkGlError();
    // Attribute bindings take effect only at link time, so they must come before glLinkProgram.
    // The indices match the vertex attribute arrays that draw enables.
    for (int i = 0; i < attributes.length; i++) {
      GLES20.glBindAttribLocation(program, i, attributes[i]);
    }
    checkGlError();
    GLES20.glLinkProgram(program);
    // Deleting the shaders after linking is allowed, because GL defers deleting a shader while it
    // is still attached to a program.
    GLES20.glDeleteShader(vertexShader);
    GLES20.glDeleteShader(fragmentShader);
    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
    int error = GLES20.glGetError();
    // When the link status is not GL_TRUE or an error is pending, both shader sources are logged
    // with numbered lines.
    if (linkStatus[0] != GLES20.GL_TRUE || error != GLES20.GL_NO_ERROR) {
      GLES20.glGetProgramInfoLog(program);
      ((com.google.android.libraries.navigation.internal.vw.b) com.google.android.libraries.navigation.internal.vw.c.b)
          .a("# of lines in vertex shader: %s", numberLines(staticSources.vertexShader));
      ((com.google.android.libraries.navigation.internal.vw.b) com.google.android.libraries.navigation.internal.vw.c.b)
          .a("# of lines in fragment shader: %s", numberLines(staticSources.fragmentShader));
    }
    checkGlError();
    return program;
  }

  /**
   * Uses the same sequence as createStaticProgram but binds four attribute names, to indices 0 to
   * 3 in array order, which matches the four arrays fed by drawAnimatedMeshes.
   */
  private int createAnimatedProgram() {
    final String[] attributes =
        new String[] {
          animatedSources.attributeNames.startPositionName,
          animatedSources.attributeNames.startNormalName,
          animatedSources.attributeNames.endPositionName,
          animatedSources.attributeNames.endNormalName
        };
    int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
    GLES20.glShaderSource(vertexShader, animatedSources.vertexShader);
    GLES20.glCompileShader(vertexShader);
    checkGlError();
    int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
    GLES20.glShaderSource(fragmentShader, animatedSources.fragmentShader);
    GLES20.glCompileShader(fragmentShader);
    checkGlError();
    int program = GLES20.glCreateProgram();
    GLES20.glAttachShader(program, vertexShader);
    GLES20.glAttachShader(program, fragmentShader);
    checkGlError();
    for (int i = 0; i < attributes.length; i++) {
      GLES20.glBindAttribLocation(program, i, attributes[i]);
    }
    checkGlError();
    GLES20.glLinkProgram(program);
    GLES20.glDeleteShader(vertexShader);
    GLES20.glDeleteShader(fragmentShader);
    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
    int error = GLES20.glGetError();
    if (linkStatus[0] != GLES20.GL_TRUE || error != GLES20.GL_NO_ERROR) {
      ((com.google.android.libraries.navigation.internal.vw.b) com.google.android.libraries.navigation.internal.vw.c.b)
          .a("# of lines in vertex shader: %s", numberLines(animatedSources.vertexShader));
      ((com.google.android.libraries.navigation.internal.vw.b) com.google.android.libraries.navigation.internal.vw.c.b)
          .a("# of lines in fragment shader: %s", numberLines(animatedSources.fragmentShader));
    }
    checkGlError();
    return program;
  }

  private static String numberLines(String s) {
    final StringBuilder sb = new StringBuilder(s.length());
    final Scanner scanner = new Scanner(s);
    int lineNumber = 1;
    while (scanner.hasNextLine()) {
      // Formats with the default locale, which decides which digits are written.
      sb.append(String.format(Locale.getDefault(), "%03d", lineNumber));
      sb.append(": ");
      sb.append(scanner.nextLine());
      sb.append("\n");
      lineNumber++;
    }
    return sb.toString();
  }
}
