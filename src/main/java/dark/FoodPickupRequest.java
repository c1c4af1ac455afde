/*
 * Request body of the pickup call, serialized by Gson under the snake_case keys in the
 * annotations. equals, hashCode and toString cover all five fields in declaration order.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FoodPickupRequest {
    @SerializedName("driver_location")
    private final String driverLocation;
    @SerializedName("shopping_price")
    private final double shoppingPrice;
    /**
     * Boxed Integer, so it may be null; equals and hashCode treat null as a value of its own.
     */
    @SerializedName("pin")
    private final Integer pin;
    @SerializedName("price_edit_reason_text")
    private final String priceEditReasonText;
    @SerializedName("price_edit_reason")
    private final String priceEditReason;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FoodPickupRequest) {
                FoodPickupRequest foodPickupRequest = (FoodPickupRequest) obj;
                // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
                if (Intrinsics.areEqual((Object) this.driverLocation, (Object) foodPickupRequest.driverLocation) && Double.compare(this.shoppingPrice, foodPickupRequest.shoppingPrice) == 0 && Intrinsics.areEqual((Object) this.pin, (Object) foodPickupRequest.pin) && Intrinsics.areEqual((Object) this.priceEditReasonText, (Object) foodPickupRequest.priceEditReasonText) && Intrinsics.areEqual((Object) this.priceEditReason, (Object) foodPickupRequest.priceEditReason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String location = this.driverLocation;
        int result = 0;
        int locationHash = location != null ? location.hashCode() : 0;
        // A standard 31-multiplier fold, with null counted as 0 and int overflow wrapping. With
        // all nullable fields null and the price hashing to d, the result is ((d*31)*31)*31 =
        // 29791*d.
        int priceHash = ((locationHash * 31) + DoubleHasher.hashDouble(this.shoppingPrice)) * 31;
        Integer pinValue = this.pin;
        int pinHash = (priceHash + (pinValue != null ? pinValue.hashCode() : 0)) * 31;
        String reasonText = this.priceEditReasonText;
        int reasonTextHash = (pinHash + (reasonText != null ? reasonText.hashCode() : 0)) * 31;
        String reason = this.priceEditReason;
        if (reason != null) {
            result = reason.hashCode();
        }
        return reasonTextHash + result;
    }

    @Override
    public String toString() {
        // Prints the fields in order, with null shown as the text null.
        return "FoodPickupRequest(driverLocation=" + this.driverLocation + ", shoppingPrice=" + this.shoppingPrice + ", pin=" + this.pin + ", priceEditReasonText=" + this.priceEditReasonText + ", priceEditReason=" + this.priceEditReason + ")";
    }

    /**
     * The parameter order puts the reason text before the reason code, so callers passing two
     * strings must keep that order.
     */
    public FoodPickupRequest(String driverLocation, double shoppingPrice, Integer pin, String priceEditReasonText, String priceEditReason) {
        this.driverLocation = driverLocation;
        this.shoppingPrice = shoppingPrice;
        this.pin = pin;
        this.priceEditReasonText = priceEditReasonText;
        this.priceEditReason = priceEditReason;
    }
}
