/*
 * Gson-mapped list of cancellation reasons. The JSON "data" array fills reasons, and each element
 * becomes a nested JobCancellationEntity with an int id and reason text. Both classes implement
 * value equality, hashing and toString over their fields, so two parsed lists compare by their
 * elements in order.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JobCancellationReasonsEntity {
    @SerializedName(
            value = "data"
    )
    private List<JobCancellationEntity> reasons;

    public final List<JobCancellationEntity> getReasons() {
        return this.reasons;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JobCancellationReasonsEntity) {
                JobCancellationReasonsEntity entity = (JobCancellationReasonsEntity)other;
                if (Intrinsics.areEqual(this.reasons, entity.reasons)) {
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
        List<JobCancellationEntity> reasons = this.reasons;
        // A null list hashes to 0. An empty list hashes to 1 under the List.hashCode contract, so
        // the two cases stay distinguishable.
        return reasons != null ? reasons.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "JobCancellationReasonsEntity(reasons=" + this.reasons + ")";
    }

    /**
     * Declared static, so Gson can create it without an enclosing JobCancellationReasonsEntity
     * instance.
     */
    public static final class JobCancellationEntity {
        @SerializedName(
                value = "id"
        )
        private int id;
        @SerializedName(
                value = "reason"
        )
        private String reason;

        public final int getId() {
            return this.id;
        }

        public final String getReason() {
            return this.reason;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof JobCancellationReasonsEntity.JobCancellationEntity) {
                    JobCancellationEntity entity = (JobCancellationEntity)other;
                    if (this.id == entity.id && Intrinsics.areEqual(this.reason, entity.reason)) {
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
            // Example: id 2 with reason null gives 2*31 + 0 = 62.
            int result = this.id * 31;
            String reason = this.reason;
            return result + (reason != null ? reason.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "JobCancellationEntity(id=" + this.id + ", reason=" + this.reason + ")";
        }
    }
}
