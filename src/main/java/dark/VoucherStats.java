/*
 * Aggregate voucher counts that Gson reads from JSON: total vouchers, new vouchers and the point
 * since which they count, vouchers expiring soon, and an expiring-in-days value. There are no
 * getters, so these values are visible only through equals, hashCode and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherStats {

    @SerializedName("expiring_in_days")
    private Integer expiringInDays;

    @SerializedName("expiring_soon")
    private Integer expiringSoon;

    @SerializedName("new_vouchers")
    private Integer newVouchers;

    @SerializedName("new_vouchers_since")
    private String newVouchersSince;

    /**
     * Boxed, so a missing total_vouchers key stays null rather than becoming 0.
     */
    @SerializedName("total_vouchers")
    private Integer totalVouchers;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares all five boxed fields null-safely, so a key missing on both sides counts as
            // equal.
            return (obj instanceof VoucherStats) && Intrinsics.areEqual(this.totalVouchers, ((VoucherStats) obj).totalVouchers) && Intrinsics.areEqual(this.newVouchers, ((VoucherStats) obj).newVouchers) && Intrinsics.areEqual(this.expiringSoon, ((VoucherStats) obj).expiringSoon) && Intrinsics.areEqual(this.newVouchersSince, ((VoucherStats) obj).newVouchersSince) && Intrinsics.areEqual(this.expiringInDays, ((VoucherStats) obj).expiringInDays);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.totalVouchers;
        // Same 31-multiplier fold. With totalVouchers set to 1 and the rest null, 1 is multiplied
        // by 31 four times, giving 923521.
        int iHashCode = (num != null ? num.hashCode() : 0) * 31;
        Integer num2 = this.newVouchers;
        int iHashCode2 = (iHashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.expiringSoon;
        int iHashCode3 = (iHashCode2 + (num3 != null ? num3.hashCode() : 0)) * 31;
        String str = this.newVouchersSince;
        int iHashCode4 = (iHashCode3 + (str != null ? str.hashCode() : 0)) * 31;
        Integer num4 = this.expiringInDays;
        return iHashCode4 + (num4 != null ? num4.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VoucherStats(totalVouchers=" + this.totalVouchers + ", newVouchers=" + this.newVouchers + ", expiringSoon=" + this.expiringSoon + ", newVouchersSince=" + this.newVouchersSince + ", expiringInDays=" + this.expiringInDays + ")";
    }
}
