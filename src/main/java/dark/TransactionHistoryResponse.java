/*
 * Gson model of one transaction-history page response: the data lists, a success flag, an errors
 * list and three page values held as strings. Getters expose the data and the next and previous
 * page values. Equality and hashing cover all six fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionHistoryResponse {
    @SerializedName("data")
    private TransactionHistoryData data;
    @SerializedName("previous_page")
    private String previousPage;
    @SerializedName("current_page")
    private String currentPage;
    @SerializedName("errors")
    private List<Object> errors;
    @SerializedName("next_page")
    private String nextPage;
    @SerializedName("success")
    private boolean success;

    public final TransactionHistoryData getData() {
        return this.data;
    }

    public final String getNextPage() {
        return this.nextPage;
    }

    public final String getPreviousPage() {
        return this.previousPage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TransactionHistoryResponse) {
                TransactionHistoryResponse transactionHistoryResponse = (TransactionHistoryResponse) obj;
                if (!(this.success == transactionHistoryResponse.success) || !Intrinsics.areEqual(this.errors, transactionHistoryResponse.errors) || !Intrinsics.areEqual(this.data, transactionHistoryResponse.data) || !Intrinsics.areEqual(this.currentPage, transactionHistoryResponse.currentPage) || !Intrinsics.areEqual(this.nextPage, transactionHistoryResponse.nextPage) || !Intrinsics.areEqual(this.previousPage, transactionHistoryResponse.previousPage)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int successHash = this.success ? 1 : 0;
        // success contributes 1 or 0 before the chain multiplies by 31. Example: success true with
        // every other field null gives 31 to the fifth power, 28629151.
        int i3 = (successHash != 0 ? 1 : successHash) * 31;
        List<Object> list = this.errors;
        int i4 = 0;
        // data is hashed with TransactionHistoryData.hashCode, so responses whose data lists are
        // equal contribute equal hashes here.
        int hashCode = (((i3 + (list != null ? list.hashCode() : 0)) * 31) + (this.data != null ? this.data.hashCode() : 0)) * 31;
        String str = this.currentPage;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.nextPage;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.previousPage;
        if (str3 != null) {
            i4 = str3.hashCode();
        }
        return hashCode3 + i4;
    }

    @Override
    public String toString() {
        // The output labels errors as error.
        return "TransactionHistoryResponse(success=" + this.success + ", error=" + this.errors + ", data=" + this.data + ", currentPage=" + this.currentPage + ", nextPage=" + this.nextPage + ", previousPage=" + this.previousPage + ")";
    }
}
