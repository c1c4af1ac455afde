package dark;

import java.util.Locale;

/** The driver's last location fix, as the location cache keeps it and the requests send it. */
public final class LastLocationFix {

  public final double latitude;
  public final double longitude;
  private final double altitude;
  private final float accuracy;
  private final float bearing;
  private final float speed;
  private final long timestamp;
  private final String mockLocationStatus;
  private final long locationTimestamp;

  public LastLocationFix(double latitude, double longitude, double altitude, float accuracy, float bearing,
      float speed, long timestamp, String mockLocationStatus, long locationTimestamp) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.altitude = altitude;
    this.accuracy = accuracy;
    this.bearing = bearing;
    this.speed = speed;
    this.timestamp = timestamp;
    this.mockLocationStatus = mockLocationStatus;
    this.locationTimestamp = locationTimestamp;
  }

  public double latitude() { return latitude; }
  public double longitude() { return longitude; }
  public double getLatitude() { return latitude; }
  public double getLongitude() { return longitude; }
  public double altitude() { return altitude; }
  public float accuracy() { return accuracy; }
  public float getAccuracy() { return accuracy; }
  public float bearing() { return bearing; }
  public float speed() { return speed; }
  public long timestamp() { return timestamp; }
  public long getTimestamp() { return timestamp; }
  public String mockLocationStatus() { return mockLocationStatus; }
  public long locationTimestamp() { return locationTimestamp; }

  /** A fix older than a minute no longer tells where the driver is. */
  public boolean isStale() { return System.currentTimeMillis() - locationTimestamp > 60_000L; }

  @Override
  public String toString() {
    // Same text as MyLocation: "latitude,longitude" with six decimals and a dot separator.
    return String.format(Locale.US, "%f,%f", latitude, longitude);
  }
}
