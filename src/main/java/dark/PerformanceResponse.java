/*
 * Models a nested performance payload parsed by Gson. Scalar rates, bid counts and earnings sit
 * beside a nested daily breakdown of bids and Shipments, and a MessageResponse of text values.
 * Only the nested breakdown is exposed by a getter; the other fields are used by equals, hashCode
 * and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class PerformanceResponse {
    @SerializedName("acceptance_rate")
    private double acceptanceRate;
    @SerializedName("completion_rate")
    private double completionRate;
    @SerializedName("messages")
    private MessageResponse messages;
    @SerializedName("performance")
    private TodayPerformanceResponse performance;
    @SerializedName("rejected_and_ignored_bids")
    private int rejectedAndIgnoredBids;
    @SerializedName("rejected_and_ignored_bids_to_get_bonus")
    private int rejectedAndIgnoredBidsToGetBonus;
    @SerializedName("shipment_completion_rate_to_get_bonus")
    private double shipmentCompletionRateToGetBonus;
    @SerializedName("todays_earnings")
    private double todaysEarnings;

    /**
     * Gson leaves an object field null when its key is absent, and this field has no initializer,
     * so callers reaching into shipments must handle null.
     */
    public final TodayPerformanceResponse getPerformance() {
        return this.performance;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PerformanceResponse) {
                PerformanceResponse performanceResponse = (PerformanceResponse) obj;
                // The two nested objects are compared with null-safe areEqual, which delegates to
                // their own equals, so deep equality follows TodayPerformanceResponse and
                // MessageResponse. The doubles use Double.compare, so NaN matches NaN.
                if (Double.compare(this.completionRate, performanceResponse.completionRate) == 0 && Intrinsics.areEqual(this.performance, performanceResponse.performance) && this.rejectedAndIgnoredBids == performanceResponse.rejectedAndIgnoredBids && this.rejectedAndIgnoredBidsToGetBonus == performanceResponse.rejectedAndIgnoredBidsToGetBonus && Intrinsics.areEqual(this.messages, performanceResponse.messages) && Double.compare(this.acceptanceRate, performanceResponse.acceptanceRate) == 0 && Double.compare(this.todaysEarnings, performanceResponse.todaysEarnings) == 0 && Double.compare(this.shipmentCompletionRateToGetBonus, performanceResponse.shipmentCompletionRateToGetBonus) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashDouble = DoubleHasher.hashDouble(this.completionRate) * 31;
        TodayPerformanceResponse todayPerformanceResponse = this.performance;
        int i = 0;
        // Fields are folded in the same order equals checks them, and a null nested object counts
        // as 0. The running int wraps on overflow rather than failing.
        int hashCode = (((((hashDouble + (todayPerformanceResponse != null ? todayPerformanceResponse.hashCode() : 0)) * 31) + Integer.hashCode(this.rejectedAndIgnoredBids)) * 31) + Integer.hashCode(this.rejectedAndIgnoredBidsToGetBonus)) * 31;
        MessageResponse messageResponse = this.messages;
        if (messageResponse != null) {
            i = messageResponse.hashCode();
        }
        return ((((((hashCode + i) * 31) + DoubleHasher.hashDouble(this.acceptanceRate)) * 31) + DoubleHasher.hashDouble(this.todaysEarnings)) * 31) + DoubleHasher.hashDouble(this.shipmentCompletionRateToGetBonus);
    }

    public String toString() {
        // Labels in the output differ from field names: performance prints as todayPerformance and
        // messages as messageResponse.
        return "KilatPerformanceResponse(completionRate=" + this.completionRate + ", todayPerformance=" + this.performance + ", rejectedAndIgnoredBids=" + this.rejectedAndIgnoredBids + ", rejectedAndIgnoredBidsToGetBonus=" + this.rejectedAndIgnoredBidsToGetBonus + ", messageResponse=" + this.messages + ", acceptanceRate=" + this.acceptanceRate + ", todaysEarnings=" + this.todaysEarnings + ", shipmentCompletionRateToGetBonus=" + this.shipmentCompletionRateToGetBonus + ")";
    }
}
