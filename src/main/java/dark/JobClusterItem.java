/*
 * Wraps a Job with the map position, title and snippet that the clustering library reads through
 * the ClusterItem getters, so a marker can carry the job it stands for. Equality and hashing cover
 * all four fields and accept nulls in any of them.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import kotlin.jvm.internal.Intrinsics;

public final class JobClusterItem implements ClusterItem {
    private final Job job;
    private final String snippet;
    private final String title;
    private final LatLng position;

    public JobClusterItem(LatLng position, String title, String snippet, Job job) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        this.job = job;
    }

    public final Job getJob() {
        return this.job;
    }

    @Override
    public String getSnippet() {
        return this.snippet;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public LatLng getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JobClusterItem) {
                JobClusterItem jobClusterItem = (JobClusterItem) obj;
                // Intrinsics.areEqual counts two nulls as equal, so two items whose matching
                // fields are both null still compare equal.
                if (Intrinsics.areEqual(this.position, jobClusterItem.position) && Intrinsics.areEqual(this.title, jobClusterItem.title) && Intrinsics.areEqual(this.snippet, jobClusterItem.snippet) && Intrinsics.areEqual(this.job, jobClusterItem.job)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        LatLng latLng = this.position;
        // The hash folds position, title, snippet and job in that order with the usual 31
        // multiplier, using 0 for any null field. It hashes the same fields equals compares, so
        // equal items hash alike.
        int hashCode = (latLng != null ? latLng.hashCode() : 0) * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.snippet;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Job job = this.job;
        if (job != null) {
            i = job.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "JobClusterItem(position=" + this.position + ", title=" + this.title + ", snippet=" + this.snippet + ", job=" + this.job + ")";
    }
}
