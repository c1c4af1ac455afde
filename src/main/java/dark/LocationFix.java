/*
 * Immutable location sample that holds a time, latitude, longitude and accuracy, exposed both as
 * public fields and through getters that return them unchanged.
 */
package dark;

@Cacheable
public class LocationFix {
  public final long time;
  public final double latitude;
  public final double longitude;
  public final float accuracy;

  public LocationFix(long time, double latitude, double longitude, float accuracy) {
    this.time = time;
    this.latitude = latitude;
    this.longitude = longitude;
    this.accuracy = accuracy;
  }

  public long getTime() {
    return time;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public float getAccuracy() {
    return accuracy;
  }
}
