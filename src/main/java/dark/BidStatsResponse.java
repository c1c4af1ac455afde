/*
 * Gson target for bid statistics read from snake_case counts and rates, converted as a whole into
 * a ShipmentEstimate.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class BidStatsResponse {

    @SerializedName("rejected")
    private Integer rejected;

    @SerializedName("conversion_rate")
    private Double conversionRate;

    @SerializedName("acceptance_rate")
    private Double acceptanceRate;

    @SerializedName("acked_and_ignored")
    private Integer ackedAndIgnored;

    @SerializedName("sent")
    private Integer sent;

    @SerializedName("accepted")
    private Integer accepted;

    @SerializedName("ignored")
    private Integer ignored;

    @SerializedName("acknowleged")
    private Double acknowledged;

    /**
     * Argument order differs from field order, so any change to the ShipmentEstimate constructor
     * must keep this positional mapping in step.
     */
    public ShipmentEstimate toStats() {
        return new ShipmentEstimate(ignored, rejected, accepted, acceptanceRate, sent, ackedAndIgnored, conversionRate, acknowledged);
    }
}
