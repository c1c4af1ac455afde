/*
 * Carries five bonus-related text values that Gson reads from JSON through the SerializedName
 * keys. With no constructor or getters, the fields are set by reflection and read here only by
 * equals, hashCode and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MessageResponse {
    @SerializedName("acceptance_bonus")
    private String acceptanceBonus;
    @SerializedName("bonus_criteria")
    private String bonusCriteria;
    @SerializedName("completion_rate")
    private String completionRate;
    @SerializedName("distance_bonus")
    private String distanceBonus;
    @SerializedName("shipment_bonus_tip")
    private String shipmentBonusTip;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageResponse) {
                MessageResponse messageResponse = (MessageResponse) obj;
                // Intrinsics.areEqual is null-safe, so two instances whose matching fields are
                // both null compare equal, and a null field never equals a non-null one.
                if (Intrinsics.areEqual(this.shipmentBonusTip, messageResponse.shipmentBonusTip) && Intrinsics.areEqual(this.acceptanceBonus, messageResponse.acceptanceBonus) && Intrinsics.areEqual(this.completionRate, messageResponse.completionRate) && Intrinsics.areEqual(this.distanceBonus, messageResponse.distanceBonus) && Intrinsics.areEqual(this.bonusCriteria, messageResponse.bonusCriteria)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.shipmentBonusTip;
        int i = 0;
        // Each null field contributes 0. With every field null the result is 0; with only
        // shipmentBonusTip set to a string whose hash is h, the result is h * 31 four times, that
        // is h * 923521, wrapping on int overflow.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.acceptanceBonus;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.completionRate;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.distanceBonus;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.bonusCriteria;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        return "KilatMessageResponse(shipmentBonusTip=" + this.shipmentBonusTip + ", acceptanceBonus=" + this.acceptanceBonus + ", completionRate=" + this.completionRate + ", distanceBonus=" + this.distanceBonus + ", bonusCriteria=" + this.bonusCriteria + ")";
    }
}
