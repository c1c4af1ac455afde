/*
 * Holds an assignment id together with a Job and moves the pair through an Android Parcel.
 * writeToParcel writes the id and then the job, and the nested creator reads them back in that
 * same order, so the two must change together. equals and hashCode compare both fields, with the
 * job compared null-safely.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class JobReservation implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new PickedJobCreator();
    private final int assignmentId;
    private final Job job;

    public static final class PickedJobCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads the int first and then delegates to Job.CREATOR, mirroring the write order in
            // writeToParcel.
            return new JobReservation(parcel.readInt(), Job.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of nulls with the requested length.
            return new JobReservation[i];
        }
    }

    public JobReservation(int assignmentId, Job job) {
        this.assignmentId = assignmentId;
        this.job = job;
    }

    public final int getAssignmentId() {
        return this.assignmentId;
    }

    public final Job getJob() {
        return this.job;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "PickedJob(assignmentId=" + this.assignmentId + ", job=" + this.job + ")";
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the id plus the job's hash, or plus 0 for a null job; an id of 2
        // with a null job gives 62.
        int i = this.assignmentId * 31;
        Job job = this.job;
        return i + (job != null ? job.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once, without comparing fields.
        if (this != other) {
            if (other instanceof JobReservation) {
                JobReservation other2 = (JobReservation) other;
                // Intrinsics.areEqual treats two null jobs as equal and otherwise calls equals.
                if (this.assignmentId == other2.assignmentId && Intrinsics.areEqual(this.job, other2.job)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.assignmentId);
        // The job is written with flags 0 right after the id, in the order createFromParcel
        // expects.
        this.job.writeToParcel(parcel, 0);
    }

}
