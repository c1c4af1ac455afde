/*
 * Supplies paged order history to the Android Paging library by fetching pages from a
 * TransactionApi as RxJava Singles. The first page is always requested with key "1" and reports
 * its loading, success and error states on stateSubject. Later and earlier pages report on
 * resultSubject, so a UI can tell the initial load apart from page loads in either direction. Each
 * failed load stores a closure in pendingRetry that repeats the same load with the same params and
 * callback, and retry() runs and clears it. Errors pass through mapHttpErrors only after the raw
 * error has already been published.
 */
package dark;

import android.annotation.SuppressLint;
import androidx.appcompat.app.AppCompatActivity;
import androidx.paging.PageKeyedDataSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.paging.PageKeyedDataSource.LoadInitialParams;
import androidx.paging.PageKeyedDataSource.LoadParams;

public final class HistoryPageKeyedSource extends PageKeyedDataSource<String, Order> {
    /**
     * Single slot holding the last failed load; a newer failure replaces an older one, so only the
     * most recent failed load can be retried.
     */
    private Function0<? extends Object> pendingRetry;
    private final TransactionApi repository;
    /**
     * Emits Resource-wrapped NetworkState for the initial load only: loading on subscribe, success
     * carrying the number of orders received, or the raw throwable.
     */
    private PublishSubject<Resource<NetworkState>> stateSubject;
    /**
     * Same events as stateSubject, but fed by loadAfter and loadBefore.
     */
    private PublishSubject<Resource<NetworkState>> resultSubject;

