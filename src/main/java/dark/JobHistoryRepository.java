package dark;

/**
 * Paged job history, plus the network state streams of the history source.
 */
public interface JobHistoryRepository {
    cwy<cqP<NetworkState2>> getCompletedJobs();

    cwy<cqP<NetworkState2>> getPendingJobs();

    cqO<u286<Job>> getPagedJobs();
}
