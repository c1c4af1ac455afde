/*
 * Holds one driver's performance figures as public mutable fields, with value equality and hashing
 * over all sixteen of them. Its helpers choose between the daily bonus configuration and the
 * weekly one, based on bonusType. Both configurations expose a bonus list of Long values.
 */
package dark;

import java.util.List;

public class PerformanceStats {

    /**
     * "daily" selects the daily bonus, anything else the weekly one
     */
    public String bonusType;
    public Double todaysPoint;
    public Long todaysBonus;

    public Double acceptanceRate;

    public Double totalEarned;
    public Integer todayCompleted;
    public Integer todayCancelled;

    public BonusInfo driverBonusConfig;
    public Double acceptanceRateBonusThreshold;

    public String warningText;
    public String titleText;
    public Integer bidsSent;
    public Integer bookingsNeeded;
    public Double weeklyPoint;
    public Integer weeklyBonus;
    public WeeklyBonusConfiguration weeklyBonusConfig;

    /**
     * bidsSent and bookingsNeeded arrive as int and are autoboxed, so the constructor never leaves
     * them null. Direct writes to the public fields still can.
     */
    public PerformanceStats(String bonusType, Double todaysPoint, Long todaysBonus,
            Double acceptanceRate, Double totalEarned, Integer todayCompleted,
            Integer todayCancelled, BonusInfo driverBonusConfig,
            Double acceptanceRateBonusThreshold, String warningText, String titleText,
            int bidsSent, int bookingsNeeded,
            Double weeklyPoint, Integer weeklyBonus, WeeklyBonusConfiguration weeklyBonusConfig) {

        this.bonusType = bonusType;
        this.todaysPoint = todaysPoint;
        this.todaysBonus = todaysBonus;
        this.acceptanceRate = acceptanceRate;
        this.totalEarned = totalEarned;
        this.todayCompleted = todayCompleted;
        this.todayCancelled = todayCancelled;
        this.driverBonusConfig = driverBonusConfig;
        this.acceptanceRateBonusThreshold = acceptanceRateBonusThreshold;
        this.warningText = warningText;
        this.titleText = titleText;
        this.bidsSent = bidsSent;
        this.bookingsNeeded = bookingsNeeded;
        this.weeklyPoint = weeklyPoint;
        this.weeklyBonus = weeklyBonus;
        this.weeklyBonusConfig = weeklyBonusConfig;
    }

