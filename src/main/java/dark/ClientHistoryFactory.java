/*
 * Supplies the paging library with one fixed ClientHistorySource. Every create() call hands back
 * that same instance after announcing it on a private subject, and getDataSource exposes it so the
 * view model can reach its retry and load-state streams.
 */
package dark;

import androidx.paging.DataSource;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class ClientHistoryFactory extends HistorySourceFactory
{
    private final ClientHistorySource historySource;
    private PublishSubject<ClientHistorySource> subject;
    
    @Override
    public HistoryDataSource getDataSource() {
        return (HistoryDataSource)this.getHistorySource();
    }
    
    public ClientHistoryFactory(final ClientHistorySource historySource) {
        this.historySource = historySource;
        final PublishSubject<ClientHistorySource> created = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(created, "PublishSubject.create()");
        this.subject = created;
    }
    
    @Override
    public DataSource<String, TransactionItem> create() {
        // The source is emitted before it is returned, so subscribers to this subject see each
        // create() call.
        this.subject.onNext(this.historySource);
        return (DataSource<String, TransactionItem>)this.historySource;
    }
    
    public ClientHistorySource getHistorySource() {
        return this.historySource;
    }
}
