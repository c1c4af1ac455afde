/*
 * Holds one page of jobs together with peak-hour info, a job type and three page strings, and
 * parcels it. writeToParcel writes the job count, each Job inline, the PeakHour, the type name and
 * the three strings, and JobResponseCreator reads them back in the same order, so both methods
 * must change together. Nested Job and PeakHour records carry no length prefix, so their layouts
 * decide where the following fields start.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JobResponse implements Parcelable {
    private final List<Job> jobs;
    private final PeakHour peakHour;
    private final JobType type;
    private final String currentPage;

    private final String nextPage;
    private final String previousPage;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // jobs, peakHour and type have no presence flag and are dereferenced here, so they must be
        // non-null to parcel; an empty list writes only a count of 0.
        dest.writeInt(jobs.size());
        for (Job job : jobs) {
            job.writeToParcel(dest, 0);
        }
        peakHour.writeToParcel(dest, 0);
        dest.writeString(type.name());
        dest.writeString(currentPage);
        dest.writeString(nextPage);
        dest.writeString(previousPage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JobResponse> CREATOR = new JobResponse.JobResponseCreator();


    public static final class JobResponseCreator implements Creator<JobResponse> {

        @Override
        public final JobResponse createFromParcel(Parcel in) {
            // The count read here sizes the list and drives the loop; a count of 0 yields an empty
            // list, never null.
            int jobSize = in.readInt();
            List<Job> jobs = new ArrayList<>(jobSize);
            while (jobSize != 0) {
                jobs.add(Job.CREATOR.createFromParcel(in));
                jobSize--;
            }
            return new JobResponse(
                    jobs,
                    PeakHour.CREATOR.createFromParcel(in),
                    JobType.valueOf(in.readString()),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public final JobResponse[] newArray(int size) {
            return new JobResponse[size];
        }
    }


    public JobResponse(List<Job> jobs, PeakHour peakHour, JobType type, String currentPage, String nextPage, String previousPage) {
        this.jobs = jobs;
        this.peakHour = peakHour;
        this.type = type;
        this.currentPage = currentPage;
        this.nextPage = nextPage;
        this.previousPage = previousPage;
    }

    public final List<Job> getJobs() {
        return this.jobs;
    }

    public final PeakHour getPeakHour() {
        return this.peakHour;
    }

    public final JobType getType() {
        return this.type;
    }


    public final String getNextPage() {
        return this.nextPage;
    }

    public final String getPreviousPage() {
        return this.previousPage;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof JobResponse)) {
                return false;
            }
            JobResponse jobResponse = (JobResponse) obj;
            // Jobs lists compare element by element through Job.equals, and the nullable page
            // strings compare without throwing.
            if (!(Intrinsics.areEqual(this.jobs, jobResponse.jobs) && Intrinsics.areEqual(this.peakHour, jobResponse.peakHour) && Intrinsics.areEqual(this.type, jobResponse.type) && Intrinsics.areEqual(this.currentPage, jobResponse.currentPage) && Intrinsics.areEqual(this.nextPage, jobResponse.nextPage) && Intrinsics.areEqual(this.previousPage, jobResponse.previousPage))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A fold in field order with multiplier 31 and nulls as 0; the multiply for each later field
     * sits on its own line but the formula is the same. With an empty jobs list (List hash 1) and
     * all other fields null: 31, 961, 29791, unchanged after currentPage, then 923521 and finally
     * 28629151.
     */
    public int hashCode() {
        List<Job> jobs = this.jobs;
        int previousPageHash = 0;
        int result = (jobs != null ? jobs.hashCode() : 0) * 31;
        PeakHour peakHour = this.peakHour;
        result = (result + (peakHour != null ? peakHour.hashCode() : 0)) * 31;
        JobType type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;

        String currentPage = this.currentPage;
        result = (result + (currentPage != null ? currentPage.hashCode() : 0));

        String nextPage = this.nextPage;
        result = result * 31;
        result = result + (nextPage != null ? nextPage.hashCode() : 0);

        String previousPage = this.previousPage;
        result = result * 31;
        if (previousPage != null) {
            previousPageHash = previousPage.hashCode();
        }
        return result + previousPageHash;
    }

    public String toString() {
        return "JobResponse(jobs=" + this.jobs + ", peakHour=" + this.peakHour + ", type=" + this.type + ", currentPage=" + this.currentPage + ", nextPage=" +
                this.nextPage + ", previousPage=" + this.previousPage + ")";
    }
}
