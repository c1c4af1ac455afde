/*
 * Gson-mapped bonus entry holding a type, display text and two lists of longs. It has value
 * equality over all four fields, so instances can be compared or used as hash keys.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BonusInfo {
    @SerializedName("type")
    public String type;

    @SerializedName("text")
    public String text;

    @SerializedName("bonus")
    public List<Long> bonus;

    @SerializedName("bonusAmounts")
    public List<Long> bonusAmounts;

    public BonusInfo(String type, String text, List<Long> bonus, List<Long> bonusAmounts) {
        this.type = type;
        this.text = text;
        this.bonus = bonus;
        this.bonusAmounts = bonusAmounts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BonusInfo bonusInfo = (BonusInfo) o;

        // Each field check treats two nulls as equal and a null against a non-null as unequal.
        // Lists compare element by element, in order.
        if (type != null ? !type.equals(bonusInfo.type) : bonusInfo.type != null) {
            return false;
        }
        if (text != null ? !text.equals(bonusInfo.text) : bonusInfo.text != null) {
            return false;
        }
        if (bonus != null ? !bonus.equals(bonusInfo.bonus) : bonusInfo.bonus != null) {
            return false;
        }
        return bonusAmounts != null ? bonusAmounts.equals(bonusInfo.bonusAmounts) : bonusInfo.bonusAmounts == null;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same four fields as equals, with null counted
        // as 0, so equal instances hash alike. For example, all fields null gives 0.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (bonus != null ? bonus.hashCode() : 0);
        result = 31 * result + (bonusAmounts != null ? bonusAmounts.hashCode() : 0);
        return result;
    }
}
