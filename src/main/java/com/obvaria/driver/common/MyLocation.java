/*
 * Holds one location fix as Gson-serialized fields, passes it between components as a Parcelable,
 * and converts it to and from android Location and into a DriverLocationPingRequest. timestamp is
 * whatever the caller supplies, while locationTimestamp comes from the fix's own time; only the
 * Location constructor and the parcel fill locationTimestamp. equals and hashCode cover every
 * field except locationTimestamp.
 */
package com.obvaria.driver.common;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import dark.DriverLocationPingRequest;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("WeakerAccess")
public class MyLocation implements Parcelable {

  @SerializedName("latitude")
  public double latitude;
  @SerializedName("longitude")
  public double longitude;
  @SerializedName("altitude")
  public double altitude;
  @SerializedName("accuracy")
  public float accuracy;
  @SerializedName("bearing")
  public float bearing;
  @SerializedName("speed")
  public float speed;
  @SerializedName("timestamp")
  public long timestamp;
  @SerializedName("mockLocationStatus")
  public String mockLocationStatus;
  @SerializedName("locationTimestamp")
  public long locationTimestamp;

  /**
   * Leaves all fields at zero or null so Gson can build an instance and set the fields.
   */
  public MyLocation() {
  }

  /**
   * locationTimestamp is not a parameter and stays 0 here.
   */
  public MyLocation(double latitude,
      double longitude,
      double altitude,
      float accuracy,
      float bearing,
      float speed,
      long timestamp,
      String mockLocationStatus) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.altitude = altitude;
    this.accuracy = accuracy;
    this.bearing = bearing;
    this.speed = speed;
    this.timestamp = timestamp;
    this.mockLocationStatus = mockLocationStatus;
  }

  public MyLocation(Location location, long timestamp, String mockLocationStatus) {
    this.latitude = location.getLatitude();
    this.longitude = location.getLongitude();
    this.altitude = location.getAltitude();
    this.accuracy = location.getAccuracy();
    this.bearing = location.getBearing();
    this.speed = location.getSpeed();
    this.timestamp = timestamp;
    this.locationTimestamp = location.getTime();
    this.mockLocationStatus = mockLocationStatus;
  }

  /**
   * Reads in exactly the order writeToParcel writes; a change to one must be mirrored in the
   * other.
   */
  protected MyLocation(Parcel source) {
    this.latitude = source.readDouble();
    this.longitude = source.readDouble();
    this.altitude = source.readDouble();
    this.accuracy = source.readFloat();
    this.bearing = source.readFloat();
    this.speed = source.readFloat();
    this.timestamp = source.readLong();
    this.mockLocationStatus = source.readString();
    this.locationTimestamp = source.readLong();
  }

  public DriverLocationPingRequest buildDriverLocationRequest(String locationType, String driverId, String gcmKey) {
    // Arguments follow the request's order, not the field order: timestamp comes before altitude,
    // bearing and mockLocationStatus are not sent, and the boolean and the string built from 113
    // are the same for every request.
    return new DriverLocationPingRequest(driverId,
        this.latitude,
        this.longitude,
        this.timestamp,
        this.altitude,
        this.accuracy,
        this.speed,
        false,
        Integer.toString(113),
        locationType,
        gcmKey,
        locationTimestamp);
  }

  public String getMockLocationStatus() {
    return mockLocationStatus;
  }

  public long ageInMinutes() {
    // Truncates toward zero: a fix 150000 ms old gives 2, and a timestamp ahead of the clock gives
    // 0 or a negative count, such as -1 for 90000 ms ahead.
    return TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - timestamp);
  }

  public LatLng createLatLng() {
    return new LatLng(latitude, longitude);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals a plain MyLocation.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    MyLocation that = (MyLocation) o;

    // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
    if (Double.compare(that.latitude, latitude) != 0) {
      return false;
    }
    if (Double.compare(that.longitude, longitude) != 0) {
      return false;
    }
    if (Double.compare(that.altitude, altitude) != 0) {
      return false;
    }
    if (Float.compare(that.accuracy, accuracy) != 0) {
      return false;
    }
    if (Float.compare(that.bearing, bearing) != 0) {
      return false;
    }
    if (Float.compare(that.speed, speed) != 0) {
      return false;
    }
    // locationTimestamp is not compared, so two fixes differing only in it are equal.
    if (timestamp != that.timestamp) {
      return false;
    }
    return mockLocationStatus != null ? mockLocationStatus.equals(that.mockLocationStatus)
      : that.mockLocationStatus == null;
  }

  @Override
  public int hashCode() {
    int result;
    long temp;
    temp = Double.doubleToLongBits(latitude);
    result = (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(longitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(altitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    // The != +0.0f test is false for both 0.0f and -0.0f, so both add 0; equals treats them as
    // different, which is allowed because unequal objects may share a hash.
    result = 31 * result + (accuracy != +0.0f ? Float.floatToIntBits(accuracy) : 0);
    result = 31 * result + (bearing != +0.0f ? Float.floatToIntBits(bearing) : 0);
    result = 31 * result + (speed != +0.0f ? Float.floatToIntBits(speed) : 0);
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (mockLocationStatus != null ? mockLocationStatus.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // US locale fixes '.' as the decimal separator with six decimals, so 1.5 and 2.25 give
    // "1.500000,2.250000".
    return String.format(Locale.US, "%f,%f", latitude, longitude);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order is the read order of the parcel constructor.
    dest.writeDouble(this.latitude);
    dest.writeDouble(this.longitude);
    dest.writeDouble(this.altitude);
    dest.writeFloat(this.accuracy);
    dest.writeFloat(this.bearing);
    dest.writeFloat(this.speed);
    dest.writeLong(this.timestamp);
    dest.writeString(this.mockLocationStatus);
    dest.writeLong(this.locationTimestamp);
  }

  public Location location() {
    // Only position, accuracy, altitude, bearing, speed and time are copied; the time comes from
    // timestamp, not locationTimestamp, and mockLocationStatus is dropped.
    Location loc = new Location("");
    loc.setLatitude(latitude);
    loc.setLongitude(longitude);
    loc.setAccuracy(accuracy);
    loc.setAltitude(altitude);
    loc.setBearing(bearing);
    loc.setSpeed(speed);
    loc.setTime(timestamp);
    return loc;
  }

  public static final Parcelable.Creator<MyLocation> CREATOR = new Parcelable.Creator<MyLocation>() {
    @Override
    public MyLocation createFromParcel(Parcel source) {
      return new MyLocation(source);
    }

    @Override
    public MyLocation[] newArray(int size) {
      return new MyLocation[size];
    }
  };

}