    @Override
    public String toString() {
        // Some printed labels differ from the field names (driverBonusConfiguration, bidSents).
        // Anything that parses this output must match the labels as printed.
        return "PerformanceStats{" +
                "bonusType='" + bonusType + '\'' +
                ", todaysPoint=" + todaysPoint +
                ", todaysBonus=" + todaysBonus +
                ", acceptanceRate=" + acceptanceRate +
                ", totalEarned=" + totalEarned +
                ", todayCompleted=" + todayCompleted +
                ", todayCancelled=" + todayCancelled +
                ", driverBonusConfiguration=" + driverBonusConfig +
                ", acceptanceRateBonusThreshold=" + acceptanceRateBonusThreshold +
                ", warningText='" + warningText + '\'' +
                ", titleText='" + titleText + '\'' +
                ", bidSents=" + bidsSent +
                ", bookingsNeeded=" + bookingsNeeded +
                ", weeklyPoint=" + weeklyPoint +
                ", weeklyBonus=" + weeklyBonus +
                ", weeklyBonusConfig=" + weeklyBonusConfig +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets subclass instances compare equal, and a null argument returns false
        // here.
        if (!(o instanceof PerformanceStats)) return false;

        PerformanceStats that = (PerformanceStats) o;

        // Each field comparison treats two nulls as equal and a single null as unequal. The Double
        // fields use Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
        if (bonusType != null ? !bonusType.equals(that.bonusType) : that.bonusType != null)
            return false;
        if (todaysPoint != null ? !todaysPoint.equals(that.todaysPoint) : that.todaysPoint != null)
            return false;
        if (todaysBonus != null ? !todaysBonus.equals(that.todaysBonus) : that.todaysBonus != null)
            return false;
        if (acceptanceRate != null ? !acceptanceRate.equals(that.acceptanceRate) : that.acceptanceRate != null)
            return false;
        if (totalEarned != null ? !totalEarned.equals(that.totalEarned) : that.totalEarned != null)
            return false;
        if (todayCompleted != null ? !todayCompleted.equals(that.todayCompleted) : that.todayCompleted != null)
            return false;
        if (todayCancelled != null ? !todayCancelled.equals(that.todayCancelled) : that.todayCancelled != null)
            return false;
        if (driverBonusConfig != null ? !driverBonusConfig.equals(that.driverBonusConfig) : that.driverBonusConfig != null)
            return false;
        if (acceptanceRateBonusThreshold != null ? !acceptanceRateBonusThreshold.equals(that.acceptanceRateBonusThreshold) : that.acceptanceRateBonusThreshold != null)
            return false;
        if (warningText != null ? !warningText.equals(that.warningText) : that.warningText != null)
            return false;
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)
            return false;
        if (bidsSent != null ? !bidsSent.equals(that.bidsSent) : that.bidsSent != null)
            return false;
        if (bookingsNeeded != null ? !bookingsNeeded.equals(that.bookingsNeeded) : that.bookingsNeeded != null)
            return false;
        if (weeklyPoint != null ? !weeklyPoint.equals(that.weeklyPoint) : that.weeklyPoint != null)
            return false;
        if (weeklyBonus != null ? !weeklyBonus.equals(that.weeklyBonus) : that.weeklyBonus != null)
            return false;
        return weeklyBonusConfig != null ? weeklyBonusConfig.equals(that.weeklyBonusConfig)
                : that.weeklyBonusConfig == null;
    }

    @Override
    public int hashCode() {
        // Folds the same sixteen fields in the same order with multiplier 31, and a null field
        // contributes 0. This keeps hashCode consistent with equals. Any field added to one method
        // must be added to both.
        int result = bonusType != null ? bonusType.hashCode() : 0;
        result = 31 * result + (todaysPoint != null ? todaysPoint.hashCode() : 0);
        result = 31 * result + (todaysBonus != null ? todaysBonus.hashCode() : 0);
        result = 31 * result + (acceptanceRate != null ? acceptanceRate.hashCode() : 0);
        result = 31 * result + (totalEarned != null ? totalEarned.hashCode() : 0);
        result = 31 * result + (todayCompleted != null ? todayCompleted.hashCode() : 0);
        result = 31 * result + (todayCancelled != null ? todayCancelled.hashCode() : 0);
        result = 31 * result + (driverBonusConfig != null ? driverBonusConfig.hashCode() : 0);
        result = 31 * result + (acceptanceRateBonusThreshold != null ? acceptanceRateBonusThreshold.hashCode() : 0);
        result = 31 * result + (warningText != null ? warningText.hashCode() : 0);
        result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
        result = 31 * result + (bidsSent != null ? bidsSent.hashCode() : 0);
        result = 31 * result + (bookingsNeeded != null ? bookingsNeeded.hashCode() : 0);
        result = 31 * result + (weeklyPoint != null ? weeklyPoint.hashCode() : 0);
        result = 31 * result + (weeklyBonus != null ? weeklyBonus.hashCode() : 0);
        result = 31 * result + (weeklyBonusConfig != null ? weeklyBonusConfig.hashCode() : 0);
        return result;
    }

    /**
     * Ignores case, so "Daily" also counts. A null bonusType gives false and falls through to the
     * weekly branch.
     */
    public boolean isDaily() {
        return "daily".equalsIgnoreCase(bonusType);
    }

    /**
     * Returns the config's own list, not a copy. It throws NullPointerException if
     * driverBonusConfig is null.
     */
    public List<Long> getDriverBonusDays() {
        return driverBonusConfig.bonus;
    }

    public List<Long> getWeeklyBonusDays() {
        return weeklyBonusConfig.bonus;
    }

    /**
     * A null bonus list counts as 0, but a null driverBonusConfig still throws.
     */
    public int getDriverBonusDayCount() {
        return driverBonusConfig.bonus != null ? driverBonusConfig.bonus.size() : 0;
    }

    /**
     * Same rule as getDriverBonusDayCount: a null list gives 0, while a null weeklyBonusConfig
     * throws.
     */
    public int getWeeklyBonusDayCount() {
        return weeklyBonusConfig.bonus != null ? weeklyBonusConfig.bonus.size() : 0;
    }
}
