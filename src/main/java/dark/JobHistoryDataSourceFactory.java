/*
 * Supplies the paging library with String-keyed job-history pages by handing out the one data
 * source it was built with, and announces that source on a subject each time one is requested.
 */
package dark;

import androidx.paging.DataSource;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class JobHistoryDataSourceFactory extends DataSource.Factory<String, Job> {
    private final JobHistoryDataSource historyApi;
    private PublishSubject<JobHistoryDataSource> pageSubject;

    public JobHistoryDataSourceFactory(JobHistoryDataSource historyDataSource) {
        this.historyApi = historyDataSource;
        PublishSubject<JobHistoryDataSource> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "PublishSubject.create()");
        this.pageSubject = create;
    }

    @Override
    public DataSource<String, Job> create() {
        // Emits before returning, so subscribers see the source as soon as paging asks for it; a
        // PublishSubject reaches only observers already subscribed.
        this.pageSubject.onNext(this.historyApi);
        return (DataSource) this.historyApi;
    }

    public final JobHistoryDataSource getApi() {
        return this.historyApi;
    }
}
