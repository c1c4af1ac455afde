/*
 * Carries one driver location ping as twelve public fields that Gson maps to and from the JSON
 * keys named in the annotations. The constructor sets every field, and equals, hashCode and
 * toString all read the same twelve fields. Two pings count as equal only when every coordinate,
 * timestamp, flag and string matches.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class DriverLocationPingRequest {

    @SerializedName("userId")
    public String userId;

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    @SerializedName("time")
    public long time;

    @SerializedName("altitude")
    public double altitude;

    @SerializedName("accuracy")
    public float accuracy;

    @SerializedName("speed")
    public float speed;

    @SerializedName("status")
    public boolean status;

    @SerializedName("appVersion")
    public String appVersion;

    @SerializedName("gcmKey")
    public String gcmKey;

    @SerializedName("driverStatus")
    public String driverStatus;

    @SerializedName("locationTimestamp")
    public long locationTimestamp;

    /**
     * Takes the values in field declaration order. The fields stay public and mutable, so changing
     * one after an instance is stored in a hash-based collection changes its hash code.
     */
    public DriverLocationPingRequest(String userId, double latitude, double longitude, long time, double altitude, float accuracy, float speed, boolean status, String appVersion, String gcmKey, String driverStatus, long locationTimestamp) {
        this.userId = userId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.status = status;
        this.appVersion = appVersion;
        this.gcmKey = gcmKey;
        this.driverStatus = driverStatus;
        this.locationTimestamp = locationTimestamp;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        DriverLocationPingRequest that = (DriverLocationPingRequest) o;

        // Double.compare and Float.compare differ from == here: they treat NaN as equal to itself
        // and tell 0.0 from -0.0, so two pings that both hold NaN still match.
        if (Double.compare(that.latitude, latitude) != 0)
            return false;

        if (Double.compare(that.longitude, longitude) != 0)
            return false;

        if (time != that.time)
            return false;

        if (locationTimestamp != that.locationTimestamp)
            return false;

        if (Double.compare(that.altitude, altitude) != 0)
            return false;

        if (Float.compare(that.accuracy, accuracy) != 0)
            return false;

        if (Float.compare(that.speed, speed) != 0)
            return false;

        if (status != that.status)
            return false;

        // String fields compare null-safely: two nulls match, and a null never matches a non-null
        // value.
        if (userId != null ? !userId.equals(that.userId) : that.userId != null)
            return false;

        if (appVersion != null ? !appVersion.equals(that.appVersion) : that.appVersion != null)
            return false;

        if (gcmKey != null ? !gcmKey.equals(that.gcmKey) : that.gcmKey != null)
            return false;

        return driverStatus != null ? driverStatus.equals(that.driverStatus) : that.driverStatus == null;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = userId != null ? userId.hashCode() : 0;
        // Each double is folded to an int by xoring the high and low 32 bits of its bit pattern,
        // the same way the long timestamps are folded below.
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + (int) (locationTimestamp ^ (locationTimestamp >>> 32));
        temp = Double.doubleToLongBits(altitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // Both +0.0f and -0.0f hash to 0 here. Equals treats them as different, which still keeps
        // equal objects at equal hashes.
        result = 31 * result + (accuracy != +0.0f ? Float.floatToIntBits(accuracy) : 0);
        result = 31 * result + (speed != +0.0f ? Float.floatToIntBits(speed) : 0);
        result = 31 * result + (status ? 1 : 0);
        result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
        result = 31 * result + (gcmKey != null ? gcmKey.hashCode() : 0);
        result = 31 * result + (driverStatus != null ? driverStatus.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output labels userId as driverId and the type as DriverLocationRequest, so searches
        // through this text must use those labels.
        return "DriverLocationRequest{" + "driverId='" + userId + '\'' + ", latitude=" + latitude + ", longitude=" + longitude + ", time=" + time + ", locationTimestamp=" + locationTimestamp + ", altitude=" + altitude + ", accuracy=" + accuracy + ", speed=" + speed + ", status=" + status + ", appVersion='" + appVersion + '\'' + ", gcmKey='" + gcmKey + '\'' + ", driverStatus='" + driverStatus + '\'' + '}';
    }

}
