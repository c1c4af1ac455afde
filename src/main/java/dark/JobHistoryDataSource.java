/*
 * Loads job history page by page for the paging library, fetching submitted jobs with page numbers
 * used as string keys. The first page starts at "1", and each response supplies the previous and
 * next keys that loadBefore and loadAfter receive later. Every fetch pushes loading, error or
 * loaded states into one of two subjects, initialStateSubject for the first page and
 * pagingStateSubject for the rest. On failure the same call with the same arguments is kept in
 * retry.
 */
package dark;

import android.annotation.SuppressLint;

import androidx.paging.PageKeyedDataSource;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.paging.PageKeyedDataSource.LoadInitialParams;
import androidx.paging.PageKeyedDataSource.LoadParams;

// Pages the submitted job history and reports the load state of the first page and of later pages through separate subjects
public final class JobHistoryDataSource extends PageKeyedDataSource<String, Job> {

    private final DataCollectorNetworkRepository repository;
    // last failed load, kept so it can be run again
    private Function0<? extends Object> retry;
    private final DtoMapper stateEmitter;
    /**
     * PublishSubject replays nothing, so an observer sees only states emitted after it subscribes.
     */
    private PublishSubject<Resource<NetworkState2>> initialStateSubject;
    private PublishSubject<Resource<NetworkState2>> pagingStateSubject;

    public JobHistoryDataSource(DataCollectorNetworkRepository repo, DtoMapper emitter) {
        this.repository = repo;
        this.stateEmitter = emitter;
        PublishSubject create = PublishSubject.create();
        this.initialStateSubject = create;
        PublishSubject create2 = PublishSubject.create();
        this.pagingStateSubject = create2;
    }

    public final PublishSubject<Resource<NetworkState2>> getInitialState() {
        return this.initialStateSubject;
    }

    public final PublishSubject<Resource<NetworkState2>> getPagingState() {
        return this.pagingStateSubject;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void loadInitial(LoadInitialParams<String> loadInitialParams, LoadInitialCallback<String, Job> loadInitialCallback) {
        // The doOn hooks publish loading when the fetch is subscribed, then either the raw error
        // or a loaded state carrying the number of jobs received.
        Single<JobResponse> doOnSuccess = fetchHistory("1")
                .doOnSubscribe(disposable -> initialStateSubject.onNext(Resource.of(NetworkState2.Companion.loadingState())))
                .doOnError(error -> initialStateSubject.onNext(Resource.error(error)))
                .doOnSuccess(response -> initialStateSubject.onNext(Resource.of(NetworkState2.Companion.loadedState(response.getJobs().size()))));
        // On error no callback is called; the same loadInitial call is stored in retry instead.
        wrapErrors(doOnSuccess).subscribe(response -> {
            // An empty first page never reaches the callback, so the paged list is not given an
            // initial result.
            if (!response.getJobs().isEmpty()) {
                // The position is 0 and requestedLoadSize is passed as the total count; the
                // response gives the keys for the pages before and after.
                loadInitialCallback.onResult(response.getJobs(), 0, loadInitialParams.requestedLoadSize, response.getPreviousPage(), response.getNextPage());
            }
        }, error -> retry = () -> {
            loadInitial(loadInitialParams, loadInitialCallback);
            return Unit.INSTANCE;
        });
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void loadAfter(LoadParams<String> loadParams, LoadCallback<String, Job> loadCallback) {
        String key = loadParams.key;
        // A blank key means there is no next page, so nothing is fetched and the callback is never
        // called.
        if (!StringsKt.isBlank(key)) {
            Single<JobResponse> doOnSuccess = fetchHistory(loadParams.key)
                    .doOnSubscribe(disposable -> pagingStateSubject.onNext(Resource.of(NetworkState2.Companion.loadingState())))
                    .doOnError(error -> pagingStateSubject.onNext(Resource.error(error)))
                    .doOnSuccess(response -> pagingStateSubject.onNext(Resource.of(NetworkState2.Companion.loadedState(response.getJobs().size()))));
            // The next-page key from the response becomes the key of the following loadAfter call.
            wrapErrors(doOnSuccess).subscribe(response -> loadCallback.onResult(response.getJobs(), response.getNextPage()), error -> retry = () -> {
                loadAfter(loadParams, loadCallback);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void loadBefore(LoadParams<String> loadParams, LoadCallback<String, Job> loadCallback) {
        String key = loadParams.key;
        // Same blank-key rule as loadAfter, but using the previous-page key.
        if (!StringsKt.isBlank(key)) {
            Single<JobResponse> doOnSuccess = fetchHistory(loadParams.key)
                    .doOnSubscribe(disposable -> pagingStateSubject.onNext(Resource.of(NetworkState2.Companion.loadingState())))
                    .doOnError(error -> pagingStateSubject.onNext(Resource.error(error)))
                    .doOnSuccess(response -> pagingStateSubject.onNext(Resource.of(NetworkState2.Companion.loadedState(response.getJobs().size()))));
            wrapErrors(doOnSuccess).subscribe(response -> loadCallback.onResult(response.getJobs(), response.getPreviousPage()), error -> retry = () -> {
                loadBefore(loadParams, loadCallback);
                return Unit.INSTANCE;
            });
        }
    }

    private final Single<JobResponse> fetchHistory(String page) {
        // The key must parse as an integer, since Integer.parseInt runs before any Single is
        // built. The request runs on the io scheduler, so callbacks and subject emissions happen
        // on that thread. The other two arguments to getJobs are fixed.
        Single<JobResponse> map = this.repository.getJobs(5, Integer.parseInt(page), "submitted").subscribeOn(Schedulers.io()).map(dto -> stateEmitter.mapOrder(dto));
        return map;
    }

    // HTTP failures reach subscribers as DataCollectorError
    private final <T> Single<T> wrapErrors(Single<T> single) {
        // This sits downstream of the doOnError hooks, so the state subjects receive the raw error
        // while subscribers receive the mapped one.
        Single<T> onErrorResumeNext = single.onErrorResumeNext(DataCollectorErrorMapper.INSTANCE);
        return onErrorResumeNext;
    }
}
