package dark;

/**
 * A mutable object to hold the yaw, pitch and roll of an orientation.
 */
@com.google.android.libraries.navigation.internal.lf.a
@Cacheable
public final class Orientation {
  /**
   * Only yaw has a getter; pitch and roll are read through the public fields.
   */
  public float yaw;

  public float pitch;

  public float roll;

	public float getYaw() {
		return yaw;
	}

	@Override
	public String toString() {
		return com.google.android.libraries.navigation.internal.vs.z.a(this)
				.a("yaw", yaw)
				.a("pitch", pitch)
				.a("roll", roll)
				.toString();
	}
}
