/*
 * Display-ready form of an order. Distance and date-time are already text, and the model adds two
 * int icon values and a start title beside the start and end addresses. It is the output type of
 * the Mapper2 from OrderDetailEntity that OrderDetailModelMapperFactory obtains from the module,
 * and that mapper is handed to the presenter. equals and hashCode cover all nine fields.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailModel {
    private final String orderId;
    private final Address startAddress;
    private final Address endAddress;
    /**
     * Distance is stored as text, so equality is by string, and "1.0" and "1.00" count as
     * different models.
     */
    private final String distance;
    /**
     * serviceType has no getter in this class, yet it still takes part in equals, hashCode and
     * toString.
     */
    private final int serviceType;
    private final String dateTime;
    /**
     * serviceIcon and startIcon are plain ints compared by value; the class places no range on
     * them.
     */
    private final int serviceIcon;
    private final int startIcon;
    private final String startTitle;

    public OrderDetailModel(String orderId, Address startAddress, Address endAddress, String distance, int serviceType, String dateTime, int serviceIcon, int startIcon, String startTitle) {
        this.orderId = orderId;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.distance = distance;
        this.serviceType = serviceType;
        this.dateTime = dateTime;
        this.serviceIcon = serviceIcon;
        this.startIcon = startIcon;
        this.startTitle = startTitle;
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

    public final String getDistance() {
        return this.distance;
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final int getServiceIcon() {
        return this.serviceIcon;
    }

    public final int getStartIcon() {
        return this.startIcon;
    }

    public final String getStartTitle() {
        return this.startTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OrderDetailModel)) {
                return false;
            }
            OrderDetailModel orderDetailModel = (OrderDetailModel) obj;
            // Strings and addresses use null-tolerant Intrinsics.areEqual, and ints use ==; any
            // one mismatch returns false.
            if (!Intrinsics.areEqual(this.orderId, orderDetailModel.orderId) || !Intrinsics.areEqual(this.startAddress, orderDetailModel.startAddress) || !Intrinsics.areEqual(this.endAddress, orderDetailModel.endAddress) || !Intrinsics.areEqual(this.distance, orderDetailModel.distance) || this.serviceType != orderDetailModel.serviceType || !Intrinsics.areEqual(this.dateTime, orderDetailModel.dateTime) || this.serviceIcon != orderDetailModel.serviceIcon || this.startIcon != orderDetailModel.startIcon || !Intrinsics.areEqual(this.startTitle, orderDetailModel.startTitle)) {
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
        hashCode = (hashCode2 + (address != null ? address.hashCode() : 0)) * 31;
        string = this.distance;
        hashCode2 = ((hashCode + (string != null ? string.hashCode() : 0)) * 31 + Integer.hashCode(this.serviceType)) * 31;
        string = this.dateTime;
        // The hash folds fields in declaration order with multiplier 31, and nulls add 0, so it
        // stays consistent with equals.
        hashCode = (((hashCode2 + (string != null ? string.hashCode() : 0)) * 31 + Integer.hashCode(this.serviceIcon)) * 31 + Integer.hashCode(this.startIcon)) * 31;
        string = this.startTitle;
        return hashCode + (string != null ? string.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OrderDetailModel(orderId=" + this.orderId + ", startAddress=" + this.startAddress + ", endAddress=" + this.endAddress + ", distance=" + this.distance + ", serviceType=" + this.serviceType + ", dateTime=" + this.dateTime + ", serviceIcon=" + this.serviceIcon + ", startIcon=" + this.startIcon + ", startTitle=" + this.startTitle + ")";
    }
}
