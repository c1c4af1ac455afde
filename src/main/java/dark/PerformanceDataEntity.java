/*
 * Gson-mapped holder for one performance report: a start date and an end date kept as raw strings,
 * plus a nested MetricEntity. There are no setters; Gson fills the fields by reflection, and any
 * missing JSON key leaves its field null. Two reports are equal when all three fields are equal.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PerformanceDataEntity {
    /**
     * The JSON keys come only from these annotations, so fields can be renamed freely, but
     * changing an annotation value breaks parsing.
     */
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("performance_data")
    private MetricEntity performanceData;
    @SerializedName("start_date")
    private String startDate;

    /**
     * Dates are returned exactly as received; nothing here checks or parses their format.
     */
    public final String getStartDate() {
        return this.startDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final MetricEntity getPerformanceData() {
        return this.performanceData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PerformanceDataEntity) {
                PerformanceDataEntity performanceDataEntity = (PerformanceDataEntity) obj;
                // All three fields must match, and a null matches only a null.
                if (!Intrinsics.areEqual(this.startDate, performanceDataEntity.startDate) || !Intrinsics.areEqual(this.endDate, performanceDataEntity.endDate) || !Intrinsics.areEqual(this.performanceData, performanceDataEntity.performanceData)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.startDate;
        int i = 0;
        // Computed as (hash(start)*31 + hash(end))*31 + hash(data), with a null counted as 0. With
        // all three fields null, the result is 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.endDate;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        MetricEntity metricEntity = this.performanceData;
        if (metricEntity != null) {
            i = metricEntity.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "PerformanceDataEntity(startDate=" + this.startDate + ", endDate=" + this.endDate + ", performanceData=" + this.performanceData + ")";
    }
}
