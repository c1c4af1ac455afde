/*
 * Holds a message, an order number, a destination edit count and a destination latitude/longitude
 * pair, mapped from the annotated JSON names. There is no constructor or setter, so instances come
 * from Gson filling the fields reflectively. Keys missing from the JSON leave the Java defaults,
 * null or zero.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Double;
import kotlin.jvm.internal.Intrinsics;

public final class BookingModifiedModel {
    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("destinationEditedCount")
    private int destinationEditedCount;
    @SerializedName("destinationLatitude")
    private double destinationLatitude;
    @SerializedName("destinationLongitude")
    private double destinationLongitude;
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final int getDestinationEditedCount() {
        return this.destinationEditedCount;
    }

    public final double getDestinationLatitude() {
        return this.destinationLatitude;
    }

    public final double getDestinationLongitude() {
        return this.destinationLongitude;
    }

    /**
     * Coordinates compare with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This
     * keeps equals consistent with the Double.hashCode used below.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BookingModifiedModel) {
                BookingModifiedModel other = (BookingModifiedModel) obj;
                return Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.orderNo, other.orderNo) && this.destinationEditedCount == other.destinationEditedCount && Double.compare(this.destinationLatitude, other.destinationLatitude) == 0 && Double.compare(this.destinationLongitude, other.destinationLongitude) == 0;
            }
            return false;
        }
        return true;
    }

    /**
     * Combines message, orderNo, edit count, latitude and longitude in that order with the 31
     * multiplier, counting null strings as 0.
     */
    public int hashCode() {
        String messageValue = this.message;
        int i = 0;
        int hashCode = (messageValue != null ? messageValue.hashCode() : 0) * 31;
        String orderValue = this.orderNo;
        if (orderValue != null) {
            i = orderValue.hashCode();
        }
        return ((((((hashCode + i) * 31) + Integer.hashCode(this.destinationEditedCount)) * 31) + Double.hashCode(this.destinationLatitude)) * 31) + Double.hashCode(this.destinationLongitude);
    }

    /**
     * The labels orderNumber, latitude and longitude differ from the JSON keys, so log text does
     * not match the payload names.
     */
    public String toString() {
        return "BookingModifiedModel(message=" + this.message + ", orderNumber=" + this.orderNo + ", destinationEditedCount=" + this.destinationEditedCount + ", latitude=" + this.destinationLatitude + ", longitude=" + this.destinationLongitude + ")";
    }
}
