/*
 * Holds one inquiry record that Gson reads from JSON, mapping snake_case keys such as inquiry_id
 * and voucher_denom onto private fields that only the getters expose. Gson fills the fields by
 * reflection, so any key missing from the payload leaves its field null. equals, hashCode and
 * toString cover all seven fields and treat two nulls as equal, so instances can be compared or
 * used as map keys.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

/**
 * POJO for inquiryData object of the product
 *
 * @property voucherDenom - denomination of voucher
 * @property promotionData - data of promotions
 */
public final class InquiryData {
    @SerializedName("inquiry_id")
    private String inquiryId;

    @SerializedName("inventory_id")
    private String inventoryId;

    @SerializedName("inventory_type")
    private String inventoryType;

    @SerializedName("target_msisdn")
    private String targetMsisdn;

    /**
     * Amounts are BigDecimal, so equality here uses BigDecimal.equals, which also compares scale:
     * 10.0 and 10.00 make two records unequal.
     */
    @SerializedName("transaction_amount")
    private BigDecimal transactionAmount;

    @SerializedName("voucher_denom")
    private BigDecimal voucherDenom;

    @SerializedName("promotion")
    private PromotionData promotion;

    public final String getInquiryId() {
        return inquiryId;
    }

    public final String getInventoryId() {
        return inventoryId;
    }

    public final String getInventoryType() {
        return inventoryType;
    }

    public final String getTargetMsisdn() {
        return targetMsisdn;
    }

    public final BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public final BigDecimal getVoucherDenom() {
        return voucherDenom;
    }

    public final PromotionData getPromotion() {
        return promotion;
    }


    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof InquiryData)) return false;

        final InquiryData it = ((InquiryData) other);

        // Intrinsics.areEqual is null-safe: it returns true when both values are null and
        // otherwise uses the field's own equals.
        if (!Intrinsics.areEqual(inquiryId, it.inquiryId)) return false;
        if (!Intrinsics.areEqual(inventoryId, it.inventoryId)) return false;
        if (!Intrinsics.areEqual(inventoryType, it.inventoryType)) return false;
        if (!Intrinsics.areEqual(targetMsisdn, it.targetMsisdn)) return false;
        if (!Intrinsics.areEqual(transactionAmount, it.transactionAmount)) return false;
        if (!Intrinsics.areEqual(voucherDenom, it.voucherDenom)) return false;
        if (!Intrinsics.areEqual(promotion, ((InquiryData) other).promotion)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the seven field hashes with factor 31, and a null field counts as 0. Expanded, the
        // result is a·31^6 + b·31^5 + … + g. If only inquiryId is set and it hashes to 1, the
        // result is 887503681. If only promotion is set, the result equals the promotion's hash.
        final int inquiryId = (this.inquiryId != null ? this.inquiryId.hashCode() : 0);
        final int result = 31 * inquiryId;
        final int inventoryId1 = (this.inventoryId != null ? this.inventoryId.hashCode() : 0);
        final int result1 = 31 * (result + inventoryId1);
        final int inventoryType1 = (this.inventoryType != null ? this.inventoryType.hashCode() : 0);
        final int result2 = 31 * (result1 + inventoryType1);
        final int targetMsisdn1 = (this.targetMsisdn != null ? this.targetMsisdn.hashCode() : 0);
        final int result3 = 31 * (result2 + targetMsisdn1);
        final Object amount = this.transactionAmount;
        final int result4 = 31 * (result3 + (amount != null ? amount.hashCode() : 0));
        final Object denomination = this.voucherDenom;
        final int result5 = 31 * (result4 + (denomination != null ? denomination.hashCode() : 0));

        return result5 + (this.promotion != null ? this.promotion.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels amount, denomination and promotionData differ from the field names, so log
        // searches must use these labels.
        return "InquiryData(inquiryId=" + inquiryId
                + ", inventoryId=" + inventoryId
                + ", inventoryType=" + inventoryType
                + ", targetMsisdn=" + targetMsisdn
                + ", amount=" + transactionAmount
                + ", denomination=" + voucherDenom
                + ", promotionData=" + promotion
                + ")";
    }
}
