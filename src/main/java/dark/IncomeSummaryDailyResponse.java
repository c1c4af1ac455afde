/*
 * Gson envelope for the income summary call, with a success flag, a list of untyped error entries,
 * and an IncomeSummary payload that only getData exposes. Equality and hashing combine all three
 * fields, and a null data or errors field counts as hash 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IncomeSummaryDailyResponse {
    @SerializedName("data")
    private IncomeSummary data;
    @SerializedName("errors")
    private List<Object> errors;
    @SerializedName("success")
    private boolean success;

    public String toString() {
        return "IncomeSummaryDailyResponse(data=" + this.data + ", success=" + this.success + ", errors=" + this.errors + ")";
    }

    public int hashCode() {
        IncomeSummary incomeSummary = this.data;
        int hashCode = (incomeSummary != null ? incomeSummary.hashCode() : 0) * 31;
        boolean z = this.success;
        if (z) {
            z = true;
        }
        // The order is data, success, errors. For example, null data, success true and null errors
        // give ((0*31)+1)*31+0 = 31.
        int i = (hashCode + (z ? 1 : 0)) * 31;
        List<Object> list = this.errors;
        return i + (list != null ? list.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IncomeSummaryDailyResponse) {
                IncomeSummaryDailyResponse incomeSummaryDailyResponse = (IncomeSummaryDailyResponse) obj;
                if (Intrinsics.areEqual(this.data, incomeSummaryDailyResponse.data) && this.success == incomeSummaryDailyResponse.success && Intrinsics.areEqual(this.errors, incomeSummaryDailyResponse.errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns null when the JSON had no data key or held an explicit null, so callers need to
     * check the result before use.
     */
    public final IncomeSummary getData() {
        return this.data;
    }
}
