/*
 * Holds one mobile data package as read from JSON by Gson, with each SerializedName annotation
 * mapping a snake_case key onto its field. Getters expose every field except the short
 * description, which only toString, equals and hashCode read. Equality and hashing cover all ten
 * fields, so two entries with equal values compare equal and hash alike.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MobileDataInventory {
    @SerializedName("inventory_id")
    private String inventoryId;

    @SerializedName("inventory_type")
    private String inventoryType;

    /**
     * Compared in equals with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, unlike
     * a plain == test.
     */
    @SerializedName("transaction_amount")
    private double transactionAmount;

    @SerializedName("voucher_denom")
    private String voucherDenomination;

    @SerializedName("is_disabled")
    private boolean isDisabled;

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("package_description")
    private String packageDescription;

    @SerializedName("short_description")
    private String shortDescription;

    @SerializedName("validity_message")
    private String validityMessage;

    /**
     * The adapter matches these strings exactly against SkuCode values to choose the promo badge
     * text.
     */
    @SerializedName("tags")
    private List<String> tags;

    public final String getInventoryId() {
        return inventoryId;
    }

    public final String getInventoryType() {
        return inventoryType;
    }

    public final double getTransactionAmount() {
        return transactionAmount;
    }

    public final String getVoucherDenomination() {
        return voucherDenomination;
    }

    public final boolean isDisabled() {
        return isDisabled;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getPackageDescription() {
        return packageDescription;
    }

    public final String getValidityMessage() {
        return validityMessage;
    }

    public final List<String> getTags() {
        return tags;
    }

    public String toString() {
        return "MobileDataInventory(inventoryId=" + this.inventoryId + ", inventoryType=" + this.inventoryType
                + ", amount=" + this.transactionAmount + ", denomination=" + this.voucherDenomination
                + ", disabled=" + this.isDisabled + ", packageName=" + this.packageName
                + ", packageDescription=" + this.packageDescription + ", shortDescription=" + this.shortDescription
                + ", validityMessage=" + this.validityMessage + ", tags=" + this.tags + ")";
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 between steps. Null fields add 0,
     * the double adds its 64-bit pattern with the high and low halves XORed, and the boolean adds
     * 1 or 0. Example: with every reference null, an amount of 0.0 and isDisabled false, each step
     * adds 0, so the result is 0.
     */
    public int hashCode() {
        int result = (this.inventoryId != null ? this.inventoryId.hashCode() : 0) * 31;
        result = (result + (this.inventoryType != null ? this.inventoryType.hashCode() : 0)) * 31;
        long amountBits = Double.doubleToLongBits(this.transactionAmount);
        result = ((result + (int) (amountBits ^ amountBits >>> 32)) * 31
                + (this.voucherDenomination != null ? this.voucherDenomination.hashCode() : 0)) * 31;
        result = (result + (this.isDisabled ? 1 : 0)) * 31;
        result = (result + (this.packageName != null ? this.packageName.hashCode() : 0)) * 31;
        result = (result + (this.packageDescription != null ? this.packageDescription.hashCode() : 0)) * 31;
        result = (result + (this.shortDescription != null ? this.shortDescription.hashCode() : 0)) * 31;
        result = (result + (this.validityMessage != null ? this.validityMessage.hashCode() : 0)) * 31;
        return result + (this.tags != null ? this.tags.hashCode() : 0);
    }

    /**
     * Identity returns true at once. Otherwise the other object must be a MobileDataInventory
     * whose ten fields all match, with references compared null-safely through
     * Intrinsics.areEqual.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MobileDataInventory) {
                MobileDataInventory other = (MobileDataInventory) o;
                if (Intrinsics.areEqual(this.inventoryId, other.inventoryId) && Intrinsics.areEqual(
                        this.inventoryType, other.inventoryType)
                        && Double.compare(this.transactionAmount, other.transactionAmount) == 0
                        && Intrinsics.areEqual(this.voucherDenomination, other.voucherDenomination)
                        && this.isDisabled == other.isDisabled
                        && Intrinsics.areEqual(this.packageName, other.packageName)
                        && Intrinsics.areEqual(this.packageDescription, other.packageDescription)
                        && Intrinsics.areEqual(this.shortDescription, other.shortDescription)
                        && Intrinsics.areEqual(this.validityMessage, other.validityMessage)
                        && Intrinsics.areEqual(this.tags, other.tags)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
