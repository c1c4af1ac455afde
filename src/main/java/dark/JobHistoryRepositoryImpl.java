/*
 * Builds the paged job stream from JobHistoryDataSourceFactory and exposes the network-state
 * subjects of the data source it wraps.
 */
package dark;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class JobHistoryRepositoryImpl implements JobHistoryRepository {
    private final JobHistoryDataSourceFactory dataSourceFactory;

    public JobHistoryRepositoryImpl(JobHistoryDataSourceFactory jobHistoryDataSourceFactory) {
        this.dataSourceFactory = jobHistoryDataSourceFactory;
    }

    @Override
    public Observable<PagedList<Job>> getPagedJobs() {
        // Pages hold 5 items, and the next page is requested when 5 items remain before the end.
        // Placeholders are off, so the list only holds jobs that have loaded.
        PagedList.Config build = new PagedList.Config.Builder().setPageSize(5).setPrefetchDistance(5).setEnablePlaceholders(false).build();
        Intrinsics.checkNotNullExpressionValue(build, "PagedList.Config.Builder\u2026\n                .build()");
        // Each call builds a new observable over the same factory.
        Observable<PagedList<Job>> buildObservable = new RxPagedListBuilder<>(this.dataSourceFactory, build).buildObservable();
        Intrinsics.checkNotNullExpressionValue(buildObservable, "RxPagedListBuilder(histo\u2026       .buildObservable()");
        return buildObservable;
    }

    @Override
    public PublishSubject<Resource<NetworkState2>> getPendingJobs() {
        // Pending jobs map to the source's initial-load state subject and completed jobs to its
        // paging state subject, both taken from the same data source.
        return this.dataSourceFactory.getApi().getInitialState();
    }

    @Override
    public PublishSubject<Resource<NetworkState2>> getCompletedJobs() {
        return this.dataSourceFactory.getApi().getPagingState();
    }
}
