/*
 * Gson model of a driver's bonus and performance figures. Fields missing from the JSON keep their
 * Java defaults: zero for numbers, and null for strings and nested configurations.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class DriverBonusResponse {

    @SerializedName("acceptanceRate")
    public double acceptanceRate;

    @SerializedName("acceptanceRateBonusThreshold")
    public double acceptanceRateBonusThreshold;

    @SerializedName("bidSents")
    public int bidSents;

    @SerializedName("bonusType")
    public String bonusType;

    @SerializedName("bookingsNeeded")
    public int bookingsNeeded;

    @SerializedName("driverBonusConfiguration")
    public BonusInfo driverBonusConfiguration;

    @SerializedName("driverWeeklyBonusConfiguration")
    public WeeklyBonusConfiguration driverWeeklyBonusConfiguration;

    @SerializedName("titleText")
    public String titleText;

    @SerializedName("todayBonus")
    public long todayBonus;

    @SerializedName("todayCancelled")
    public int todayCancelled;

    @SerializedName("todayCompleted")
    public int todayCompleted;

    @SerializedName("todayPoint")
    public double todayPoint;

    @SerializedName("totalEarned")
    public double totalEarned;

    @SerializedName("warningText")
    public String warningText;

    @SerializedName("weeklyBonus")
    public int weeklyBonus;

    @SerializedName("weeklyPoint")
    public double weeklyPoint;

    /**
     * Passes each of the sixteen fields once to PerformanceStats, but in an order that differs
     * from the declarations. A new field therefore needs a matching constructor position there.
     * Swapping two arguments of the same type, such as todayPoint and weeklyPoint, would still
     * compile.
     */
    public PerformanceStats toBonusSummary() {
        return new PerformanceStats(this.bonusType, this.todayPoint, this.todayBonus, this.acceptanceRate, this.totalEarned, this.todayCompleted, this.todayCancelled, this.driverBonusConfiguration, this.acceptanceRateBonusThreshold, this.warningText, this.titleText, this.bidSents, this.bookingsNeeded, this.weeklyPoint, this.weeklyBonus, this.driverWeeklyBonusConfiguration);
    }
}
