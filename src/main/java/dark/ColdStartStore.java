/*
 * Defines the storage contract for one day's cold start reports and the value type that holds
 * them. A DailyReport pairs a date with a list of tracker reports, and its JSON keys are fixed by
 * the SerializedName annotations, so renaming the Java fields does not change stored data.
 * Equality and hashing treat both fields as values and accept nulls.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public interface ColdStartStore
{
    ColdStartStore.DailyReport getDailyReport();

    void saveDailyReport(final ColdStartStore.DailyReport p0);

    public static final class DailyReport
    {
        @SerializedName("date")
        private final LocalDate date;
        @SerializedName("reports")
        private final List<ColdStartTracker.Report> reports;

        public DailyReport(final LocalDate date, final List<ColdStartTracker.Report> reports) {
            this.date = date;
            this.reports = reports;
        }

        public final LocalDate getDate() {
            return this.date;
        }

        public final List<ColdStartTracker.Report> getReports() {
            return this.reports;
        }

        @Override
        public boolean equals(final Object o) {
            // Compares fields in a null-safe way: another DailyReport with an equal date and equal
            // reports is equal, and anything else that is not this same object is not.
            if (this != o) {
                if (o instanceof ColdStartStore.DailyReport) {
                    final ColdStartStore.DailyReport dailyReport = (ColdStartStore.DailyReport)o;
                    if (Intrinsics.areEqual(this.date, dailyReport.date) && Intrinsics.areEqual(this.reports, dailyReport.reports)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two field hashes as date*31 + reports, with null counting as 0. For
            // example, a null date with an empty list gives 0*31 + 1 = 1, since an empty List
            // hashes to 1.
            final LocalDate date = this.date;
            int hashCode = 0;
            int hashCode2;
            if (date != null) {
                hashCode2 = date.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            final int n = hashCode2 * 31;
            final List<ColdStartTracker.Report> reports = this.reports;
            if (reports != null) {
                hashCode = reports.hashCode();
            }
            return n + hashCode;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("DailyReport(date=");
            sb.append(this.date);
            sb.append(", reports=");
            sb.append(this.reports);
            sb.append(")");
            return sb.toString();
        }
    }
}
