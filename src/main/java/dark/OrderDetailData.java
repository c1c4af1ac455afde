/*
 * Gson-bound payload for one order: number, service type, driver id, creation and completion times
 * as raw strings, status, distance and the pickup and drop-off addresses. Fields are non-final and
 * have no setters, so values arrive only through Gson's reflection. OrderDetailEntityMapper reads
 * the getters to build an OrderDetailEntity. equals, hashCode and toString cover all nine fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Double;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailData {
    @SerializedName("order_number")
    private String orderId;
    @SerializedName("service_type")
    private int serviceType;
    @SerializedName("driver_id")
    private String driverId;
    /**
     * Both booking times stay as unparsed strings here; OrderDetailEntityMapper turns only the
     * completion time into a long through DateFormatter2.parseMillis.
     */
    @SerializedName("booking_creation_time")
    private String creationTime;
    @SerializedName("booking_completion_time")
    private String completionTime;
    @SerializedName("status")
    private String status;
    @SerializedName("total_distance_completed")
    private double distance;
    /**
     * The JSON key "booking_source" fills the pickup address and "booking_destination" fills the
     * drop-off address.
     */
    @SerializedName("booking_source")
    private Address pickupAddress;
    @SerializedName("booking_destination")
    private Address dropOffAddress;

    public final String getOrderId() {
        return this.orderId;
    }

    public final int getServiceType() {
        return this.serviceType;
    }

    public final String getCompletionTime() {
        return this.completionTime;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final Address getPickupAddress() {
        return this.pickupAddress;
    }

    public final Address getDropOffAddress() {
        return this.dropOffAddress;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OrderDetailData)) {
                return false;
            }

            OrderDetailData orderDetailData = (OrderDetailData) obj;
            // Any single differing field makes the objects unequal; string and Address fields go
            // through null-tolerant Intrinsics.areEqual, and distance goes through Double.compare
            // so NaN equals NaN.
            if (!Intrinsics.areEqual(this.orderId, orderDetailData.orderId) || this.serviceType != orderDetailData.serviceType || !Intrinsics.areEqual(this.driverId, orderDetailData.driverId) || !Intrinsics.areEqual(this.creationTime, orderDetailData.creationTime) || !Intrinsics.areEqual(this.completionTime, orderDetailData.completionTime) || !Intrinsics.areEqual(this.status, orderDetailData.status) || Double.compare(this.distance, orderDetailData.distance) != 0 || !Intrinsics.areEqual(this.pickupAddress, orderDetailData.pickupAddress) || !Intrinsics.areEqual(this.dropOffAddress, orderDetailData.dropOffAddress)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String string = this.orderId;
        // Fields fold in with the usual 31 multiplier in declaration order, with null references
        // adding 0; reordering these steps changes every hash value without breaking equals.
        int hashCode = ((string != null ? string.hashCode() : 0) * 31 + Integer.hashCode(this.serviceType)) * 31;
        string = this.driverId;
        int hashCode2 = (hashCode + (string != null ? string.hashCode() : 0)) * 31;
        string = this.creationTime;
        hashCode2 = (hashCode2 + (string != null ? string.hashCode() : 0)) * 31;
        string = this.completionTime;
        hashCode2 = (hashCode2 + (string != null ? string.hashCode() : 0)) * 31;
        string = this.status;
        hashCode = ((hashCode2 + (string != null ? string.hashCode() : 0)) * 31 + Double.hashCode(this.distance)) * 31;
        Address address = this.pickupAddress;
        hashCode = (hashCode + (address != null ? address.hashCode() : 0)) * 31;
        address = this.dropOffAddress;
        return hashCode + (address != null ? address.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels bookingCreationTime and bookingCompletionTime differ from the field names, so
        // search logs for those labels rather than creationTime or completionTime.
        return "OrderDetailData(orderId=" + this.orderId + ", serviceType=" + this.serviceType + ", driverId=" + this.driverId + ", bookingCreationTime=" + this.creationTime + ", bookingCompletionTime=" + this.completionTime + ", status=" + this.status + ", distance=" + this.distance + ", pickupAddress=" + this.pickupAddress + ", dropOffAddress=" + this.dropOffAddress + ")";
    }
}
