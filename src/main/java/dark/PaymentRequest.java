/*
 * Request body for the payment endpoint, serialized by Gson with the snake_case keys given in the
 * SerializedName annotations. It carries the chosen inventory item, target number, inquiry id,
 * tokens and voucher, and is a value object compared over all eight fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequest {

    /**
     * As a primitive int, activity_source can never be null, unlike the string fields below.
     */
    @SerializedName("activity_source")
    private final int activitySource;
    @SerializedName("device_token")
    private final String deviceToken;
    @SerializedName("inquiry_id")
    private final String inquiryId;
    @SerializedName("inventory_id")
    private final String inventoryId;
    @SerializedName("inventory_type")
    private final String inventoryType;
    /**
     * paymentToken travels in the body, while the PIN for the same call is sent separately as a
     * header by PulsaApi.pay.
     */
    @SerializedName("payment_token")
    private final String paymentToken;
    @SerializedName("target_msisdn")
    private final String targetMsisdn;
    @SerializedName("voucher_id")
    private final String voucherId;

    @Override
    public boolean equals(Object other) {
        // activitySource is compared with ==, and the strings are compared null-aware, so two
        // requests whose strings are all null are equal when their ints match.
        return this == other || other instanceof PaymentRequest && this.activitySource == ((PaymentRequest) other).activitySource && Intrinsics.areEqual(this.deviceToken, ((PaymentRequest) other).deviceToken) && Intrinsics.areEqual(this.inquiryId, ((PaymentRequest) other).inquiryId) && Intrinsics.areEqual(this.inventoryId, ((PaymentRequest) other).inventoryId) && Intrinsics.areEqual(this.inventoryType, ((PaymentRequest) other).inventoryType) && Intrinsics.areEqual(this.paymentToken, ((PaymentRequest) other).paymentToken) && Intrinsics.areEqual(this.targetMsisdn, ((PaymentRequest) other).targetMsisdn) && Intrinsics.areEqual(this.voucherId, ((PaymentRequest) other).voucherId);
    }

    @Override
    public int hashCode() {
        // Starts from activitySource times 31, then folds in each string in declaration order,
        // with null counting as 0; for example, activitySource 0 with every string null hashes to
        // 0.
        int result = this.activitySource * 31;
        result = (result + (deviceToken != null ? deviceToken.hashCode() : 0)) * 31;
        result = (result + (inquiryId != null ? inquiryId.hashCode() : 0)) * 31;
        result = (result + (inventoryId != null ? inventoryId.hashCode() : 0)) * 31;
        result = (result + (inventoryType != null ? inventoryType.hashCode() : 0)) * 31;
        result = (result + (paymentToken != null ? paymentToken.hashCode() : 0)) * 31;
        result = (result + (targetMsisdn != null ? targetMsisdn.hashCode() : 0)) * 31;
        return result + (voucherId != null ? voucherId.hashCode() : 0);
    }

    public PaymentRequest(int activitySource, String deviceToken, String inquiryId, String inventoryId, String inventoryType, String paymentToken, String targetMsisdn, String voucherId) {

        this.activitySource = activitySource;

        this.deviceToken = deviceToken;

        this.inquiryId = inquiryId;

        this.inventoryId = inventoryId;

        this.inventoryType = inventoryType;

        this.paymentToken = paymentToken;

        this.targetMsisdn = targetMsisdn;

        this.voucherId = voucherId;
    }

    @Override
    public String toString() {
        // The string includes deviceToken and paymentToken in full, so logging this object writes
        // those tokens out.
        return "PaymentRequest(activitySource=" + activitySource + ", deviceToken=" + deviceToken + ", inquiryId=" + inquiryId + ", inventoryId=" + inventoryId + ", inventoryType=" + inventoryType + ", paymentToken=" + paymentToken + ", targetMsisdn=" + targetMsisdn + ", voucherId=" + voucherId + ")";
    }
}
