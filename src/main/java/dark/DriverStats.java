/*
 * Holds a driver's performance data, bonus messages, rates and bonus thresholds as Gson reads them
 * from JSON, and toStats flattens all of them into one PerformanceSummary.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class DriverStats {

    @SerializedName("performance")
    private ShipmentBidData performance;

    @SerializedName("messages")
    private BonusMessages bonusMessages;

    @SerializedName("completion_rate")
    private Double completionRate;

    @SerializedName("acceptance_rate")
    private Double acceptanceRate;

    @SerializedName("todays_earnings")
    private Double todaysEarnings;

    @SerializedName("rejected_and_ignored_bids")
    private Integer rejectedAndIgnoredBids;


    @SerializedName("shipment_completion_rate_to_get_bonus")
    private Double shipmentCompletionRateToGetBonus;

    @SerializedName("rejected_and_ignored_bids_to_get_bonus")
    private Integer rejectedBidsToGetBonus;

    /**
     * Takes the stop range and distance rate from the route specs of the nested performance data,
     * and the five texts from the nested messages. Both nested objects must be present in the
     * JSON, because a null one makes this call throw NullPointerException.
     */
    public PerformanceSummary toStats() {
        RouteSpecs specs = performance.toBidSummary().specs;
        BonusSummary messages = bonusMessages.toSummary();
        return new PerformanceSummary(specs.minStops, specs.maxStops, todaysEarnings, completionRate, acceptanceRate, specs.distanceRate, rejectedAndIgnoredBids, messages.shipmentBonusTip, messages.acceptanceBonus, messages.completionRate, messages.distanceBonus, messages.bonusCriteria, shipmentCompletionRateToGetBonus, rejectedBidsToGetBonus);
    }
}
