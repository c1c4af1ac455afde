/*
 * Parcelable, Gson-mapped value describing a managed-queue hail place: whether the queue is
 * enabled, place id and location, optional texts, distance, image, waiting time and a mutable
 * push-notification flag. It can be built directly, from a HailCheckEntity, or read back from a
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order, because a
 * Parcel is read strictly in sequence. equals, hashCode and toString cover all ten fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HailInformation implements Parcelable {

    /**
     * Used by the Android Parcelable machinery to rebuild instances through the Parcel
     * constructor.
     */
    public static final HailInformationCreator CREATOR = new HailInformationCreator(null);
    /**
     * Mask 1016 is 8+16+32+64+128+256+512, so every optional argument is reset: title through
     * waitingTime become null and fromPushNotification becomes false, with enabled false and
     * placeId and location set to empty strings.
     */
    private static final HailInformation EMPTY = new HailInformation(false, "", "", null, null, null, null, null, null, null, 1016, null);

    /**
     * Gson maps the JSON key managedQueueEnabled onto this field; likewise placeName is read from
     * the key "name".
     */
    @SerializedName("managedQueueEnabled")
    private final boolean enabled;

    @SerializedName("placeId")
    private final String placeId;

    @SerializedName("location")
    private final String location;

    @SerializedName("title")
    private final String title;

    @SerializedName("message")
    private final String message;

    @SerializedName("name")
    private final String placeName;

    @SerializedName("distanceInKm")
    private final Double distanceInKm;

    @SerializedName("imageUrl")
    private final String imageUrl;

    @SerializedName("waitingTime")
    private final Double waitingTime;

    /**
     * The only mutable field; changing it alters equals and hashCode, so an instance used as a
     * hash key must not be changed.
     */
    private Boolean fromPushNotification;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getPlaceId() {
        return this.placeId;
    }

    public final String getLocation() {
        return this.location;
    }

    public HailInformation(boolean enabled, String placeId, String location, String title, String message, String placeName,
                           Double distanceInKm, String imageUrl, Double waitingTime, Boolean fromPushNotification) {
        this.enabled = enabled;
        this.placeId = placeId;
        this.location = location;
        this.title = title;
        this.message = message;
        this.placeName = placeName;
        this.distanceInKm = distanceInKm;
        this.imageUrl = imageUrl;
        this.waitingTime = waitingTime;
        this.fromPushNotification = fromPushNotification;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public HailInformation(boolean enabled, String placeId, String location, String title, String message, String placeName, Double distanceInKm, String imageUrl, Double waitingTime, Boolean fromPushNotification, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 are never tested, so enabled, placeId and location always pass through;
        // for example mask 24 nulls only title and message.
        this(enabled, placeId, location, (mask & 8) != 0 ? (String) null : title, (mask & 16) != 0 ? (String) null : message, (mask & 32) != 0 ? (String) null : placeName, (mask & 64) != 0 ? (Double) null : distanceInKm, (mask & 128) != 0 ? (String) null : imageUrl, (mask & 256) != 0 ? (Double) null : waitingTime, (mask & 512) != 0 ? Boolean.valueOf(false) : fromPushNotification);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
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

    public final Boolean getFromPushNotification() {
        return this.fromPushNotification;
    }

    public final void setFromPushNotification(Boolean bool) {
        this.fromPushNotification = bool;
    }

    public HailInformation(HailCheckEntity checkEntity) {
        // Mask 536 is 512+16+8: title and message are null anyway, and fromPushNotification is
        // forced to false even though null is passed.
        this(checkEntity.isManagedQueueEnabled(), checkEntity.getPlaceId(), checkEntity.getLocation(), null, null, checkEntity.getPlaceName(), checkEntity.getDistanceInKm(), checkEntity.getImageUrl(), checkEntity.getWaitingTime(), null, 536, null);
    }

    public HailInformation(Parcel parcel) {
        // Java evaluates these arguments left to right, matching the write order in writeToParcel;
        // moving one argument would read another field's slot.
        this(parcel.readByte() != 0, readRequiredString(parcel), readRequiredString(parcel), parcel.readString(), parcel.readString(), parcel.readString(), readDouble(parcel), parcel.readString(), readDouble(parcel), readBoolean(parcel));
    }

    private static String readRequiredString(Parcel parcel) {
        String value = parcel.readString();
        // A null place id or location in the parcel throws here instead of yielding an instance
        // missing a required string.
        Intrinsics.checkNotNullExpressionValue(value, "parcel.readString()");
        return value;
    }

    private static Double readDouble(Parcel parcel) {
        // writeValue stores either null or a Double, so anything that is not a Double, including
        // null, comes back as null.
        Object value = parcel.readValue(double.class.getClassLoader());
        return value instanceof Double ? (Double) value : null;
    }

    private static Boolean readBoolean(Parcel parcel) {
        Object value = parcel.readValue(boolean.class.getClassLoader());
        return value instanceof Boolean ? (Boolean) value : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HailInformation) {
                HailInformation hailInformation = (HailInformation) other;
                // Nullable fields are compared with areEqual, so two nulls count as equal.
                if (this.enabled == hailInformation.enabled && Intrinsics.areEqual(this.placeId, hailInformation.placeId) && Intrinsics.areEqual(this.location, hailInformation.location) && Intrinsics.areEqual(this.title, hailInformation.title) && Intrinsics.areEqual(this.message, hailInformation.message) && Intrinsics.areEqual(this.placeName, hailInformation.placeName) && Intrinsics.areEqual(this.distanceInKm, hailInformation.distanceInKm) && Intrinsics.areEqual(this.imageUrl, hailInformation.imageUrl) && Intrinsics.areEqual(this.waitingTime, hailInformation.waitingTime) && Intrinsics.areEqual(this.fromPushNotification, hailInformation.fromPushNotification)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-based combination: enabled contributes 1 or 0 and each null field
        // contributes 0.
        int result = (this.enabled ? 1 : 0) * 31;
        result = (result + (this.placeId != null ? this.placeId.hashCode() : 0)) * 31;
        result = (result + (this.location != null ? this.location.hashCode() : 0)) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = (result + (this.message != null ? this.message.hashCode() : 0)) * 31;
        result = (result + (this.placeName != null ? this.placeName.hashCode() : 0)) * 31;
        result = (result + (this.distanceInKm != null ? this.distanceInKm.hashCode() : 0)) * 31;
        result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
        result = (result + (this.waitingTime != null ? this.waitingTime.hashCode() : 0)) * 31;
        return result + (this.fromPushNotification != null ? this.fromPushNotification.hashCode() : 0);
    }

    public String toString() {
        return "HailInformation(isEnabled=" + this.enabled + ", placeId=" + this.placeId + ", location=" + this.location + ", title=" + this.title + ", message=" + this.message + ", placeName=" + this.placeName + ", distanceInKm=" + this.distanceInKm + ", imageUrl=" + this.imageUrl + ", waitingTime=" + this.waitingTime + ", isFromPushNotification=" + this.fromPushNotification + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The boolean is written as one byte, 1 for true, which the Parcel constructor turns back
        // with a nonzero test.
        parcel.writeByte(this.enabled ? (byte) 1 : 0);
        parcel.writeString(this.placeId);
        parcel.writeString(this.location);
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeString(this.placeName);
        // The nullable numbers and the flag go through writeValue so that a null survives the
        // round trip.
        parcel.writeValue(this.distanceInKm);
        parcel.writeString(this.imageUrl);
        parcel.writeValue(this.waitingTime);
        parcel.writeValue(this.fromPushNotification);
    }

    public static final class HailInformationCreator implements Parcelable.Creator<HailInformation> {
        private HailInformationCreator() {

        }

        @Override
        public HailInformation createFromParcel(Parcel parcel) {
            return new HailInformation(parcel);
        }

        @Override
        public HailInformation[] newArray(int size) {
            return new HailInformation[size];
        }

        /**
         * Takes only the marker so the public CREATOR field can be built; the argument is ignored.
         */
        public HailInformationCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
