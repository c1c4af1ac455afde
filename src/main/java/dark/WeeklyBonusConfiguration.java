package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The weekly bonus configuration of the performance stats: its type, footer text and bonus days. */
public class WeeklyBonusConfiguration {
    @SerializedName("type")
    public String type;

    @SerializedName("description")
    public String description;

    @SerializedName("bonus")
    public List<Long> bonus;

    public WeeklyBonusConfiguration(String type, String description, List<Long> bonus) {
        this.type = type;
        this.description = description;
        this.bonus = bonus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WeeklyBonusConfiguration that = (WeeklyBonusConfiguration) o;
        return (type != null ? type.equals(that.type) : that.type == null)
                && (description != null ? description.equals(that.description) : that.description == null)
                && (bonus != null ? bonus.equals(that.bonus) : that.bonus == null);
    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (bonus != null ? bonus.hashCode() : 0);
        return result;
    }
}
