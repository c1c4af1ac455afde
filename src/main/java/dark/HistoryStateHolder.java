/*
 * Data-source factory that always returns the single RepoHistorySource it was built with, and
 * announces that source on a PublishSubject each time create runs.
 */
package dark;

import androidx.paging.DataSource;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryStateHolder extends HistorySourceFactory {

    private PublishSubject<RepoHistorySource> historySubject;

    private final RepoHistorySource historySource;

    @Override
    public HistoryDataSource getDataSource() {
        // Casts that same source and throws ClassCastException if it is not a HistoryDataSource.
        return (HistoryDataSource) getHistorySource();
    }

    public HistoryStateHolder(RepoHistorySource repoHistorySource) {
        historySource = repoHistorySource;
        PublishSubject<RepoHistorySource> create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create()");
        historySubject = create;
    }

    @Override
    public DataSource<String, TransactionItem> create() {
        // A PublishSubject only delivers to current subscribers, so observers attached after this
        // call miss this emission.
        historySubject.onNext(historySource);
        return (DataSource) historySource;
    }

    public RepoHistorySource getHistorySource() {
        return historySource;
    }
}
