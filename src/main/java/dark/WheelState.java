package dark;

/**
 * A mutable object to hold the wheel speed associated with a location.
 */
@com.google.android.libraries.navigation.internal.lf.a
@Cacheable
public final class WheelState {
  /**
   * Public mutable field; the getter returns it as is, with no unit conversion.
   */
  public float wheelSpeed;

  public float getWheelSpeed() {
    return wheelSpeed;
  }

  @Override
  public String toString() {
    return com.google.android.libraries.navigation.internal.vs.z.a(this)
        .a("wheelSpeed", wheelSpeed)
        .toString();
  }
}
