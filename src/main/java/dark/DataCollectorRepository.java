package dark;

public interface DataCollectorRepository {
    Completable2 sendRecord(JobCancellationReasons.JobCancellation jobCancellation, int i);

    Single<JobCancellationReasons> fetchHistory();

    /**
     * A synchronous lookup, unlike the other queries, which return Single or Completable2.
     */
    boolean exists(String jobId);

    Single<PickedJob> fetchDetails(long jobId);

    Single<JobResponse> fetchSummary();

    void reset();
}
