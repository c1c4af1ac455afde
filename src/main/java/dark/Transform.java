package dark;

/** A 2D vector of floats, changed in place; the static forms write into their last argument and return it. */
public final class Transform {

  public static final Transform ORIGIN = new Transform();

  public float x;
  public float y;

  public Transform() {}

  public Transform(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public Transform(Transform other) {
    this(other.x, other.y);
  }

  public Transform set(float x, float y) {
    this.x = x;
    this.y = y;
    return this;
  }

  public Transform set(Transform other) {
    return set(other.x, other.y);
  }

  public Transform add(Transform other) {
    return set(x + other.x, y + other.y);
  }

  public float dot(Transform other) {
    return x * other.x + y * other.y;
  }

  public float length() {
    return (float) Math.sqrt(dot(this));
  }

  public static Transform addInto(Transform a, Transform b, Transform out) {
    return out.set(a.x + b.x, a.y + b.y);
  }

  public static Transform subtractInto(Transform a, Transform b, Transform out) {
    return out.set(a.x - b.x, a.y - b.y);
  }

  public static Transform subtract(Transform a, Transform b, Transform out) {
    return subtractInto(a, b, out);
  }

  public static Transform scaleInto(Transform a, float scale, Transform out) {
    return out.set(a.x * scale, a.y * scale);
  }

  /** a scaled to length 1 (a zero vector stays zero). */
  public static Transform normalize(Transform a, Transform out) {
    float length = a.length();
    return length == 0 ? out.set(a) : scaleInto(a, 1 / length, out);
  }

  /** The unit vector of a, as the stroke code uses it before packing normals. */
  public static Transform hadamard(Transform a, Transform out) {
    return normalize(a, out);
  }

  /** a turned a quarter turn counter-clockwise. */
  public static Transform perpendicularInto(Transform a, Transform out) {
    return out.set(-a.y, a.x);
  }

  public static Transform perpendicular(Transform a, Transform out) {
    return perpendicularInto(a, out);
  }

  /** a pointing the other way. */
  public static Transform perpendicularTo(Transform a, Transform out) {
    return out.set(-a.x, -a.y);
  }

  /** a turned by the unit vector rotation (a complex product). */
  public static Transform rotate(Transform a, Transform rotation, Transform out) {
    return out.set(a.x * rotation.x - a.y * rotation.y, a.x * rotation.y + a.y * rotation.x);
  }

  /** The z of (a - origin) x (b - origin): positive when b lies counter-clockwise of a. */
  public static float cross(Transform origin, Transform a, Transform b) {
    return (a.x - origin.x) * (b.y - origin.y) - (a.y - origin.y) * (b.x - origin.x);
  }
}
