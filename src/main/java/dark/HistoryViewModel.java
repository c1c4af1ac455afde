/*
 * Builds an observable paged list of transactions from a HistorySourceFactory. Retry and
 * load-state requests are forwarded to the factory's data source, and subclasses only name the
 * provider.
 */
package dark;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;
import androidx.paging.DataSource;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public abstract class HistoryViewModel
{
    private final HistorySourceFactory factory;
    
    public HistoryViewModel(final HistorySourceFactory factory) {
        this.factory = factory;
    }
    
    public abstract String getProviderName();
    
    public final Observable<PagedList<TransactionItem>> createPagedList() {
        // Pages of 20 with a first load of 20 and no placeholders, so loadInitial receives
        // requestedLoadSize 20.
        final PagedList.Config config = new PagedList.Config.Builder().setPageSize(20).setInitialLoadSizeHint(20).setEnablePlaceholders(false).build();
        Intrinsics.checkNotNullExpressionValue(config, "PagedList.Config.Builder\u2026\n                .build()");
        final Observable observable = new RxPagedListBuilder<>((DataSource.Factory)this.factory, config).buildObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "RxPagedListBuilder(trans\u2026       .buildObservable()");
        return observable;
    }
    
    public final void retry() {
        // The factory is asked for its source on each call, so retry reaches whichever source it
        // returns at that moment.
        this.factory.getDataSource().retryLoad();
    }
    
    public final PublishSubject<Resource<NetworkState2>> observeInitialLoad() {
        // Returns the PublishSubject itself, so states emitted before subscribing are not
        // replayed.
        return this.factory.getDataSource().getInitialLoadState();
    }
    
    public final PublishSubject<Resource<NetworkState2>> observePageLoad() {
        return this.factory.getDataSource().getPageLoadState();
    }
}
