/*
 * Holds one courier job as Gson reads it from JSON. Each field is filled from the key named in its
 * @SerializedName, and the getters only hand back those values. There is no declared constructor
 * and no setter, so reflection such as Gson's is the only way the fields get set. equals, hashCode
 * and toString cover the same nine fields, so two parses of the same payload compare equal.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class CourierOrderDetails {
    @SerializedName("orderNo")
    private String orderNo;
    /**
     * jobType has no getter. It is read only by equals, hashCode and toString, and toString prints
     * it as serviceType.
     */
    @SerializedName("jobType")
    private int jobType;
    @SerializedName("numberOfBookings")
    private int numberOfBookings;
    /**
     * points is null when the key is absent from the JSON. equals treats two nulls as equal, and
     * hashCode counts a null list as 0.
     */
    @SerializedName("points")
    private List<CourierPointEntity> points;
    @SerializedName("totalDistance")
    private double totalDistance;
    @SerializedName("income")
    private double income;
    @SerializedName("dynamicSurgeEnabled")
    private boolean dynamicSurgeEnabled;
    @SerializedName("dynamicSurgeFactor")
    private double dynamicSurgeFactor;
    @SerializedName("paymentType")
    private int paymentType;

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final int getNumberOfBookings() {
        return this.numberOfBookings;
    }

    public final List<CourierPointEntity> getPoints() {
        return this.points;
    }

    public final double getTotalDistance() {
        return this.totalDistance;
    }

    public final double getIncome() {
        return this.income;
    }

    public final boolean getDynamicSurgeEnabled() {
        return this.dynamicSurgeEnabled;
    }

    public final double getDynamicSurgeFactor() {
        return this.dynamicSurgeFactor;
    }

    public final int getPaymentType() {
        return this.paymentType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CourierOrderDetails) {
                CourierOrderDetails other = (CourierOrderDetails) obj;
                // Double.compare is used instead of == so that NaN matches NaN and 0.0 does not
                // match -0.0.
                if (Intrinsics.areEqual(this.orderNo, other.orderNo) && this.jobType == other.jobType && this.numberOfBookings == other.numberOfBookings && Intrinsics.areEqual(this.points, other.points) && Double.compare(this.totalDistance, other.totalDistance) == 0 && Double.compare(this.income, other.income) == 0 && this.dynamicSurgeEnabled == other.dynamicSurgeEnabled && Double.compare(this.dynamicSurgeFactor, other.dynamicSurgeFactor) == 0 && this.paymentType == other.paymentType) {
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
        // Fields are folded in the same order equals checks them, and the running value is
        // multiplied by 31 before each next field. For example, orderNo null, jobType 2 and
        // numberOfBookings 1 give ((0*31+2)*31+1)*31 = 1953 before points is added.
        int hashInt = (((((str != null ? str.hashCode() : 0) * 31) + Integer.hashCode(this.jobType)) * 31) + Integer.hashCode(this.numberOfBookings)) * 31;
        List<CourierPointEntity> list = this.points;
        int hashInt2 = ((((((hashInt + (list != null ? list.hashCode() : 0)) * 31) + DoubleHasher.hashDouble(this.totalDistance)) * 31) + DoubleHasher.hashDouble(this.income)) * 31);
        return ((((hashInt2 + (this.dynamicSurgeEnabled ? 1 : 0)) * 31) + DoubleHasher.hashDouble(this.dynamicSurgeFactor)) * 31) + Integer.hashCode(this.paymentType);
    }

    @Override
    public String toString() {
        // Several labels differ from the field and JSON names: orderNumber stands for orderNo,
        // addresses for points, distance for totalDistance and estimatedPrice for income. Log
        // lines therefore cannot be matched to payload keys by name.
        return "CourierOrderDetailsEntity(orderNumber=" + this.orderNo + ", serviceType=" + this.jobType + ", numberOfBookings=" + this.numberOfBookings + ", addresses=" + this.points + ", distance=" + this.totalDistance + ", estimatedPrice=" + this.income + ", dynamicSurgeEnabled=" + this.dynamicSurgeEnabled + ", dynamicSurgeFactor=" + this.dynamicSurgeFactor + ", paymentType=" + this.paymentType + ")";
    }
}
