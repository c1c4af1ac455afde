/*
 * Gson model of the inventory payload for one number: operator name and image URL, the target
 * MSISDN, and separate pulsa and mobile-data item lists that InventoryView loads into its two
 * tabs. Gson fills the fields from the snake_case keys, and the getters expose them read-only.
 * equals, hashCode and toString work as value operations over all five fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InventoryData {

    @SerializedName("operator_name")
    private String operatorName;

    @SerializedName("operator_image_url")
    private String operatorImageUrl;

    /**
     * Has no getter, so it is used only in equals, hashCode and toString, where it prints under
     * the label phoneNumber.
     */
    @SerializedName("target_msisdn")
    private String targetMsisdn;

    @SerializedName("pulsa_inventory")
    private List<PulsaInventory> pulsaInventory;

    @SerializedName("data_inventory")
    private List<MobileDataInventory> dataInventory;

    public final String getOperatorName() {
        return this.operatorName;
    }

    public final String getOperatorImageUrl() {
        return this.operatorImageUrl;
    }

    public final List<PulsaInventory> getPulsaInventory() {
        return this.pulsaInventory;
    }

    public final List<MobileDataInventory> getDataInventory() {
        return this.dataInventory;
    }

    /**
     * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal, so two
     * instances whose fields are all null are equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InventoryData) {
                InventoryData inventoryData = (InventoryData) obj;
                if (Intrinsics.areEqual(this.operatorName, inventoryData.operatorName) &&
                        Intrinsics.areEqual(this.operatorImageUrl, inventoryData.operatorImageUrl) &&
                        Intrinsics.areEqual(this.targetMsisdn, inventoryData.targetMsisdn) &&
                        Intrinsics.areEqual(this.pulsaInventory, inventoryData.pulsaInventory) &&
                        Intrinsics.areEqual(this.dataInventory, inventoryData.dataInventory)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier chain in field order, and a null field adds 0. For example, if
     * only operatorName is set to "a" (hash 97), the value is 97 times 31 four times over, which
     * is 89,581,537.
     */
    public int hashCode() {
        String operatorName = this.operatorName;
        int operatorNameHash = (operatorName != null ? operatorName.hashCode() : 0) * 31;
        String operatorImageUrl = this.operatorImageUrl;
        int imageUrlHash = (operatorNameHash + (operatorImageUrl != null ? operatorImageUrl.hashCode() : 0)) * 31;
        String targetMsisdn = this.targetMsisdn;
        int msisdnHash = (imageUrlHash + (targetMsisdn != null ? targetMsisdn.hashCode() : 0)) * 31;
        List<PulsaInventory> pulsaInventory = this.pulsaInventory;
        int pulsaHash = (msisdnHash + (pulsaInventory != null ? pulsaInventory.hashCode() : 0)) * 31;
        List<MobileDataInventory> mobileDataInventory = this.dataInventory;
        return pulsaHash + (mobileDataInventory != null ? mobileDataInventory.hashCode() : 0);
    }

    /**
     * The lists print through their elements' own toString, so pulsa entries show in
     * PulsaInventory's format.
     */
    public String toString() {
        return "InventoryData(operatorName=" + this.operatorName + ", operatorImageUrl=" + this.operatorImageUrl + ", phoneNumber=" + this.targetMsisdn + ", pulsaInventory=" + this.pulsaInventory + ", mobileDataInventory=" + this.dataInventory + ")";
    }
}
