/*
 * Paged payment-history source. searchPayments wraps the injected data-source factory in an RxJava
 * paged-list observable. State and result updates come from subjects on the factory's current
 * source, and single order details go straight to the API.
 */
package dark;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;
import androidx.paging.DataSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class PinHistoryRepository implements PaymentHistoryService {
    private final TransactionApi api;
    private final HistoryDataSourceFactory dataSource;

    public PinHistoryRepository(TransactionApi api, HistoryDataSourceFactory dataSource) {
        this.api = api;
        this.dataSource = dataSource;
    }

    @Override
    public Observable<PagedList<Order>> searchPayments(String query, String filter) {
        // Pages hold 20 items, the first load is also 20, and placeholders are off, so the list
        // contains only rows that have loaded.
        PagedList.Config build = new PagedList.Config.Builder().setPageSize(20).setInitialLoadSizeHint(20).setEnablePlaceholders(false).build();
        Intrinsics.checkExpressionValueIsNotNull(build, "PagedList.Config.Builder\u2026\n                .build()");
        Observable buildObservable = new RxPagedListBuilder<>((DataSource.Factory) this.dataSource, build).buildObservable();
        Intrinsics.checkExpressionValueIsNotNull(buildObservable, "RxPagedListBuilder(histo\u2026       .buildObservable()");
        return buildObservable;
    }

    @Override
    public PublishSubject<Resource<NetworkState>> fetchHistoryUpdates() {
        // Each call reads getSource() again, so subscribers get the subject of whichever source
        // the factory holds at call time.
        return this.dataSource.getSource().getStateSubject();
    }

    @Override
    public PublishSubject<Resource<NetworkState>> fetchHistory() {
        return this.dataSource.getSource().getResultSubject();
    }

    @Override
    public Single<Order> getPaymentDetail(String id) {
        return this.api.getDetails(id);
    }
}
