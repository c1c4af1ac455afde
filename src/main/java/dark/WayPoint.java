/*
 * Describes one waypoint by id, reached flag, stop number, type, name, address, note, place id and
 * coordinates. Gson reads it from snake_case JSON keys, and it is passed between components as a
 * Parcel. Every field is fixed at construction except isReached and stopNumber, which have
 * setters. writeToParcel and the Parcel constructor handle the ten values in the same order.
 * equals, hashCode and toString cover the same ten fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WayPoint implements Parcelable {
    public static final WayPointCompanion companion = new WayPointCompanion(null);
    /**
     * CREATOR rebuilds each instance through the public Parcel constructor.
     */
    public static final Parcelable.Creator<WayPoint> CREATOR = (Parcelable.Creator) new Parcelable.Creator() {
        @Override
        public Object[] newArray(int i) {
            return new WayPoint[i];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new WayPoint(parcel);
        }
    };
    @SerializedName("address")
    private final String address;
    @SerializedName("id")
    private final String id;
    /**
     * isReached and stopNumber are the only mutable fields. Changing either one changes equals and
     * hashCode, so a WayPoint should not be changed while it sits in a hash-based collection.
     */
    @SerializedName("is_reached")
    private boolean isReached;
    @SerializedName("latitude")
    private final double latitude;
    @SerializedName("longitude")
    private final double longitude;
    @SerializedName("name")
    private final String name;
    @SerializedName("note")
    private final String note;
    @SerializedName("place_id")
    private final String placeId;
    @SerializedName("stop_number")
    private int stopNumber;
    @SerializedName("type")
    private final String type;

    /**
     * The parameter order (id, isReached, stopNumber, type, name, address, note, placeId,
     * latitude, longitude) is also the order writeToParcel uses. It differs from the order in
     * which the fields are declared.
     */
    public WayPoint(String str, boolean z, int i, String str2, String str3, String str4, String str5, String str6, double d, double d2) {
        this.id = str;
        this.isReached = z;
        this.stopNumber = i;
        this.type = str2;
        this.name = str3;
        this.address = str4;
        this.note = str5;
        this.placeId = str6;
        this.latitude = d;
        this.longitude = d2;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getIsReached() {
        return this.isReached;
    }

    public final void setIsReached(boolean z) {
        this.isReached = z;
    }

    public final int getStopNumber() {
        return this.stopNumber;
    }

    public final void setStopNumber(int i) {
        this.stopNumber = i;
    }

    public final String getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAddress() {
        return this.address;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public static final class WayPointCompanion {
        private WayPointCompanion() {
        }

        public WayPointCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Reads fields in the order written by writeToParcel; missing strings become empty.
    public WayPoint(Parcel parcel) {
        // Each string passes through orEmpty. A WayPoint whose name was null when written
        // therefore comes back with name "" and no longer equals the instance that was written.
        this(orEmpty(parcel.readString()), parcel.readInt() != 0, parcel.readInt(), orEmpty(parcel.readString()), orEmpty(parcel.readString()), orEmpty(parcel.readString()), orEmpty(parcel.readString()), orEmpty(parcel.readString()), parcel.readDouble(), parcel.readDouble());
    }

    private static final String orEmpty(String str) {
        if (str != null) {
            return str;
        }
        return "";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Values go out in constructor parameter order. A new field needs its write and its read
        // inserted at the same position in both places.
        parcel.writeString(this.id);
        parcel.writeByte(this.isReached ? (byte) 1 : 0);
        parcel.writeInt(this.stopNumber);
        parcel.writeString(this.type);
        parcel.writeString(this.name);
        parcel.writeString(this.address);
        parcel.writeString(this.note);
        parcel.writeString(this.placeId);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WayPoint) {
                WayPoint other = (WayPoint) obj;
                // Double.compare makes NaN coordinates equal to each other and treats 0.0 and -0.0
                // as different.
                if (Intrinsics.areEqual(this.id, other.id) && this.isReached == other.isReached && this.stopNumber == other.stopNumber && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.address, other.address) && Intrinsics.areEqual(this.note, other.note) && Intrinsics.areEqual(this.placeId, other.placeId) && Double.compare(this.latitude, other.latitude) == 0 && Double.compare(this.longitude, other.longitude) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // With id null, isReached true and stopNumber 2, the value is ((0*31+1)*31+2)*31 = 1023
        // before type is added.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        int hashInt = (((hashCode + (this.isReached ? 1 : 0)) * 31) + Integer.hashCode(this.stopNumber)) * 31;
        String str2 = this.type;
        int hashCode2 = (hashInt + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.address;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.note;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.placeId;
        if (str6 != null) {
            i = str6.hashCode();
        }
        // The two coordinates are added last, each after a multiply by 31, through the same
        // DoubleHasher.hashDouble call the other entity classes use.
        return ((((hashCode5 + i) * 31) + DoubleHasher.hashDouble(this.latitude)) * 31) + DoubleHasher.hashDouble(this.longitude);
    }

    @Override
    public String toString() {
        // Every field prints under its own name, including note and placeId, which have no
        // getters.
        return "WayPoint(id=" + this.id + ", isReached=" + this.isReached + ", stopNumber=" + this.stopNumber + ", type=" + this.type + ", name=" + this.name + ", address=" + this.address + ", note=" + this.note + ", placeId=" + this.placeId + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
