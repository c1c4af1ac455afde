/*
 * Holds five bonus message strings that Gson fills from the JSON keys named in the annotations;
 * toSummary passes them to BonusSummary in a different order than they are declared, starting with
 * shipmentBonusTip and ending with bonusCriteria.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class BonusMessages {

    @SerializedName("distance_bonus")
    private String distanceBonus;

    @SerializedName("shipment_bonus_tip")
    private String shipmentBonusTip;

    @SerializedName("acceptance_bonus")
    private String acceptanceBonus;

    @SerializedName("completion_rate")
    private String completionRate;

    @SerializedName("bonus_criteria")
    private String bonusCriteria;

    public BonusSummary toSummary() {
        return new BonusSummary(shipmentBonusTip, acceptanceBonus, completionRate, distanceBonus, bonusCriteria);
    }


}
