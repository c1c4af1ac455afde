/*
 * Immutable value describing the inventory item picked for a phone number, with an operator image
 * and optional package name and description. It offers getters only and bases equality and hashing
 * on all six fields. A second constructor nulls out the package fields according to mask bits.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedInventory {
    /**
     * No field is checked for null, so any of them may be null, and equals and hashCode treat null
     * as an ordinary value.
     */
    private final String inventoryId;
    private final String inventoryType;
    private final String targetMsisdn;
    private final String operatorImageUrl;
    private final String packageName;
    private final String packageDescription;

    public final String getInventoryId() {
        return this.inventoryId;
    }

    public final String getInventoryType() {
        return this.inventoryType;
    }

    public final String getTargetMsisdn() {
        return this.targetMsisdn;
    }

    public final String getOperatorImageUrl() {
        return this.operatorImageUrl;
    }

    // Default-argument bridge: bits 0x10 and 0x20 leave packageName and packageDescription out
    public SelectedInventory(String inventoryId, String inventoryType, String targetMsisdn, String operatorImageUrl, String packageName, String packageDescription, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x30 nulls both package fields, mask 0x10 keeps packageDescription as
        // given, and lower bits change nothing in this constructor.
        this(inventoryId, inventoryType, targetMsisdn, operatorImageUrl, (mask & 0x10) != 0 ? (String) null : packageName, (mask & 0x20) != 0 ? (String) null : packageDescription);
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getPackageDescription() {
        return this.packageDescription;
    }

    @Override
    public String toString() {
        return "SelectedInventory(inventoryId=" + this.inventoryId + ", inventoryType=" + this.inventoryType + ", targetMsisdn=" + this.targetMsisdn + ", operatorImageUrl=" + this.operatorImageUrl + ", packageName=" + this.packageName + ", packageDescription=" + this.packageDescription + ")";
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based scheme as the other value types: fields fold in declaration order
        // and nulls count as 0, so an instance with every field null hashes to 0.
        int result = (inventoryId != null ? inventoryId.hashCode() : 0) * 31;
        result = (result + (inventoryType != null ? inventoryType.hashCode() : 0)) * 31;
        result = (result + (targetMsisdn != null ? targetMsisdn.hashCode() : 0)) * 31;
        result = (result + (operatorImageUrl != null ? operatorImageUrl.hashCode() : 0)) * 31;
        result = (result + (packageName != null ? packageName.hashCode() : 0)) * 31;
        return result + (packageDescription != null ? packageDescription.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise a null or non-SelectedInventory argument falls
        // through to false, and six null-aware field comparisons decide the rest.
        if (this != other) {
            if (other instanceof SelectedInventory) {
                SelectedInventory that = (SelectedInventory) other;
                if (Intrinsics.areEqual(this.inventoryId, that.inventoryId) && Intrinsics.areEqual(this.inventoryType, that.inventoryType) && Intrinsics.areEqual(this.targetMsisdn, that.targetMsisdn) && Intrinsics.areEqual(this.operatorImageUrl, that.operatorImageUrl) && Intrinsics.areEqual(this.packageName, that.packageName) && Intrinsics.areEqual(this.packageDescription, that.packageDescription)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Stores each argument as given without validation, so an instance keeps exactly the strings
     * its creator passed.
     */
    public SelectedInventory(String inventoryId, String inventoryType, String targetMsisdn, String operatorImageUrl, String packageName, String packageDescription) {
        this.inventoryId = inventoryId;
        this.inventoryType = inventoryType;
        this.targetMsisdn = targetMsisdn;
        this.operatorImageUrl = operatorImageUrl;
        this.packageName = packageName;
        this.packageDescription = packageDescription;
    }
}
