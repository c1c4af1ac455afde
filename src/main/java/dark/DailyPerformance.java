/*
 * Holds one driver's daily figures as Gson reads them from JSON under the SerializedName keys, and
 * gives them value semantics: equals, hashCode and toString all cover the same four fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;

public final class DailyPerformance {
    @SerializedName("acceptanceRate")
    private final double acceptanceRate;
    @SerializedName("bidSents")
    private final int bidSents;
    @SerializedName("todayCompleted")
    private final int todayCompleted;
    @SerializedName("todayPoint")
    private final double todayPoint;

    public final double getTodayPoint() {
        return this.todayPoint;
    }

    public final double getAcceptanceRate() {
        return this.acceptanceRate;
    }

    public final int getTodayCompleted() {
        return this.todayCompleted;
    }

    public final int getBidSents() {
        return this.bidSents;
    }

    /**
     * Argument order is todayPoint, acceptanceRate, todayCompleted, bidSents, which differs from
     * the field order and from Performance's constructor, whose first two arguments are
     * acceptanceRate then points.
     */
    public DailyPerformance(double todayPoint, double acceptanceRate, int todayCompleted, int bidSents) {
        this.todayPoint = todayPoint;
        this.acceptanceRate = acceptanceRate;
        this.todayCompleted = todayCompleted;
        this.bidSents = bidSents;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DailyPerformance) {
                DailyPerformance dailyPerformance = (DailyPerformance) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==, so the two double fields follow those rules here.
                if (Double.compare(this.todayPoint, dailyPerformance.todayPoint) == 0 && Double.compare(this.acceptanceRate, dailyPerformance.acceptanceRate) == 0 && this.todayCompleted == dailyPerformance.todayCompleted && this.bidSents == dailyPerformance.bidSents) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((DoubleHasher.hashDouble(this.todayPoint) * 31) + DoubleHasher.hashDouble(this.acceptanceRate)) * 31) + Integer.hashCode(this.todayCompleted)) * 31) + Integer.hashCode(this.bidSents);
    }

    public String toString() {
        // Labels in the output differ from the field names: todayPoint prints as totalPointsToday,
        // todayCompleted as totalCompletedToday and bidSents as totalBidsToday.
        return "PerformanceResponse(totalPointsToday=" + this.todayPoint + ", acceptanceRate=" + this.acceptanceRate + ", totalCompletedToday=" + this.todayCompleted + ", totalBidsToday=" + this.bidSents + ")";
    }
}
