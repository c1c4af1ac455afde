/*
 * Plain holder of five bonus message strings, filled by the constructor and read field by field,
 * for example by DriverStats.toStats.
 */
package dark;

public class BonusSummary {

    public String shipmentBonusTip;
    public String acceptanceBonus;
    public String completionRate;
    public String distanceBonus;
    public String bonusCriteria;

    public BonusSummary(String shipmentBonusTip, String acceptanceBonus, String completionRate, String distanceBonus, String bonusCriteria) {
        this.shipmentBonusTip = shipmentBonusTip;
        this.acceptanceBonus = acceptanceBonus;
        this.completionRate = completionRate;
        this.distanceBonus = distanceBonus;
        this.bonusCriteria = bonusCriteria;
    }
}
