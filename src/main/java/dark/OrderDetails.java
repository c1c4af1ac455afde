/*
 * Holds an order as Gson reads it from JSON: addresses, customer, distance and fares, surge
 * settings, payment details, a badge and an optional waypoint list. Fields are filled from their
 * @SerializedName keys and exposed only through getters, with no declared constructor or setter.
 * equals and hashCode walk all thirteen fields in the same order. Adding or removing a field means
 * changing both methods and toString together.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetails {
    @SerializedName("orderNo")
    private String orderNo;
    /**
     * jobType has no getter. It is read only by equals, hashCode and toString, which prints it as
     * serviceType.
     */
    @SerializedName("jobType")
    private int jobType;
    @SerializedName("addresses")
    private List<AddressEntity> addresses;
    @SerializedName("totalDistance")
    private double totalDistance;
    @SerializedName("totalPrice")
    private double totalPrice;
    /**
     * customer has no getter here. It is compared through its own equals and hashed through its
     * own hashCode, or counted as 0 when null.
     */
    @SerializedName("customer")
    private CustomerDetailsEntity customer;
    @SerializedName("dynamicSurgeEnabled")
    private boolean dynamicSurgeEnabled;
    @SerializedName("dynamicSurgeFactor")
    private double dynamicSurgeFactor;
    @SerializedName("totalFareToBePaidToDriver")
    private double totalFareToBePaidToDriver;
    @SerializedName("paymentType")
    private int paymentType;
    /**
     * This field is a boxed Double, so a missing key stays null rather than becoming 0.0. Callers
     * of getCashPayableAtRestaurant must check for null before unboxing.
     */
    @SerializedName("cashPayableAtRestaurant")
    private Double cashPayableAtRestaurant;
    @SerializedName("restaurantBadgeUrl")
    private String restaurantBadgeUrl;
    /**
     * Elements are compared with WayPoint.equals. Their mutable isReached and stopNumber therefore
     * take part in this order's equality and hash.
     */
    @SerializedName("waypoints")
    private List<WayPoint> waypoints;

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final List<AddressEntity> getAddresses() {
        return this.addresses;
    }

    public final double getTotalDistance() {
        return this.totalDistance;
    }

    public final double getTotalPrice() {
        return this.totalPrice;
    }

    public final boolean getDynamicSurgeEnabled() {
        return this.dynamicSurgeEnabled;
    }

    public final double getDynamicSurgeFactor() {
        return this.dynamicSurgeFactor;
    }

    public final double getTotalFareToBePaidToDriver() {
        return this.totalFareToBePaidToDriver;
    }

    public final int getPaymentType() {
        return this.paymentType;
    }

    public final Double getCashPayableAtRestaurant() {
        return this.cashPayableAtRestaurant;
    }

    public final String getRestaurantBadgeUrl() {
        return this.restaurantBadgeUrl;
    }

    public final List<WayPoint> getWaypoints() {
        return this.waypoints;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrderDetails) {
                OrderDetails other = (OrderDetails) obj;
                // Nullable fields go through Intrinsics.areEqual, which treats two nulls as equal.
                // The double fields use Double.compare, so NaN matches NaN.
                if (Intrinsics.areEqual(this.orderNo, other.orderNo) && this.jobType == other.jobType && Intrinsics.areEqual(this.addresses, other.addresses) && Double.compare(this.totalDistance, other.totalDistance) == 0 && Double.compare(this.totalPrice, other.totalPrice) == 0 && Intrinsics.areEqual(this.customer, other.customer) && this.dynamicSurgeEnabled == other.dynamicSurgeEnabled && Double.compare(this.dynamicSurgeFactor, other.dynamicSurgeFactor) == 0 && Double.compare(this.totalFareToBePaidToDriver, other.totalFareToBePaidToDriver) == 0 && this.paymentType == other.paymentType && Intrinsics.areEqual(this.cashPayableAtRestaurant, other.cashPayableAtRestaurant) && Intrinsics.areEqual(this.restaurantBadgeUrl, other.restaurantBadgeUrl) && Intrinsics.areEqual(this.waypoints, other.waypoints)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.orderNo;
        // Each step multiplies by 31 before adding the next field. With orderNo null and jobType
        // 3, the value is (0*31+3)*31 = 93 before addresses is added.
        int hashInt = (((str != null ? str.hashCode() : 0) * 31) + Integer.hashCode(this.jobType)) * 31;
        List<AddressEntity> list = this.addresses;
        int hashDouble = (((((hashInt + (list != null ? list.hashCode() : 0)) * 31) + DoubleHasher.hashDouble(this.totalDistance)) * 31) + DoubleHasher.hashDouble(this.totalPrice)) * 31;
        CustomerDetailsEntity customerDetailsEntity = this.customer;
        int hashDouble2 = (hashDouble + (customerDetailsEntity != null ? customerDetailsEntity.hashCode() : 0)) * 31;
        int hashInt2 = ((((((((hashDouble2 + (this.dynamicSurgeEnabled ? 1 : 0)) * 31) + DoubleHasher.hashDouble(this.dynamicSurgeFactor)) * 31) + DoubleHasher.hashDouble(this.totalFareToBePaidToDriver)) * 31) + Integer.hashCode(this.paymentType)) * 31);
        Double d = this.cashPayableAtRestaurant;
        // The null-capable tail fields (cash amount, badge URL and waypoints) each add 0 when null
        // before the next multiply by 31.
        int i9 = (hashInt2 + (d != null ? d.hashCode() : 0)) * 31;
        String str2 = this.restaurantBadgeUrl;
        int i10 = (i9 + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<WayPoint> list3 = this.waypoints;
        return i10 + (list3 != null ? list3.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels differ from the field names: orderNumber, serviceType, distance,
        // estimatedPrice, customerResponse, totalDriverEarning, cashPayable, badgeUrl and
        // wayPoints. Search logs by these labels rather than by the JSON keys.
        return "OrderDetailsEntity(orderNumber=" + this.orderNo + ", serviceType=" + this.jobType + ", addresses=" + this.addresses + ", distance=" + this.totalDistance + ", estimatedPrice=" + this.totalPrice + ", customerResponse=" + this.customer + ", dynamicSurgeEnabled=" + this.dynamicSurgeEnabled + ", dynamicSurgeFactor=" + this.dynamicSurgeFactor + ", totalDriverEarning=" + this.totalFareToBePaidToDriver + ", paymentType=" + this.paymentType + ", cashPayable=" + this.cashPayableAtRestaurant + ", badgeUrl=" + this.restaurantBadgeUrl + ", wayPoints=" + this.waypoints + ")";
    }
}
