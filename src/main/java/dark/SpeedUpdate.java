/*
 * Immutable event that carries a single speed value, read through getSpeed.
 */
package dark;

@Cacheable
public class SpeedUpdate {
  public final float speed;

  public SpeedUpdate(float f) {
    speed = f;
  }

  public float getSpeed() {
    return speed;
  }
}
