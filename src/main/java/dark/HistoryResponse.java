/*
 * Holds one page of history results that Gson fills from the JSON keys current_page, data,
 * next_page and previous_page, and compares by value across all four fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryResponse {

    @SerializedName("current_page")
    private String currentPage;
    @SerializedName("data")
    private HistoryResponseData data;
    /**
     * Gson leaves a field null when its key is absent, so callers of the page getters must handle
     * null.
     */
    @SerializedName("next_page")
    private String nextPage;
    @SerializedName("previous_page")
    private String previousPage;

    public final HistoryResponseData getData() {
        return data;
    }

    public final String getNextPage() {
        return nextPage;
    }

    public final String getPreviousPage() {
        return previousPage;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HistoryResponse) {
                HistoryResponse response = (HistoryResponse) other;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so
                // null fields compare without throwing.
                if (Intrinsics.areEqual(currentPage, response.currentPage) && Intrinsics.areEqual(data, response.data) && Intrinsics.areEqual(nextPage, response.nextPage) && Intrinsics.areEqual(previousPage, response.previousPage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = currentPage;
        // A null field contributes 0, and the running total is multiplied by 31 before each next
        // field is added, so with every field null the result is 0.
        int prov = (str != null ? str.hashCode() : 0) * 31;
        HistoryResponseData data = this.data;
        int prov2 = (prov + (data != null ? data.hashCode() : 0)) * 31;
        String str2 = nextPage;
        int prov3 = (prov2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = previousPage;
        return prov3 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        return "HistoryResponse(currentPage=" + currentPage + ", data=" + data + ", nextPage=" + nextPage + ", previousPage=" + previousPage + ")";
    }
}
