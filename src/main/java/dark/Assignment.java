/*
 * Holds one assignment record as immutable fields and moves it across Android Parcels.
 * writeToParcel writes the eight fields in declaration order, with the status as its constant
 * name, and AssignmentCreator reads them back in exactly that order, so the two lists must change
 * together. equals and hashCode cover all eight fields, so two records are equal only when every
 * field matches.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Assignment implements Parcelable {
    private final int expireIn;
    private final String expiredAt;
    private final int id;
    private final String reason;
    /**
     * Must be non-null when parcelled: writeToParcel calls name() on it, and createFromParcel
     * passes the read string to valueOf, which throws for a null or unrecognised name.
     */
    private final AssignmentStatus status;
    private final String submittedAt;
    private final String cancelledAt;
    private final String reviewedAt;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(expireIn);
        dest.writeString(expiredAt);
        dest.writeInt(id);
        dest.writeString(reason);
        dest.writeString(status.name());
        dest.writeString(submittedAt);
        dest.writeString(cancelledAt);
        dest.writeString(reviewedAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds a parcel reader through a public static field named CREATOR, and Job reads
     * nested assignments through this one.
     */
    public static final Creator<Assignment> CREATOR = new AssignmentCreator();


    public static final class AssignmentCreator implements Creator<Assignment> {

        @Override
        public final Assignment createFromParcel(Parcel in) {
            // Arguments follow writeToParcel's order: int, string, int, string, status name, then
            // the three timestamp strings; strings written as null come back as null.
            return new Assignment(
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readString(),
                    AssignmentStatus.valueOf(in.readString()),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public final Assignment[] newArray(int size) {
            return new Assignment[size];
        }
    }

    public Assignment(int expireIn, String expiredAt, int id, String reason, AssignmentStatus status, String submittedAt, String cancelledAt, String reviewedAt) {
        this.expireIn = expireIn;
        this.expiredAt = expiredAt;
        this.id = id;
        this.reason = reason;
        this.status = status;
        this.submittedAt = submittedAt;
        this.cancelledAt = cancelledAt;
        this.reviewedAt = reviewedAt;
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

    public final AssignmentStatus getStatus() {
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

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Assignment)) {
                return false;
            }
            Assignment assignment = (Assignment) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null
            // string fields compare without throwing.
            if (!(this.expireIn == assignment.expireIn && Intrinsics.areEqual(this.expiredAt, assignment.expiredAt) && this.id == assignment.id && Intrinsics.areEqual(this.reason, assignment.reason) && Intrinsics.areEqual(this.status, assignment.status) && Intrinsics.areEqual(this.submittedAt, assignment.submittedAt) && Intrinsics.areEqual(this.cancelledAt, assignment.cancelledAt) && Intrinsics.areEqual(this.reviewedAt, assignment.reviewedAt))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // A fold over the fields in declaration order with multiplier 31, where null counts as 0
        // and int overflow wraps. With expireIn 0, id 1 and every reference null: 0, then
        // (0*31+1)*31 = 31, then five more *31 steps give 28629151.
        int result = this.expireIn * 31;
        String expiredAt = this.expiredAt;
        int reviewedAtHash = 0;
        result = (((result + (expiredAt != null ? expiredAt.hashCode() : 0)) * 31) + this.id) * 31;
        String reason = this.reason;
        result = (result + (reason != null ? reason.hashCode() : 0)) * 31;
        AssignmentStatus status = this.status;
        result = (result + (status != null ? status.hashCode() : 0)) * 31;
        String submittedAt = this.submittedAt;
        result = (result + (submittedAt != null ? submittedAt.hashCode() : 0)) * 31;
        String cancelledAt = this.cancelledAt;
        result = (result + (cancelledAt != null ? cancelledAt.hashCode() : 0)) * 31;
        String reviewedAt = this.reviewedAt;
        if (reviewedAt != null) {
            reviewedAtHash = reviewedAt.hashCode();
        }
        return result + reviewedAtHash;
    }

    public String toString() {
        return "Assignment(expireIn=" + this.expireIn + ", expiredAt=" + this.expiredAt + ", id=" + this.id + ", reason=" + this.reason + ", status=" + this.status + ", submittedAt=" + this.submittedAt + ", cancelledAt=" + this.cancelledAt + ", reviewedAt=" + this.reviewedAt + ")";
    }
}
