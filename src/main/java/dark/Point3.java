package dark;

/**
 * A mutable object to hold a 3-dimensional point of float x-, y-, and z-coordinate.
 */
@com.google.android.libraries.navigation.internal.lf.a
@Cacheable
public final class Point3 {
  public float x;
  public float y;

  public float z;

  /**
   * NaN in z marks a missing value; any other value, including zero, counts as present.
   */
  public boolean hasZ() {
    return !java.lang.Float.isNaN(z);
  }

  public float getZ() {
    return z;
  }

  @Override
  public String toString() {
    return com.google.android.libraries.navigation.internal.vs.z.a(this)
        .a("x", x)
        .a("y", y)
        .a("z", z)
        .toString();
  }
}
