/*
 * Gson-mapped payload for a job summary: a list of JobEntity under "jobs", a PeakHourEntity under
 * "peak_hour" and the raw "type" string, each exposed by a getter. equals and hashCode compare all
 * three fields null-safely. Two instances are equal only when their job lists hold equal elements
 * in the same order.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DataEntity {
    @SerializedName(
            value = "jobs"
    )
    private List<JobEntity> jobs;
    @SerializedName(
            value = "peak_hour"
    )
    private PeakHourEntity peakHour;
    @SerializedName(
            value = "type"
    )
    private String type;

    public final List<JobEntity> getJobs() {
        return this.jobs;
    }

    public final PeakHourEntity getPeakHour() {
        return this.peakHour;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DataEntity) {
                DataEntity entity = (DataEntity)other;
                if (Intrinsics.areEqual(this.jobs, entity.jobs) && Intrinsics.areEqual(this.peakHour, entity.peakHour) && Intrinsics.areEqual(this.type, entity.type)) {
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
        List<JobEntity> jobs = this.jobs;
        // Folds jobs, peakHour and type with multiplier 31, and a null field adds 0. Example: with
        // jobs and peakHour null and type "A", the result is 0, then 0, then 65, so it equals
        // "A".hashCode().
        int result = (jobs != null ? jobs.hashCode() : 0) * 31;
        PeakHourEntity peakHour = this.peakHour;
        result = (result + (peakHour != null ? peakHour.hashCode() : 0)) * 31;
        String type = this.type;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DataEntity(" +
                "jobs=" + this.jobs +
                ", peakHour=" + this.peakHour +
                ", type=" + this.type +
                ")";
    }
}
