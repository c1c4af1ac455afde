/*
 * Holds one job record (its assignment, merchant, location, reward, status, questions and related
 * text) as an immutable value that can be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and JobCreator.createFromParcel reads them
 * back in exactly that order, so the two methods must always be changed together. Nullable nested
 * values go on the wire behind a 1/0 presence int. equals, hashCode and toString cover all
 * thirteen fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Job implements Parcelable {
    /**
     * May be null. On the wire it appears only after a presence flag of 1.
     */
    private final Assignment assignment;
    private final String description;
    private final long id;
    private final String orderNumber;
    private final LatLng location;
    private final String name;
    private final JobMerchant merchant;
    private final double reward;
    private final JobStatus status;
    private final String distance;
    /**
     * May be null. Null is written as flag 0, while an empty list is written as flag 1 followed by
     * a count of 0, so the reader can tell the two apart.
     */
    private final List<Question> questions;
    private final double submissionDistanceInMeters;
    private final String instructionUrl;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // nullable values are preceded by a 1/0 presence flag
        if (assignment != null) {
            dest.writeInt(1);
            // Writes the assignment's fields inline, with no class name, so the reader must call
            // Assignment.CREATOR directly rather than a generic readParcelable.
            assignment.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }

        dest.writeString(description);
        dest.writeLong(id);
        dest.writeString(orderNumber);
        // location, merchant and status are written with no null check, so they must be non-null
        // here or this method throws NullPointerException.
        location.writeToParcel(dest, 0);
        dest.writeString(name);
        merchant.writeToParcel(dest, 0);
        dest.writeDouble(reward);
        // The status is sent as its enum constant name. The reader resolves it with valueOf, so
        // the name must exist in JobStatus where the parcel is read.
        dest.writeString(status.name());
        dest.writeString(distance);
        if (questions != null) {
            dest.writeInt(1);
            // The count comes before the elements so the reader knows how many Question records to
            // consume.
            dest.writeInt(questions.size());
            for (Question question : questions) {
                question.writeToParcel(dest, 0);
            }
        } else {
            dest.writeInt(0);
        }
        dest.writeDouble(submissionDistanceInMeters);
        dest.writeString(instructionUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android Parcelable contract requires a public static field named CREATOR; the framework
     * looks it up when it rebuilds a Job.
     */
    public static final Creator<Job> CREATOR = new JobCreator();


    public static final class JobCreator implements Creator<Job> {

        @Override
        public final Job createFromParcel(Parcel in) {
            // Reads the presence flag written ahead of the assignment: 0 means null, anything else
            // means an assignment record follows.
            int assignmentInt = in.readInt();

            Assignment assignment = null;
            if (assignmentInt != 0) {
                assignment = Assignment.CREATOR.createFromParcel(in);
            }

            String description = in.readString();
            long id = in.readLong();
            String orderNumber = in.readString();
            LatLng latLng = LatLng.CREATOR.createFromParcel(in);
            String name = in.readString();
            JobMerchant merchant = JobMerchant.CREATOR.createFromParcel(in);
            double reward = in.readDouble();
            // Throws if the stored name is not a JobStatus constant, and also throws on null.
            JobStatus jobStatus = JobStatus.valueOf(in.readString());
            String distance = in.readString();
            int questionInt = in.readInt();

            List<Question> questions = null;

            if (questionInt != 0) {
                // For example, a count of 3 makes the loop below read exactly three Question
                // records, counting size down to zero. A negative count makes the ArrayList
                // constructor throw.
                int size = in.readInt();
                questions = new ArrayList<>(size);
                while (size != 0) {
                    questions.add((Question) Question.CREATOR.createFromParcel(in));
                    size--;
                }
            }

            // These two reads must stay after the questions block to match the write order.
            double submissionDistance = in.readDouble();
            String instruction = in.readString();
            return new Job(assignment, description, id, orderNumber, latLng, name, merchant, reward, jobStatus, distance, questions,
                    submissionDistance, instruction);
        }

        @Override
        public final Job[] newArray(int size) {
            return new Job[size];
        }
    }


    /**
     * Stores the references as given. The questions list is not copied, so later changes to the
     * caller's list show through getQuestions.
     */
    public Job(Assignment assignment, String description, long id, String orderNumber, LatLng location, String name, JobMerchant merchant, double reward, JobStatus status, String distance, List<Question> questions, double submissionDistanceInMeters, String instructionUrl) {
        this.assignment = assignment;
        this.description = description;
        this.id = id;
        this.orderNumber = orderNumber;
        this.location = location;
        this.name = name;
        this.merchant = merchant;
        this.reward = reward;
        this.status = status;
        this.distance = distance;
        this.questions = questions;
        this.submissionDistanceInMeters = submissionDistanceInMeters;
        this.instructionUrl = instructionUrl;
    }

    public final Assignment getAssignment() {
        return this.assignment;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getId() {
        return this.id;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final LatLng getLocation() {
        return this.location;
    }

    public final String getName() {
        return this.name;
    }

    public final JobMerchant getMerchant() {
        return this.merchant;
    }

    public final double getReward() {
        return this.reward;
    }

    public final JobStatus getStatus() {
        return this.status;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final List<Question> getQuestions() {
        return this.questions;
    }

    public final double getSubmissionDistanceInMeters() {
        return this.submissionDistanceInMeters;
    }

    public final String getInstructionUrl() {
        return this.instructionUrl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Job)) {
            return false;
        }
        Job job = (Job) obj;
        // Intrinsics.areEqual treats two nulls as equal. The doubles use Double.compare, so NaN
        // equals NaN, and 0.0 and -0.0 count as different, which matches what Double.hashCode does
        // below.
        return Intrinsics.areEqual(this.assignment, job.assignment) && Intrinsics.areEqual(this.description, job.description) && this.id == job.id && Intrinsics.areEqual(this.orderNumber, job.orderNumber) && Intrinsics.areEqual(this.location, job.location) && Intrinsics.areEqual(this.name, job.name) && Intrinsics.areEqual(this.merchant, job.merchant) && Double.compare(this.reward, job.reward) == 0 && Intrinsics.areEqual(this.status, job.status) && Intrinsics.areEqual(this.distance, job.distance) && Intrinsics.areEqual(this.questions, job.questions) && Double.compare(this.submissionDistanceInMeters, job.submissionDistanceInMeters) == 0 && Intrinsics.areEqual(this.instructionUrl, job.instructionUrl);
    }

    public int hashCode() {

        Assignment assignment = this.assignment;
        String description = this.description;
        // Uses the usual 31-multiplier scheme: each field's hash, or 0 when it is null, is added
        // and the total multiplied by 31. Long.hashCode folds the two 32-bit halves together, so
        // an id of 5 contributes 5.
        int result = (((((assignment != null ? assignment.hashCode() : 0) * 31) + (description != null ? description.hashCode() : 0)) * 31) + Long.valueOf(this.id).hashCode()) * 31;

        String orderNumber = this.orderNumber;
        result = (result + (orderNumber != null ? orderNumber.hashCode() : 0)) * 31;

        LatLng location = this.location;
        result = (result + (location != null ? location.hashCode() : 0)) * 31;

        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;

        JobMerchant merchant = this.merchant;
        result = (result + (merchant != null ? merchant.hashCode() : 0)) * 31;
        // Double.valueOf(...).hashCode() hashes the bit pattern, which keeps it consistent with
        // the Double.compare test in equals.
        result = (result + Double.valueOf(this.reward).hashCode()) * 31;

        JobStatus status = this.status;
        result = (result + (status != null ? status.hashCode() : 0)) * 31;

        String distance = this.distance;
        result = (result + (distance != null ? distance.hashCode() : 0)) * 31;

        List<Question> questions = this.questions;
        result = (result + (questions != null ? questions.hashCode() : 0)) * 31;
        result = (result + Double.valueOf(this.submissionDistanceInMeters).hashCode()) * 31;

        String instructionUrl = this.instructionUrl;
        // The last field is added without a trailing multiply by 31, which completes the sequence.
        return result + (instructionUrl != null ? instructionUrl.hashCode() : 0);
    }

    public String toString() {
        return "Job(assignment=" + this.assignment + ", description=" + this.description + ", id=" + this.id + ", orderNumber=" + this.orderNumber + ", location=" + this.location + ", name=" +
                this.name + ", merchant=" + this.merchant + ", reward=" + this.reward + ", status=" + this.status + ", distance=" + this.distance + ", questions=" + this.questions + ", submissionDistanceInMeters=" + this.submissionDistanceInMeters + ", instructionUrl=" + this.instructionUrl + ")";
    }
}
