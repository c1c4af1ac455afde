/*
 * Gson-mapped holder for two reason lists read from JSON, pickup and delivery, with value equality
 * over both lists.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CourierCancellationReasonEntity {
    /**
     * Gson leaves a list null when its key is absent, so callers must allow for null on either
     * getter.
     */
    @SerializedName("pickup")
    private List<CancellationReasonEntity> pickupFailureReasons;

    @SerializedName("delivery")
    private List<CancellationReasonEntity> deliveryFailureReasons;

    public final List<CancellationReasonEntity> getPickupFailureReasons() {
        return this.pickupFailureReasons;
    }

    public final List<CancellationReasonEntity> getDeliveryFailureReasons() {
        return this.deliveryFailureReasons;
    }

    @Override
    public boolean equals(Object other) {

        boolean result;
        // The same instance is equal at once. Otherwise the other object must be this type with
        // both lists equal under Intrinsics.areEqual, which treats two nulls as equal.
        if (this != other) {

            label32:
            {
                if (other instanceof CourierCancellationReasonEntity) {
                    CourierCancellationReasonEntity entity = (CourierCancellationReasonEntity) other;
                    if (Intrinsics.areEqual(this.pickupFailureReasons, entity.pickupFailureReasons) && Intrinsics.areEqual(this.deliveryFailureReasons, entity.deliveryFailureReasons)) {
                        // Leaving the labelled block skips the false return and reaches the true
                        // one.
                        break label32;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        List<CancellationReasonEntity> pickup = this.pickupFailureReasons;
        // A null list counts as 0. A null pickup list with a delivery hash of 7 gives 0*31 + 7 =
        // 7.
        int hash = (pickup != null ? pickup.hashCode() : 0) * 31;
        List<CancellationReasonEntity> delivery = this.deliveryFailureReasons;
        return hash + (delivery != null ? delivery.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels read pickupFailureReason and deliveryFailureReason, which differ from the
        // field names, so search logs by these labels.
        return "CourierCancellationReasonEntity(pickupFailureReason=" + this.pickupFailureReasons + ", deliveryFailureReason=" + this.deliveryFailureReasons + ")";
    }
}
