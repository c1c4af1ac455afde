/*
 * Holds one day's income figures as Gson maps them from the JSON names in the annotations, exposes
 * them through getters only, and gives value equality over all five fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class IncomeSummary {
    @SerializedName("completed_trips")
    private int completedTrips;
    @SerializedName("income_breakdown")
    private IncomeBreakDown incomeBreakdown;
    @SerializedName("total_income")
    private double totalIncome;
    @SerializedName("date")
    private String date;
    @SerializedName("day")
    private String day;

    public final String getDate() {
        return date;
    }

    public final String getDay() {
        return day;
    }

    public final int getCompletedTrips() {
        return completedTrips;
    }

    public final double getTotalIncome() {
        return totalIncome;
    }

    public final IncomeBreakDown getIncomeBreakdown() {
        return incomeBreakdown;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when all five fields match; totalIncome uses Double.compare, so NaN equals NaN
        // while 0.0 and -0.0 differ, and a null string or breakdown equals only null.
        if (this != other) {
            if (other instanceof IncomeSummary) {
                IncomeSummary summary = (IncomeSummary) other;
                if (Intrinsics.areEqual(this.date, summary.date) && Intrinsics.areEqual(this.day, summary.day) && this.completedTrips == summary.completedTrips && Double.compare(this.totalIncome, summary.totalIncome) == 0 && Intrinsics.areEqual(this.incomeBreakdown, summary.incomeBreakdown)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order date, day, completedTrips, totalIncome, breakdown,
        // multiplying by 31 between steps and using 0 for nulls, the same fields equals compares;
        // with date and day null the running value is still 0 before completedTrips is added.
        String text = this.date;
        int breakdownHash = 0;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.day;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        result = ((result + Integer.hashCode(this.completedTrips)) * 31 + DoubleHasher.hashDouble(this.totalIncome)) * 31;
        IncomeBreakDown breakdown = this.incomeBreakdown;
        if (breakdown != null) {
            breakdownHash = breakdown.hashCode();
        }

        return result + breakdownHash;
    }

    @Override
    public String toString() {
        // The breakdown is labelled incomeBreakDown here, unlike its JSON name income_breakdown.
        return "IncomeSummary(date=" + this.date + ", day=" + this.day + ", completedTrips=" + this.completedTrips + ", totalIncome=" + this.totalIncome + ", incomeBreakDown=" + this.incomeBreakdown + ')';
    }
}
