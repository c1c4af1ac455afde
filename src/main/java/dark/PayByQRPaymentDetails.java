/*
 * Immutable holder for a payment's details read from JSON. Gson maps the snake_case keys in the
 * @SerializedName annotations onto the six fields. The constructor sets the fields once, and they
 * are only read back through getters. Promotions stay a raw JsonElement, so callers must interpret
 * their structure themselves. Equality, hashing and the text form all cover the same six fields
 * and allow null in any of them, so two instances built from identical values compare equal and
 * hash alike.
 */
package dark;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class PayByQRPaymentDetails {
    @SerializedName("name")
    private final String name;
    @SerializedName("address")
    private final String address;
    @SerializedName("reference_id")
    private final String referenceId;
    /**
     * BigDecimal keeps the scale it was given, so 10.0 and 10.00 are distinct amounts here and
     * equals treats them as unequal.
     */
    @SerializedName("amount")
    private final BigDecimal amount;
    /**
     * Left unparsed, so comparing two instances compares whole JSON trees through
     * JsonElement.equals.
     */
    @SerializedName("promotions")
    private final JsonElement promotions;
    @SerializedName("recommended_promotion_id")
    private final String recommendedPromotionId;

    /**
     * Any argument may be null; nothing is checked or copied, so the given BigDecimal and
     * JsonElement references are stored as they are.
     */
    public PayByQRPaymentDetails(String name, String address, String referenceId, BigDecimal amount, JsonElement promotions, String recommendedPromotionId) {
        this.name = name;
        this.address = address;
        this.referenceId = referenceId;
        this.amount = amount;
        this.promotions = promotions;
        this.recommendedPromotionId = recommendedPromotionId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getReferenceId() {
        return this.referenceId;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final JsonElement getPromotions() {
        return this.promotions;
    }

    public final String getRecommendedPromotionId() {
        return this.recommendedPromotionId;
    }

    @Override
    public boolean equals(Object obj) {
        // A same-reference match returns true at once. Otherwise every field must match through
        // Intrinsics.areEqual, which treats two nulls as equal and compares non-null values with
        // equals.
        if (this != obj) {
            if (obj instanceof PayByQRPaymentDetails) {
                PayByQRPaymentDetails paymentDetails = (PayByQRPaymentDetails) obj;
                if (Intrinsics.areEqual(this.name, paymentDetails.name)) {
                    if (Intrinsics.areEqual(this.address, paymentDetails.address)) {
                        if (Intrinsics.areEqual(this.referenceId, paymentDetails.referenceId)) {
                            if (Intrinsics.areEqual(this.amount, paymentDetails.amount)) {
                                if (Intrinsics.areEqual(this.promotions, paymentDetails.promotions)) {
                                    if (Intrinsics.areEqual(this.recommendedPromotionId, paymentDetails.recommendedPromotionId)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int i = 0;
        // Uses the usual 31-multiplier fold over the fields in declaration order, with a null
        // field counting as 0. With every field null the result is 0; with only the last field
        // set, it equals that string's own hashCode.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.address;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.referenceId;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        BigDecimal bigDecimal = this.amount;
        hashCode = (hashCode + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
        JsonElement jsonElement = this.promotions;
        hashCode = (hashCode + (jsonElement != null ? jsonElement.hashCode() : 0)) * 31;
        str = this.recommendedPromotionId;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Prints every field, and null fields appear as the text null.
        return "PaymentDetails(name=" + this.name + ", address=" + this.address + ", referenceId=" + this.referenceId + ", amount=" + this.amount + ", promotions=" + this.promotions + ", recommendedPromotion=" + this.recommendedPromotionId + ")";
    }
}
