package dark;

/**
 * Interface to communicate static mesh data.
 */
public interface StaticMesh extends com.google.android.libraries.navigation.internal.dw.at {

  /**
   * Returns the transform of a static mesh.
   */
  float[] getTransform();

  /**
   * Returns the bounds of a static mesh.
   */
  com.google.android.libraries.navigation.internal.kp.b getBounds();
}
