/*
 * Holds four amount strings and an int divider position as a final, read-only data object that
 * extends OrderDetailBase, with a getter for each field. equals, hashCode and toString are built
 * from exactly these five fields. Two instances therefore match as keys or list items only when
 * every field matches. Nothing from OrderDetailBase takes part in them.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class PayoutDepositInfo extends OrderDetailBase {

    private final String priceAtRestoAmount;
    private final String depositAmount;
    private final String cashAmount;
    private final String estimatedAmount;
    private final int dividerPosition;

    public final String getPriceAtRestoAmount() {
        return priceAtRestoAmount;
    }

    public final String getDepositAmount() {
        return depositAmount;
    }

    public final String getCashAmount() {
        return cashAmount;
    }

    public final String getEstimatedAmount() {
        return estimatedAmount;
    }

    public final int getDividerPosition() {
        return dividerPosition;
    }

    public PayoutDepositInfo(String priceAtRestoAmount, String depositAmount, String cashAmount, String estimatedAmount, int dividerPosition) {
        // Passes null to the OrderDetailBase constructor; none of the arguments below reach the
        // base class.
        super(null);
        this.priceAtRestoAmount = priceAtRestoAmount;
        this.depositAmount = depositAmount;
        this.cashAmount = cashAmount;
        this.estimatedAmount = estimatedAmount;
        this.dividerPosition = dividerPosition;
    }

    @Override
    public boolean equals(Object object) {
        // The same reference returns true at once. Otherwise the other object must be a
        // PayoutDepositInfo whose four strings match through the null-safe Intrinsics.areEqual,
        // where two nulls count as equal, and whose divider position is the same int.
        if (this != object) {
            if (object instanceof PayoutDepositInfo) {
                PayoutDepositInfo payoutDepositInfo = (PayoutDepositInfo) object;
                if (Intrinsics.areEqual(this.priceAtRestoAmount, payoutDepositInfo.priceAtRestoAmount) && Intrinsics.areEqual(this.depositAmount, payoutDepositInfo.depositAmount) && Intrinsics.areEqual(this.cashAmount, payoutDepositInfo.cashAmount) && Intrinsics.areEqual(this.estimatedAmount, payoutDepositInfo.estimatedAmount)) {
                    int dividerPosition = this.dividerPosition;
                    if (dividerPosition == payoutDepositInfo.dividerPosition) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31, and a null string adds 0. For example, with
        // all four strings null and dividerPosition 5, the chain stays at 0, 0, 0, 0 and ends with
        // 0*31 + 5 = 5.
        String str = this.priceAtRestoAmount;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.depositAmount;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.cashAmount;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.estimatedAmount;
        return ((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31) + Integer.hashCode(this.dividerPosition);
    }

    @Override
    public String toString() {
        return "PayoutDepositInfo(priceAtRestoAmount=" + this.priceAtRestoAmount + ", depositAmount=" + this.depositAmount + ", cashAmount=" + this.cashAmount + ", estimatedAmount=" + this.estimatedAmount + ", dividerPosition=" + this.dividerPosition + ")";
    }
}
