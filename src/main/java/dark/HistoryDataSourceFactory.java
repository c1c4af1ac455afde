/*
 * Gives the paging library a data source of history orders keyed by String page keys. The one
 * HistoryPageKeyedSource passed to the constructor is kept for the object's lifetime. Every
 * create() first publishes that source on the subject and then returns the same instance, and
 * getSource() exposes it directly.
 */
package dark;

import androidx.paging.DataSource;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryDataSourceFactory extends DataSource.Factory<String, Order> {
    private final HistoryPageKeyedSource source;
    private PublishSubject<HistoryPageKeyedSource> subject;

    public HistoryDataSourceFactory(HistoryPageKeyedSource historyPageKeyedSource) {
        this.source = historyPageKeyedSource;
        PublishSubject<HistoryPageKeyedSource> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "PublishSubject.create()");
        this.subject = create;
    }

    @Override
    public DataSource<String, Order> create() {
        // The emission comes before the return, so the subject carries the source each time paging
        // asks for one.
        this.subject.onNext(this.source);
        return this.source;
    }

    public final HistoryPageKeyedSource getSource() {
        return this.source;
    }
}
