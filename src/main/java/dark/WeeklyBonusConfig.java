/*
 * Value type over type, text and a bonus list, with null-safe equals and hashCode that use all
 * three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeeklyBonusConfig {
    @SerializedName("type")
    public String type;

    @SerializedName("text")
    public String text;

    @SerializedName("bonus")
    public List<Long> bonus;

    public WeeklyBonusConfig(String type, String text, List<Long> bonus) {
        this.type = type;
        this.text = text;
        this.bonus = bonus;
    }

    /**
     * Fields compare in order type, text, bonus, with two nulls counted as equal. Lists match only
     * with equal elements in the same order. The instanceof check lets a subclass instance compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof WeeklyBonusConfig)) {
            return false;
        }
        WeeklyBonusConfig config = (WeeklyBonusConfig) o;
        String str = this.type;
        if (str != null ? !str.equals(config.type) : config.type != null) {
            return false;
        }
        String str2 = this.text;
        if (str2 != null ? !str2.equals(config.text) : config.text != null) {
            return false;
        }
        List<Long> list = this.bonus;
        List<Long> list2 = config.bonus;
        if (list != null) {
            return list.equals(list2);
        }
        if (list2 == null) {
            return true;
        }
        return false;
    }

    /**
     * Computes (h(type) * 31 + h(text)) * 31 + h(bonus), with null as 0. For type "a", whose hash
     * is 97, and null text and bonus, that gives 97 * 31 * 31 = 93217. Objects that are equal
     * always hash alike, since both methods read the same fields.
     */
    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = (this.type != null ? this.type.hashCode() : 0) * 31;
        String str = this.text;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        List<Long> list = this.bonus;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }
}
