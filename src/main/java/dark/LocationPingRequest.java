/*
 * Immutable JSON payload for one location ping: position, motion, accuracy, the app version, the
 * fcmKey, the driver status and three timestamps. Gson maps each field by its @SerializedName key,
 * so the server sees the annotation names rather than the Java names. copy builds a new instance
 * from a full argument list. copy$default fills that list from either the passed values or the
 * receiver's own fields, chosen by a bit mask. equals, hashCode and toString cover all thirteen
 * fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LocationPingRequest {
    @SerializedName("userId")
    private final String userId;
    @SerializedName("altitude")
    private final double altitude;
    @SerializedName("appVersion")
    private final String appVersion;
    @SerializedName("accuracy")
    private final float accuracy;
    @SerializedName("bearing")
    private final float bearing;
    @SerializedName("driverStatus")
    private final String driverStatus;
    /**
     * Sent under the JSON key gcmKey, not fcmKey. Renaming the field leaves the wire name
     * unchanged, while changing the annotation changes what the server receives.
     */
    @SerializedName("gcmKey")
    private final String fcmKey;
    @SerializedName("latitude")
    private final double latitude;
    @SerializedName("locationTimestamp")
    private final long locationTimestamp;
    @SerializedName("longitude")
    private final double longitude;
    @SerializedName("pingTimestamp")
    private final long pingTimestamp;
    @SerializedName("speed")
    private final float speed;
    @SerializedName("time")
    private final long time;
    /**
     * The parameters run in a different order from the field declarations: userId, latitude,
     * longitude, time, altitude and so on. copy and copy$default pass arguments in this same
     * order, so a new field must go in the same position in all three.
     */
    public LocationPingRequest(String userId, double latitude, double longitude, long time, double altitude, float bearing, float accuracy, float speed, String appVersion, String fcmKey, String driverStatus, long locationTimestamp, long pingTimestamp) {
        this.userId = userId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.altitude = altitude;
        this.bearing = bearing;
        this.accuracy = accuracy;
        this.speed = speed;
        this.appVersion = appVersion;
        this.fcmKey = fcmKey;
        this.driverStatus = driverStatus;
        this.locationTimestamp = locationTimestamp;
        this.pingTimestamp = pingTimestamp;
    }

    // Each set bit in mask keeps the matching field of the given request instead of the passed value.
    public static LocationPingRequest copy$default(LocationPingRequest request, String userId, double latitude, double longitude, long time, double altitude, float bearing, float accuracy, float speed, String appVersion, String fcmKey, String driverStatus, long locationTimestamp, long pingTimestamp, int mask, Object marker) {
        // Example: mask 0x801 sets bits 0x1 and 0x800, so the result keeps request's userId and
        // locationTimestamp and takes every other value from the arguments. Mask 0 takes
        // everything from the arguments.
        return request.copy((mask & 1) != 0 ? request.userId : userId, (mask & 2) != 0 ? request.latitude : latitude, (mask & 4) != 0 ? request.longitude : longitude, (mask & 8) != 0 ? request.time : time,
                (mask & 0x10) != 0 ? request.altitude : altitude, (mask & 0x20) != 0 ? request.bearing : bearing, (mask & 0x40) != 0 ? request.accuracy : accuracy,
                (mask & 0x80) != 0 ? request.speed : speed, (mask & 0x100) != 0 ? request.appVersion : appVersion, (mask & 0x200) != 0 ? request.fcmKey : fcmKey,
                (mask & 0x400) != 0 ? request.driverStatus : driverStatus, (mask & 0x800) != 0 ? request.locationTimestamp : locationTimestamp, (mask & 0x1000) != 0 ? request.pingTimestamp : pingTimestamp);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LocationPingRequest) {
            LocationPingRequest locationPingRequest = (LocationPingRequest) obj;
            // Doubles and floats are compared with Double.compare and Float.compare rather than
            // ==, so two NaN values count as equal and 0.0 differs from -0.0. Strings go through
            // Intrinsics.areEqual, which treats two nulls as equal.
            if (Intrinsics.areEqual((Object) this.userId, (Object) locationPingRequest.userId) && Double.compare(this.latitude, locationPingRequest.latitude) == 0 && Double.compare(this.longitude, locationPingRequest.longitude) == 0 && this.time == locationPingRequest.time && Double.compare(this.altitude, locationPingRequest.altitude) == 0 && Float.compare(this.bearing, locationPingRequest.bearing) == 0 && Float.compare(this.accuracy, locationPingRequest.accuracy) == 0 && Float.compare(this.speed, locationPingRequest.speed) == 0 && Intrinsics.areEqual((Object) this.appVersion, (Object) locationPingRequest.appVersion) && Intrinsics.areEqual((Object) this.fcmKey, (Object) locationPingRequest.fcmKey) && Intrinsics.areEqual((Object) this.driverStatus, (Object) locationPingRequest.driverStatus) && this.locationTimestamp == locationPingRequest.locationTimestamp && this.pingTimestamp == locationPingRequest.pingTimestamp) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        String str = this.userId;
        int i = 0;
        // Folds the fields in constructor order, multiplying the running total by 31 before each
        // addition. A null string adds 0, and int overflow simply wraps.
        int hashCode = (((((((((((((((str != null ? str.hashCode() : 0) * 31) + DoubleHasher.hashDouble(this.latitude)) * 31) + DoubleHasher.hashDouble(this.longitude)) * 31) + LongHasher.hashLong(this.time)) * 31) + DoubleHasher.hashDouble(this.altitude)) * 31) + FloatHasher.hashFloat(this.bearing)) * 31) + FloatHasher.hashFloat(this.accuracy)) * 31) + FloatHasher.hashFloat(this.speed)) * 31;
        String str2 = this.appVersion;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.fcmKey;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.driverStatus;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return ((((hashCode3 + i) * 31) + LongHasher.hashLong(this.locationTimestamp)) * 31) + LongHasher.hashLong(this.pingTimestamp);
    }

    public String toString() {
        return "LocationPingRequest(driverId=" + this.userId + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", time=" + this.time + ", altitude=" + this.altitude + ", bearing=" + this.bearing + ", accuracy=" + this.accuracy + ", speed=" + this.speed + ", appVersion=" + this.appVersion + ", fcmKey=" + this.fcmKey + ", driverStatus=" + this.driverStatus + ", locationTimestamp=" + this.locationTimestamp + ", pingTimestamp=" + this.pingTimestamp + ")";
    }

    /**
     * Allocates a new instance every time. A field of this one carries over only if it is passed
     * back in, which is what copy$default does for masked bits.
     */
    public final LocationPingRequest copy(String userId, double latitude, double longitude, long time, double altitude, float bearing, float accuracy, float speed, String appVersion, String fcmKey, String driverStatus, long locationTimestamp, long pingTimestamp) {
        return new LocationPingRequest(userId, latitude, longitude, time, altitude, bearing, accuracy, speed, appVersion, fcmKey, driverStatus, locationTimestamp, pingTimestamp);
    }
}
