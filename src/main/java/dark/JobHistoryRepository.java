/*
 * Contract for a paged job stream and two subjects that carry network state resources.
 */
package dark;

import androidx.paging.PagedList;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public interface JobHistoryRepository {
    PublishSubject<Resource<NetworkState2>> getCompletedJobs();

    PublishSubject<Resource<NetworkState2>> getPendingJobs();

    Observable<PagedList<Job>> getPagedJobs();
}
