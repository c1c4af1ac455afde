package dark;

/**
 * Interface for an animated mesh.
 */
public interface AnimatedMesh extends com.google.android.libraries.navigation.internal.dw.a {

  /**
   * Returns the global transform of the animated mesh.
   */
  float[] getTransform();

  /**
   * Returns the index of the requested slot.
   */
  int getSlot();

  /**
   * Returns whether the mesh is translucent.
   */
  boolean isTranslucent();

  /**
   * The start key frame.
   */
  int getStartFrame();

  /**
   * The end key frame.
   */
  int getEndFrame();

  /**
   * The interpolation time between the frames.
   */
  float getTime();

  /**
   * Returns the bounds for this mesh.
   */
  com.google.android.libraries.navigation.internal.kp.b getBounds();
}
