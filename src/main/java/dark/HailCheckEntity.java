/*
 * Holds one hail check result read by Gson under the JSON names in the annotations, with equals
 * and hashCode based on the values of all seven fields. A single shared empty instance is
 * reachable both statically and through Companion. In it the flag is false, placeId and location
 * are empty strings, and the other four fields are null.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HailCheckEntity {
    public static final HailCheckEntity.Companion Companion = new HailCheckEntity.Companion((DefaultConstructorMarker) null);
    /**
     * Mask 120 is 8+16+32+64, so the default-argument constructor nulls placeName, distanceInKm,
     * imageUrl and waitingTime, which are already passed as null here.
     */
    private static final HailCheckEntity EMPTY = new HailCheckEntity(false, "", "", (String) null, (Double) null, (String) null, (Double) null, 120, (DefaultConstructorMarker) null);
    @SerializedName("managedQueueEnabled")
    private final boolean managedQueueEnabled;
    @SerializedName("placeId")
    private String placeId;
    @SerializedName("location")
    private String location;
    @SerializedName("name")
    private String placeName;
    @SerializedName("distanceInKm")
    private Double distanceInKm;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("waitingTime")
    private Double waitingTime;

    /**
     * Returns the same object each time, so comparing references against it works as well as
     * equals.
     */
    public static final HailCheckEntity getEmpty() {
        return EMPTY;
    }

    public final boolean isManagedQueueEnabled() {
        return this.managedQueueEnabled;
    }

    public final String getPlaceId() {
        return this.placeId;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getPlaceName() {
        return this.placeName;
    }

    public final Double getDistanceInKm() {
        return this.distanceInKm;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Double getWaitingTime() {
        return this.waitingTime;
    }

    /**
     * The flag is printed under the label isEnabled, not under its field name.
     */
    public String toString() {
        return "HailCheckEntity(isEnabled=" + this.managedQueueEnabled + ", placeId=" + this.placeId + ", location=" + this.location + ", placeName=" + this.placeName + ", distanceInKm=" + this.distanceInKm + ", imageUrl=" + this.imageUrl + ", waitingTime=" + this.waitingTime + ")";
    }

    /**
     * Standard fold with multiplier 31: the flag gives 1 or 0, and each null field adds 0. With
     * the flag true and every other field null, the result is 31 to the sixth power, 887503681.
     */
    public int hashCode() {
        int i = this.managedQueueEnabled?1:0;
        int result = i !=0 ?1:i;
        result = result * 31;
        String text = this.placeId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.location;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.placeName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Double number = this.distanceInKm;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.imageUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        number = this.waitingTime;
        return result + (number != null ? number.hashCode() : 0);
    }

    /**
     * Identical references are equal at once. Otherwise other must be a HailCheckEntity with the
     * same flag and null-safe equal values in all six object fields; null or another type gives
     * false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HailCheckEntity) {
                HailCheckEntity entity = (HailCheckEntity)other;
                if (this.managedQueueEnabled == entity.managedQueueEnabled && Intrinsics.areEqual(this.placeId, entity.placeId) && Intrinsics.areEqual(this.location, entity.location) && Intrinsics.areEqual(this.placeName, entity.placeName) && Intrinsics.areEqual(this.distanceInKm, entity.distanceInKm) && Intrinsics.areEqual(this.imageUrl, entity.imageUrl) && Intrinsics.areEqual(this.waitingTime, entity.waitingTime)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Values are stored as given with no checks, and any field but the flag may be null.
     */
    public HailCheckEntity(boolean managedQueueEnabled, String placeId, String location, String placeName, Double distanceInKm, String imageUrl, Double waitingTime) {
        this.managedQueueEnabled = managedQueueEnabled;
        this.placeId = placeId;
        this.location = location;
        this.placeName = placeName;
        this.distanceInKm = distanceInKm;
        this.imageUrl = imageUrl;
        this.waitingTime = waitingTime;
    }

    // Kotlin default-argument constructor: bits 8, 16, 32 and 64 of the mask leave the optional fields null.
    public HailCheckEntity(boolean managedQueueEnabled, String placeId, String location, String placeName, Double distanceInKm, String imageUrl, Double waitingTime, int mask, DefaultConstructorMarker marker) {
        this(managedQueueEnabled, placeId, location, (mask & 8) != 0 ? (String)null : placeName, (mask & 16) != 0 ? (Double)null : distanceInKm, (mask & 32) != 0 ? (String)null : imageUrl, (mask & 64) != 0 ? (Double)null : waitingTime);
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the one shared EMPTY instance on every call.
         */
        public final HailCheckEntity getEmpty() {
            return HailCheckEntity.getEmpty();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
