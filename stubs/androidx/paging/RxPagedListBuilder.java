// Stand-in for androidx.paging.RxPagedListBuilder (paging-rxjava2), whose library the registry doesn't serve:
// emits a PagedList from the factory's data source, and a new one each time that source is invalidated.
package androidx.paging;

import androidx.arch.core.executor.ArchTaskExecutor;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
    }

    /**
     * Subscribers receive each list on the IO executor in this stub, whereas the library's builder
     * delivers lists on the main thread unless another notify scheduler is set.
     */
    public Observable<PagedList<Value>> buildObservable() {
        return Observable.<PagedList<Value>>create(emitter -> emitNext(emitter))
                .subscribeOn(Schedulers.from(ArchTaskExecutor.getIOThreadExecutor()));
    }

    private void emitNext(ObservableEmitter<PagedList<Value>> emitter) {
        if (emitter.isDisposed()) return;
        DataSource<Key, Value> dataSource = dataSourceFactory.create();
        DataSource.InvalidatedCallback callback = new DataSource.InvalidatedCallback() {
            @Override
            public void onInvalidated() {
                dataSource.removeInvalidatedCallback(this);
                ArchTaskExecutor.getIOThreadExecutor().execute(() -> emitNext(emitter));
            }
        };
        dataSource.addInvalidatedCallback(callback);
        emitter.setCancellable(() -> dataSource.removeInvalidatedCallback(callback));
        PagedList<Value> list = new PagedList.Builder<>(dataSource, config)
                .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
        emitter.onNext(list);
    }
}