    public HistoryPageKeyedSource(TransactionApi transactionApi) {
        this.repository = transactionApi;
        PublishSubject<Resource<NetworkState>> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "PublishSubject.create()");
        this.stateSubject = create;
        PublishSubject<Resource<NetworkState>> create2 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create2, "PublishSubject.create()");
        this.resultSubject = create2;
    }

    /**
     * Static accessors let the anonymous Consumer and retry classes below reach the private fields
     * through an explicit source instance.
     */
    public static final PublishSubject resultSubjectOf(HistoryPageKeyedSource source) {
        return source.resultSubject;
    }

    public static final void setPendingRetry(HistoryPageKeyedSource source, Function0 retry) {
        source.pendingRetry = retry;
    }

    public static final PublishSubject stateSubjectOf(HistoryPageKeyedSource source) {
        return source.stateSubject;
    }

    public final PublishSubject<Resource<NetworkState>> getStateSubject() {
        return this.stateSubject;
    }

    public final PublishSubject<Resource<NetworkState>> getResultSubject() {
        return this.resultSubject;
    }

    /**
     * Clears the slot before invoking, so a re-run load that fails again can store a fresh retry.
     * A second retry() without a new failure does nothing.
     */
    public final void retry() {
        Function0<? extends Object> retry = this.pendingRetry;
        this.pendingRetry = null;
        if (retry != null) {
            retry.invoke();
        }
    }

    @SuppressLint({"CheckResult"})
    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<String> loadInitialParams, PageKeyedDataSource.LoadInitialCallback<String, Order> loadInitialCallback) {
        // Subscribing publishes loading first; a response holding 25 orders then publishes
        // success(25) on stateSubject.
        Single<HistoryResponse> doOnSuccess = fetchHistory("1", loadInitialParams.requestedLoadSize).doOnSubscribe((Consumer) new Consumer() {
            @Override
            public final void accept(Object disposable) {
                stateSubjectOf(HistoryPageKeyedSource.this).onNext(Resource.success(NetworkState.Companion.loading()));
            }
        }).doOnError((Consumer) new Consumer() {
            @Override
            public final void accept(Object t) {
                stateSubjectOf(HistoryPageKeyedSource.this).onNext(Resource.error((Throwable) t));
            }
        }).doOnSuccess((Consumer) new Consumer() {
            @Override
            public final void accept(Object t) {
                stateSubjectOf(HistoryPageKeyedSource.this).onNext(Resource.success(NetworkState.Companion.success(((HistoryResponse) t).getData().getOrders().size())));
            }
        });
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "getHistory(\"1\", params.r\u2026size)))\n                }");
        // doOnError has already published the unmapped throwable before mapHttpErrors runs, so
        // observers see the original error. The Disposable returned by subscribe is not kept,
        // which is why CheckResult is suppressed.
        mapHttpErrors(doOnSuccess).subscribe((Consumer) new LoadAfterCallback(loadInitialCallback, loadInitialParams), (Consumer) new Consumer() {
            // Captures the original params and callback, so a retry asks for the same first page
            // and hands its result to the same Paging callback.
            final class LoadInitialRetry extends Lambda implements Function0 {

                public final void retry() {
                    HistoryPageKeyedSource.this.loadInitial(loadInitialParams, loadInitialCallback);
                }

                LoadInitialRetry() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    retry();
                    return Unit.INSTANCE;
                }
            }

            @Override
            public final void accept(Object t) {
                // Runs only when the mapped Single still fails. The callback receives nothing for
                // this attempt; instead retry() is armed to repeat it.
                setPendingRetry(HistoryPageKeyedSource.this, new LoadInitialRetry());
            }
        });
    }

    @SuppressLint({"CheckResult"})
    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<String> loadParams, PageKeyedDataSource.LoadCallback<String, Order> loadCallback) {
        // A null key fails fast here. A blank key makes the method return without fetching,
        // publishing any state or calling the callback.
        Intrinsics.checkNotNullExpressionValue(loadParams.key, "params.key");
        if (!StringsKt.isBlank((CharSequence) loadParams.key)) {
            Single<HistoryResponse> doOnSuccess = fetchHistory(loadParams.key, loadParams.requestedLoadSize).doOnSubscribe((Consumer) new Consumer() {
                @Override
                public final void accept(Object disposable) {
                    resultSubjectOf(HistoryPageKeyedSource.this).onNext(Resource.success(NetworkState.Companion.loading()));
                }
            }).doOnError((Consumer) new Consumer() {
                @Override
                public final void accept(Object t) {
                    resultSubjectOf(HistoryPageKeyedSource.this).onNext(Resource.error((Throwable) t));
                }
            }).doOnSuccess((Consumer) new Consumer() {
                @Override
                public final void accept(Object t) {
                    resultSubjectOf(HistoryPageKeyedSource.this).onNext(Resource.success(NetworkState.Companion.success(((HistoryResponse) t).getData().getOrders().size())));
                }
            });
            Intrinsics.checkNotNullExpressionValue(doOnSuccess, "getHistory(params.key, p\u2026)))\n                    }");
            // Success goes to a LoadInitialCallback wrapper around the append callback; failure
            // arms a retry of this same loadAfter call.
            mapHttpErrors(doOnSuccess).subscribe((Consumer) new dark.LoadInitialCallback(loadCallback), (Consumer) new Consumer() {
                final class LoadAfterRetry extends Lambda implements Function0 {

                    public final void retry() {
                        HistoryPageKeyedSource.this.loadAfter(loadParams, loadCallback);
                    }

                    LoadAfterRetry() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        retry();
                        return Unit.INSTANCE;
                    }
                }

                @Override
                public final void accept(Object t) {
                    setPendingRetry(HistoryPageKeyedSource.this, new LoadAfterRetry());
                }
            });
        }
    }

    @SuppressLint({"CheckResult"})
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<String> loadParams, PageKeyedDataSource.LoadCallback<String, Order> loadCallback) {
        Intrinsics.checkNotNullExpressionValue(loadParams.key, "params.key");
        // Mirrors loadAfter, including the blank-key early exit and the events on resultSubject,
        // but success goes through LoadCallback and the retry re-runs loadBefore.
        if (!StringsKt.isBlank((CharSequence) loadParams.key)) {
            Single<HistoryResponse> doOnSuccess = fetchHistory(loadParams.key, loadParams.requestedLoadSize).doOnSubscribe((Consumer) new Consumer() {
                @Override
                public final void accept(Object disposable) {
                    resultSubjectOf(HistoryPageKeyedSource.this).onNext(Resource.success(NetworkState.Companion.loading()));
                }
            }).doOnError((Consumer) new Consumer() {
                @Override
                public final void accept(Object t) {
                    resultSubjectOf(HistoryPageKeyedSource.this).onNext(Resource.error((Throwable) t));
                }
            }).doOnSuccess((Consumer) new Consumer() {
                @Override
                public final void accept(Object t) {
                    resultSubjectOf(HistoryPageKeyedSource.this).onNext(Resource.success(NetworkState.Companion.success(((HistoryResponse) t).getData().getOrders().size())));
                }
            });
            Intrinsics.checkNotNullExpressionValue(doOnSuccess, "getHistory(params.key, p\u2026)))\n                    }");
            mapHttpErrors(doOnSuccess).subscribe((Consumer) new dark.LoadCallback(loadCallback), (Consumer) new Consumer() {
                final class LoadBeforeRetry extends Lambda implements Function0 {

                    public final void retry() {
                        HistoryPageKeyedSource.this.loadBefore(loadParams, loadCallback);
                    }

                    LoadBeforeRetry() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        retry();
                        return Unit.INSTANCE;
                    }
                }

                @Override
                public final void accept(Object t) {
                    setPendingRetry(HistoryPageKeyedSource.this, new LoadBeforeRetry());
                }
            });
        }
    }

    /**
     * str is the page key: "1" from loadInitial, or a key handed back earlier through the Paging
     * callbacks.
     */
    private Single<HistoryResponse> fetchHistory(String str, int i) {
        // The page size is not passed on; the repository's default is used for the second argument.
        Single map = TransactionApi.Defaults.getHistory(this.repository, str, null, 2, null).map(IdentityMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "pulsaRepository.getHisto\u2026              .map { it }");
        return map;
    }

    /**
     * Only errors reach HttpErrorMapper, which supplies the replacement Single; successful values
     * pass through unchanged.
     */
    private <T> Single<T> mapHttpErrors(Single<T> single) {
        Single<T> onErrorResumeNext = single.onErrorResumeNext(HttpErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "onErrorResumeNext {\n    \u2026e.error(it)\n            }");
        return onErrorResumeNext;
    }
}
