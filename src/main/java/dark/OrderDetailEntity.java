/*
 * Immutable domain form of an order between the Gson data and the display model. Addresses are
 * named start and end, distance stays a double, and the completion time arrives as the long from
 * DateFormatter2.parseMillis. OrderDetailEntityMapper builds it from OrderDetailData. Mappers from
 * the module later turn it into an OrderDetailModel.
 */
package dark;

import java.lang.Double;
import java.lang.Integer;
import java.lang.Long;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailEntity {
    private final String orderId;
    private final Address startAddress;
    private final Address endAddress;
    private final double distance;
    private final int serviceType;
    /**
     * Holds whatever long DateFormatter2.parseMillis returned for the completion time when
     * OrderDetailEntityMapper built the entity; it is compared exactly in equals.
     */
    private final long dateTime;

    public OrderDetailEntity(String orderId, Address startAddress, Address endAddress, double distance, int serviceType, long dateTime) {
        this.orderId = orderId;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.distance = distance;
        this.serviceType = serviceType;
        this.dateTime = dateTime;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final Address getStartAddress() {
        return this.startAddress;
    }

    public final Address getEndAddress() {
        return this.endAddress;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final int getServiceType() {
        return this.serviceType;
    }

    public final long getDateTime() {
        return this.dateTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OrderDetailEntity)) {
                return false;
            }

            OrderDetailEntity orderDetailEntity = (OrderDetailEntity) obj;
            // All six fields must match; distance uses Double.compare, so 0.0 and -0.0 count as
            // different.
            if (!Intrinsics.areEqual(this.orderId, orderDetailEntity.orderId) || !Intrinsics.areEqual(this.startAddress, orderDetailEntity.startAddress) || !Intrinsics.areEqual(this.endAddress, orderDetailEntity.endAddress) || Double.compare(this.distance, orderDetailEntity.distance) != 0 || this.serviceType != orderDetailEntity.serviceType || this.dateTime != orderDetailEntity.dateTime) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String string = this.orderId;
        int hashCode = (string != null ? string.hashCode() : 0) * 31;
        Address address = this.startAddress;
        int hashCode2 = (hashCode + (address != null ? address.hashCode() : 0)) * 31;
        address = this.endAddress;
        // Long.hashCode folds the upper and lower 32 bits of dateTime together, so two times
        // differing only in high bits still hash differently.
        return ((((hashCode2 + (address != null ? address.hashCode() : 0)) * 31 + Double.hashCode(this.distance)) * 31 + Integer.hashCode(this.serviceType)) * 31) + Long.hashCode(this.dateTime);
    }

    @Override
    public String toString() {
        return "OrderDetailEntity(orderId=" + this.orderId + ", startAddress=" + this.startAddress + ", endAddress=" + this.endAddress + ", distance=" + this.distance + ", serviceType=" + this.serviceType + ", dateTime=" + this.dateTime + ")";
    }
}
