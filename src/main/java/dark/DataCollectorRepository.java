/*
 * Rx-based data access for jobs: sending a cancellation record, fetching history, details and
 * summary, a synchronous existence check, and reset.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface DataCollectorRepository {
    Completable sendRecord(JobCancellationReasons.JobCancellation jobCancellation, int i);

    Single<JobCancellationReasons> fetchHistory();

    boolean exists(String jobId);

    Single<JobReservation> fetchDetails(long jobId);

    Single<JobResponse> fetchSummary();

    void reset();
}
