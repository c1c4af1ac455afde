/*
 * Gson model of one pulsa inventory entry, holding its id, type, voucher denomination, transaction
 * amount, disabled flag and tags. When an entry is tapped, InventoryView sends its denomination to
 * tracking and checks its tags for the SWADAYA_SKU text. equals and hashCode cover all six fields,
 * so entries behave as values.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PulsaInventory {

    @SerializedName("inventory_id")
    private String inventoryId;

    @SerializedName("inventory_type")
    private String inventoryType;

    @SerializedName("voucher_denom")
    private double voucherDenom;

    /**
     * Has no getter; it is stored and compared, and toString prints it under the label amount.
     */
    @SerializedName("transaction_amount")
    private double transactionAmount;

    @SerializedName("is_disabled")
    private boolean disabled;

    @SerializedName("tags")
    private List<String> tags;

    public final String getInventoryId() {
        return this.inventoryId;
    }

    public final String getInventoryType() {
        return this.inventoryType;
    }

    public final double getVoucherDenom() {
        return this.voucherDenom;
    }

    public final boolean isDisabled() {
        return this.disabled;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    /**
     * The doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
     * unlike with ==. The strings and tags use null-tolerant areEqual.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PulsaInventory) {
                PulsaInventory pulsaInventory = (PulsaInventory) obj;
                if (Intrinsics.areEqual(this.inventoryId, pulsaInventory.inventoryId) &&
                        Intrinsics.areEqual(this.inventoryType, pulsaInventory.inventoryType) &&
                        Double.compare(this.voucherDenom, pulsaInventory.voucherDenom) == 0 &&
                        Double.compare(this.transactionAmount, pulsaInventory.transactionAmount) == 0 &&
                        this.disabled == pulsaInventory.disabled &&
                        Intrinsics.areEqual(this.tags, pulsaInventory.tags)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String inventoryId = this.inventoryId;
        int idHash = (inventoryId != null ? inventoryId.hashCode() : 0) * 31;
        String inventoryType = this.inventoryType;
        int typeHash = inventoryType != null ? inventoryType.hashCode() : 0;
        long denomBits = Double.doubleToLongBits(this.voucherDenom);
        // Each double is folded to an int the way Double.hashCode does it: its bits XORed with
        // their upper 32 bits. For example, 1.0 has bits 0x3FF0000000000000, which gives
        // 0x3FF00000.
        int amountsHash = (((((idHash + typeHash) * 31) + ((int) (denomBits ^ (denomBits >>> 32)))) * 31) + ((int) (Double.doubleToLongBits(this.transactionAmount) ^ (Double.doubleToLongBits(this.transactionAmount) >>> 32)))) * 31;
        // The disabled flag adds 1 when true and 0 when false, before the final multiply and the
        // tags term.
        int disabledHash = this.disabled ? 1 : 0;
        int flagsHash = (amountsHash + disabledHash) * 31;
        List<String> tags = this.tags;
        return flagsHash + (tags != null ? tags.hashCode() : 0);
    }

    public String toString() {
        return "PulsaInventory(inventoryId=" + this.inventoryId + ", inventoryType=" + this.inventoryType + ", denomination=" + this.voucherDenom + ", amount=" + this.transactionAmount + ", disabled=" + this.disabled + ", tags=" + this.tags + ")";
    }
}
