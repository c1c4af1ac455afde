/*
 * Abstract reading that exposes x and y values and a timestamp.
 */
package dark;

public abstract class SensorReading {
  public abstract float getY();

  public abstract float getX();

  public abstract long getTimestamp();
}
