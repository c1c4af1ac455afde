/*
 * Gson-mapped value object for one assignment record. Gson fills the private fields from the JSON
 * keys named in each @SerializedName, and the getters expose them read-only. equals, hashCode and
 * toString cover all eight fields, so two instances parsed from identical JSON compare equal and
 * hash alike. A key missing from the JSON leaves its String field null and its int field 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AssignmentEntity {
    @SerializedName(
            value = "id"
    )
    private int id;
    @SerializedName(
            value = "reason"
    )
    private String reason;
    @SerializedName(
            value = "expire_in"
    )
    private int expireIn;
    @SerializedName(
            value = "expired_at"
    )
    private String expiredAt;
    @SerializedName(
            value = "status"
    )
    private String status;
    @SerializedName(
            value = "submitted_at"
    )
    private String submittedAt;
    /**
     * The JSON key is spelled "canceled_at" while the field is cancelledAt. Changing the
     * annotation value stops Gson from filling this field.
     */
    @SerializedName(
            value = "canceled_at"
    )
    private String cancelledAt;
    @SerializedName(
            value = "reviewed_at"
    )
    private String reviewedAt;

    public final int getExpireIn() {
        return this.expireIn;
    }

    public final String getExpiredAt() {
        return this.expiredAt;
    }

    public final int getId() {
        return this.id;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubmittedAt() {
        return this.submittedAt;
    }

    public final String getCancelledAt() {
        return this.cancelledAt;
    }

    public final String getReviewedAt() {
        return this.reviewedAt;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise only another AssignmentEntity whose fields are
        // all equal matches, and Intrinsics.areEqual treats two nulls as equal.
        if (this != other) {
            if (other instanceof AssignmentEntity) {
                AssignmentEntity entity = (AssignmentEntity)other;
                if (this.expireIn == entity.expireIn && Intrinsics.areEqual(this.expiredAt, entity.expiredAt) && this.id == entity.id && Intrinsics.areEqual(this.reason, entity.reason) && Intrinsics.areEqual(this.status, entity.status) && Intrinsics.areEqual(this.submittedAt, entity.submittedAt) && Intrinsics.areEqual(this.cancelledAt, entity.cancelledAt) && Intrinsics.areEqual(this.reviewedAt, entity.reviewedAt)) {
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
        // Folds the fields with multiplier 31 in the order expireIn, expiredAt, id, reason,
        // status, submittedAt, cancelledAt, reviewedAt, and a null string adds 0. Example with
        // every string null, expireIn 1 and id 2: 31, then (31*31 + 2)*31 = 29853. Later steps
        // multiply past the int range and wrap, which is harmless for a hash.
        int result = this.expireIn * 31;
        String expiredAt = this.expiredAt;
        result = ((result + (expiredAt != null ? expiredAt.hashCode() : 0)) * 31 + this.id) * 31;
        String reason = this.reason;
        result = (result + (reason != null ? reason.hashCode() : 0)) * 31;
        String status = this.status;
        result = (result + (status != null ? status.hashCode() : 0)) * 31;
        String submittedAt = this.submittedAt;
        result = (result + (submittedAt != null ? submittedAt.hashCode() : 0)) * 31;
        String cancelledAt = this.cancelledAt;
        result = (result + (cancelledAt != null ? cancelledAt.hashCode() : 0)) * 31;
        String reviewedAt = this.reviewedAt;
        return result + (reviewedAt != null ? reviewedAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the fields in hash order, with expireIn before id, not in declaration order. Null
        // strings appear as "null".
        return "AssignmentEntity(" +
                "expireIn=" + this.expireIn +
                ", expiredAt=" + this.expiredAt +
                ", id=" + id + ", reason=" +
                this.reason + ", status=" +
                this.status + ", submittedAt=" +
                this.submittedAt + ", cancelledAt=" +
                this.cancelledAt + ", reviewedAt=" +
                this.reviewedAt + ")";
    }
}
