/*
 * Holds one page of a voucher listing as Gson reads it from JSON: paging values, a success flag,
 * the voucher list and aggregate stats. The class has no constructor arguments or setters, so Gson
 * fills the fields by reflection. Only the voucher list can be read from outside. Equality,
 * hashing and printing all cover the same six fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AvailableVouchersResponse {

    @SerializedName("current_page")
    private String currentPage;

    @SerializedName("next_page")
    private String nextPage;

    @SerializedName("number_of_pages")
    private Integer numberOfPages;

    @SerializedName("success")
    private Boolean success;

    @SerializedName("vouchers")
    private List<VoucherData> vouchers;

    @SerializedName("voucher_stats")
    private VoucherStats voucherStats;

    /**
     * Returns the list object this response holds, not a copy. It is null when the JSON had no
     * vouchers key.
     */
    public final List<VoucherData> getVouchers() {
        return this.vouchers;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AvailableVouchersResponse) && Intrinsics.areEqual(this.success, ((AvailableVouchersResponse) obj).success) && Intrinsics.areEqual(this.currentPage, ((AvailableVouchersResponse) obj).currentPage) && Intrinsics.areEqual(this.nextPage, ((AvailableVouchersResponse) obj).nextPage) && Intrinsics.areEqual(this.numberOfPages, ((AvailableVouchersResponse) obj).numberOfPages) && Intrinsics.areEqual(this.voucherStats, ((AvailableVouchersResponse) obj).voucherStats) && Intrinsics.areEqual(this.vouchers, ((AvailableVouchersResponse) obj).vouchers);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.success;
        // Each step multiplies the running value by 31 and adds the next field's hash, and a null
        // field adds 0. A response with every field null therefore hashes to 0, and overflow wraps
        // in int arithmetic.
        int iHashCode = (((bool != null ? bool.hashCode() : 0) * 31) + (this.currentPage != null ? this.currentPage.hashCode() : 0)) * 31;
        String str = this.nextPage;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        Integer num = this.numberOfPages;
        int iHashCode3 = (iHashCode2 + (num != null ? num.hashCode() : 0)) * 31;
        VoucherStats voucherStats = this.voucherStats;
        int iHashCode4 = (iHashCode3 + (voucherStats != null ? voucherStats.hashCode() : 0)) * 31;
        List<VoucherData> list = this.vouchers;
        return iHashCode4 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The vouchers list is printed under the label voucherData, so log text uses that name
        // rather than the field name.
        return "AvailableVouchersResponse(success=" + this.success + ", currentPage=" + this.currentPage + ", nextPage=" + this.nextPage + ", numberOfPages=" + this.numberOfPages + ", voucherStats=" + this.voucherStats + ", voucherData=" + this.vouchers + ")";
    }
}
