/*
 * Immutable value object carrying one pulsa purchase's inquiry, inventory, target number, amounts,
 * package text, operator image and promotion data, which PaymentView.showPaymentDetails receives
 * for display. Every field is set once in the constructor. Getters expose seven of them, while
 * inquiry id, inventory id and promotion data are reachable only through equals, hashCode and
 * toString.
 */
package dark;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class PulsaPaymentDetails {
    private final String inquiryId;
    private final String inventoryId;
    private final String inventoryType;
    private final String targetMsisdn;
    private final String operatorImageUrl;
    /**
     * Compared with BigDecimal.equals in equals, so scale matters: amounts of 10.0 and 10.00 make
     * two objects unequal even though they match numerically; the same holds for denomination.
     */
    private final BigDecimal amount;
    private final BigDecimal denomination;
    private final String packageName;
    private final String packageDescription;
    private final PromotionData promotionData;

    /**
     * Argument order differs from field order: operatorImageUrl comes ninth, after
     * packageDescription, so positional callers must follow this signature rather than the field
     * list. No argument is checked for null.
     */
    public PulsaPaymentDetails(String inquiryId, String inventoryId, String inventoryType, String targetMsisdn, BigDecimal amount,
                           BigDecimal denomination, String packageName, String packageDescription, String operatorImageUrl, PromotionData promotionData) {
        this.inquiryId = inquiryId;
        this.inventoryId = inventoryId;
        this.inventoryType = inventoryType;
        this.targetMsisdn = targetMsisdn;
        this.operatorImageUrl = operatorImageUrl;
        this.amount = amount;
        this.denomination = denomination;
        this.packageName = packageName;
        this.packageDescription = packageDescription;
        this.promotionData = promotionData;
    }

    public final String getInventoryType() {
        return inventoryType;
    }

    public final String getTargetMsisdn() {
        return targetMsisdn;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final BigDecimal getDenomination() {
        return denomination;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getPackageDescription() {
        return packageDescription;
    }

    public final String getOperatorImageUrl() {
        return operatorImageUrl;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits first; otherwise all ten fields must match, with
        // Intrinsics.areEqual treating two nulls as equal and a null against a non-null as
        // different.
        return this == other || other instanceof PulsaPaymentDetails && Intrinsics.areEqual(inquiryId, ((PulsaPaymentDetails) other).inquiryId) && Intrinsics.areEqual(this.inventoryId, ((PulsaPaymentDetails) other).inventoryId) && Intrinsics.areEqual(this.inventoryType, ((PulsaPaymentDetails) other).inventoryType) && Intrinsics.areEqual(this.targetMsisdn, ((PulsaPaymentDetails) other).targetMsisdn) && Intrinsics.areEqual(this.operatorImageUrl, ((PulsaPaymentDetails) other).operatorImageUrl) && Intrinsics.areEqual(this.amount, ((PulsaPaymentDetails) other).amount) && Intrinsics.areEqual(this.denomination, ((PulsaPaymentDetails) other).denomination) && Intrinsics.areEqual(this.packageName, ((PulsaPaymentDetails) other).packageName) && Intrinsics.areEqual(this.packageDescription, ((PulsaPaymentDetails) other).packageDescription) && Intrinsics.areEqual(this.promotionData, ((PulsaPaymentDetails) other).promotionData);
    }

    @Override
    public int hashCode() {
        // Applies a 31 multiplier over the same ten fields equals compares, so equal objects hash
        // alike; a null field counts as 0 and int overflow simply wraps. If only promotionData is
        // non-null, the result is just its hash, because the last term is added without
        // multiplying.
        int result = (inquiryId != null ? inquiryId.hashCode() : 0) * 31;
        result = (result + (inventoryId != null ? inventoryId.hashCode() : 0)) * 31;
        result = (result + (inventoryType != null ? inventoryType.hashCode() : 0)) * 31;
        result = (result + (targetMsisdn != null ? targetMsisdn.hashCode() : 0)) * 31;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        result = (result + (denomination != null ? denomination.hashCode() : 0)) * 31;
        result = (result + (packageName != null ? packageName.hashCode() : 0)) * 31;
        result = (result + (packageDescription != null ? packageDescription.hashCode() : 0)) * 31;
        result = (result + (operatorImageUrl != null ? operatorImageUrl.hashCode() : 0)) * 31;
        return result + (promotionData != null ? promotionData.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists all ten fields, including the target number, under the label PaymentDetails, with
        // package_name and package_description written in snake case.
        return "PaymentDetails(inquiryId=" + this.inquiryId + ", inventoryId=" + this.inventoryId + ", inventoryType=" + this.inventoryType + ", targetMsisdn=" + this.targetMsisdn + ", amount=" + this.amount + ", denomination=" + this.denomination + ", package_name=" + this.packageName + ", package_description=" + this.packageDescription + ", operatorImageUrl=" + this.operatorImageUrl + ", promotionData=" + this.promotionData + ")";
    }
}
