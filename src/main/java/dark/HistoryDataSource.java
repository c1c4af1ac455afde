/*
 * Pages transaction history for the Paging library. Subclasses supply getHistory(page, limit), and
 * this class turns each returned Single into status events and callback results. The first load
 * always asks for page "1"; later loads pass the string cursors the previous page returned.
 * First-page status goes to one subject, while forward and backward page loads share a second
 * subject. A failed load stores a closure that repeats that exact request, and retryLoad runs it
 * once on the io scheduler and then clears it, while HTTP failures reach the subscribers as
 * NetworkError built from the stored Resources.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;

import retrofit2.HttpException;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadInitialParams;
import androidx.paging.PageKeyedDataSource.LoadParams;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

public abstract class HistoryDataSource extends PageKeyedDataSource<String, TransactionItem>
{
    /**
     * Used only when handleNetworkError wraps an HTTP failure into a NetworkError.
     */
    private final Resources resources;
    /**
     * Holds at most one pending re-run of the last failed load; a newer failure overwrites it, and
     * doRetry clears it before running it.
     */
    private Function0<?> retryAction;
    /**
     * A PublishSubject, so an observer sees only the status events sent after it subscribes, never
     * the current state.
     */
    private PublishSubject<Resource<NetworkState2>> initialLoadState;
    /**
     * Shared by loadAfter and loadBefore, so an event here does not say which direction of paging
     * produced it.
     */
    private PublishSubject<Resource<NetworkState2>> pageLoadState;
    
    public HistoryDataSource(final Resources resources) {
        this.resources = resources;
        final PublishSubject<Resource<NetworkState2>> initialSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(initialSubject, "PublishSubject.create()");
        this.initialLoadState = initialSubject;
        final PublishSubject<Resource<NetworkState2>> pageSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(pageSubject, "PublishSubject.create()");
        this.pageLoadState = pageSubject;
    }
    
    /**
     * Static bridge that lets the function reference built in retryLoad reach the private doRetry.
     */
    public static final void runRetry(final HistoryDataSource source) {
        source.doRetry();
    }
    
    /**
     * Static accessor that lets the error mapper in handleNetworkError read the private resources.
     */
    public static final Resources getResources(final HistoryDataSource source) {
        return source.resources;
    }
    
    /**
     * Called from each load's error consumer, replacing any retry still pending from an earlier
     * failure.
     */
    protected final void setRetryAction(final Function0<?> retryAction) {
        this.retryAction = retryAction;
    }
    
    /**
     * The protected pair and the public getters below return the same subject instances; the load
     * callbacks write through the protected pair and outside observers read through the public
     * one.
     */
    protected final PublishSubject<Resource<NetworkState2>> getInitialLoadSubject() {
        return this.initialLoadState;
    }
    
    protected final PublishSubject<Resource<NetworkState2>> getPageLoadSubject() {
        return this.pageLoadState;
    }
    
    public final PublishSubject<Resource<NetworkState2>> getInitialLoadState() {
        return this.initialLoadState;
    }
    
    public final PublishSubject<Resource<NetworkState2>> getPageLoadState() {
        return this.pageLoadState;
    }
    
    /**
     * Returns at once: the retry runs later on an io thread, and the Completable's subscription is
     * discarded, hence the suppressed CheckResult lint.
     */
    @SuppressLint({ "CheckResult" })
    public final void retryLoad() {
        // Reference to doRetry(), run through a Completable.
        final class DoRetryReference extends FunctionReference implements Function0 {
            @Override
            public Object invoke() {
                this.callDoRetry();
                return Unit.INSTANCE;
            }

            public final void callDoRetry() {
                HistoryDataSource.runRetry((HistoryDataSource)this.receiver);
            }

            /**
             * Arity 0, with this data source as the receiver, which callDoRetry reads back as
             * this.receiver.
             */
            DoRetryReference(final HistoryDataSource source) {
                super(0, source);
            }

            /**
             * Name, owner and signature let Kotlin reflection describe this object as a reference
             * to HistoryDataSource.doRetry taking no arguments.
             */
            @Override
            public final String getName() {
                return "doRetry";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(HistoryDataSource.class);
            }

            @Override
            public final String getSignature() {
                return "doRetry()V";
            }
        }
        final Function0 retry = (Function0)new DoRetryReference(this);
        // subscribeOn(io) means doRetry, and with it the repeated getHistory subscription, starts
        // on an io thread rather than on the caller's thread.
        Completable.fromAction((Action)new FunctionRunnable(retry)).subscribeOn(Schedulers.io()).subscribe();
    }
    
    @SuppressLint({ "CheckResult" })
    @Override
    public void loadInitial(final LoadInitialParams<String> loadInitialParams, final LoadInitialCallback<String, TransactionItem> loadInitialCallback) {
        // doOnError sits upstream of handleNetworkError, so the status subject receives the raw
        // throwable, for example an HttpException, while only the subscriber's error consumer sees
        // the NetworkError.
        final Single<TransactionHistoryPage> history = this.getHistory("1", loadInitialParams.requestedLoadSize).doOnSubscribe((Consumer)new Consumer<Disposable>() {
            @Override
            public void accept(final Disposable disposable) {
                // Emitted when the request is subscribed, before any response arrives.
                HistoryDataSource.this.getInitialLoadSubject().onNext(Resource.success(NetworkState2.Companion.loading()));
            }
        }).doOnError((Consumer)new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable t) {
                HistoryDataSource.this.getInitialLoadSubject().onNext(Resource.error(t));
            }
        }).doOnSuccess((Consumer)new Consumer<TransactionHistoryPage>() {
            @Override
            public void accept(final TransactionHistoryPage transactionHistoryPage) {
                // The count is the page size actually returned: 20 transactions emit loaded(20),
                // and an empty page emits loaded(0).
                HistoryDataSource.this.getInitialLoadSubject().onNext(Resource.success(NetworkState2.Companion.loaded(transactionHistoryPage.getTransactions().size())));
            }
        });
        // Throws if the chain unexpectedly came back null; the string is only the message.
        Intrinsics.checkNotNullExpressionValue(history, "getHistory(\"1\", params.r\u2026size)))\n                }");
        this.handleNetworkError(history).subscribe((Consumer)new Consumer<TransactionHistoryPage>() {
            @Override
            public void accept(final TransactionHistoryPage transactionHistoryPage) {
                // An empty first page never calls onResult. Otherwise items start at position 0,
                // with no total count claimed.
                if (transactionHistoryPage.getTransactions().size() > 0) {
                    // The current cursor becomes the key for a later loadBefore and nextCursor the
                    // key for a later loadAfter.
                    loadInitialCallback.onResult(transactionHistoryPage.getTransactions(), transactionHistoryPage.getCursor(), transactionHistoryPage.getNextCursor());
                }
            }
        }, (Consumer)new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable t) {
                // The callback has not been answered on this path, so the stored closure can reuse
                // the same params and callback when retryLoad runs it.
                HistoryDataSource.this.setRetryAction(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        HistoryDataSource.this.loadInitial(loadInitialParams, loadInitialCallback);
                        return Unit.INSTANCE;
                    }
                });
            }
        });
    }
    
    @SuppressLint({ "CheckResult" })
    @Override
    public void loadAfter(final LoadParams<String> loadParams, final LoadCallback<String, TransactionItem> loadCallback) {
        // A null key would throw at this check; a blank key, such as "" or "  ", skips the load
        // entirely and never answers the callback, so forward paging stops silently.
        final CharSequence charSequence = loadParams.key;
        Intrinsics.checkNotNullExpressionValue(charSequence, "params.key");
        if (!StringsKt.isBlank(charSequence)) {
            final String key = loadParams.key;
            Intrinsics.checkNotNullExpressionValue(key, "params.key");
            // Same status pattern as loadInitial, but reported on the page-load subject.
            final Single<TransactionHistoryPage> history = this.getHistory(key, loadParams.requestedLoadSize).doOnSubscribe((Consumer)new Consumer<Disposable>() {
                @Override
                public void accept(final Disposable disposable) {
                    HistoryDataSource.this.getPageLoadSubject().onNext(Resource.success(NetworkState2.Companion.loading()));
                }
            }).doOnError((Consumer)new Consumer<Throwable>() {
                @Override
                public void accept(final Throwable t) {
                    HistoryDataSource.this.getPageLoadSubject().onNext(Resource.error(t));
                }
            }).doOnSuccess((Consumer)new Consumer<TransactionHistoryPage>() {
                @Override
                public void accept(final TransactionHistoryPage transactionHistoryPage) {
                    HistoryDataSource.this.getPageLoadSubject().onNext(Resource.success(NetworkState2.Companion.loaded(transactionHistoryPage.getTransactions().size())));
                }
            });
            Intrinsics.checkNotNullExpressionValue(history, "getHistory(params.key, p\u2026)))\n                    }");
            this.handleNetworkError(history).subscribe((Consumer)new Consumer<TransactionHistoryPage>() {
                @Override
                public void accept(final TransactionHistoryPage transactionHistoryPage) {
                    // Unlike the first page, an empty list is still delivered here, and nextCursor
                    // becomes the key for the next loadAfter.
                    loadCallback.onResult(transactionHistoryPage.getTransactions(), transactionHistoryPage.getNextCursor());
                }
            }, (Consumer)new Consumer<Throwable>() {
                @Override
                public void accept(final Throwable t) {
                    // Captures these exact params and callback, so a retry requests the same
                    // cursor again.
                    HistoryDataSource.this.setRetryAction(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            HistoryDataSource.this.loadAfter(loadParams, loadCallback);
                            return Unit.INSTANCE;
                        }
                    });
                }
            });
        }
    }
    
    @SuppressLint({ "CheckResult" })
    @Override
    public void loadBefore(final LoadParams<String> loadParams, final LoadCallback<String, TransactionItem> loadCallback) {
        final CharSequence charSequence = loadParams.key;
        Intrinsics.checkNotNullExpressionValue(charSequence, "params.key");
        // Same blank-key rule as loadAfter: a blank key ends backward paging without a request or
        // a callback.
        if (!StringsKt.isBlank(charSequence)) {
            final String key = loadParams.key;
            Intrinsics.checkNotNullExpressionValue(key, "params.key");
            final Single<TransactionHistoryPage> history = this.getHistory(key, loadParams.requestedLoadSize).doOnSubscribe((Consumer)new Consumer<Disposable>() {
                @Override
                public void accept(final Disposable disposable) {
                    HistoryDataSource.this.getPageLoadSubject().onNext(Resource.success(NetworkState2.Companion.loading()));
                }
            }).doOnError((Consumer)new Consumer<Throwable>() {
                @Override
                public void accept(final Throwable t) {
                    HistoryDataSource.this.getPageLoadSubject().onNext(Resource.error(t));
                }
            }).doOnSuccess((Consumer)new Consumer<TransactionHistoryPage>() {
                @Override
                public void accept(final TransactionHistoryPage transactionHistoryPage) {
                    HistoryDataSource.this.getPageLoadSubject().onNext(Resource.success(NetworkState2.Companion.loaded(transactionHistoryPage.getTransactions().size())));
                }
            });
            Intrinsics.checkNotNullExpressionValue(history, "getHistory(params.key, p\u2026)))\n                    }");
            this.handleNetworkError(history).subscribe((Consumer)new Consumer<TransactionHistoryPage>() {
                @Override
                public void accept(final TransactionHistoryPage transactionHistoryPage) {
                    // Passes the page's own cursor as the key for the next loadBefore, so backward
                    // paging walks the cursor chain rather than nextCursor.
                    loadCallback.onResult(transactionHistoryPage.getTransactions(), transactionHistoryPage.getCursor());
                }
            }, (Consumer)new Consumer<Throwable>() {
                @Override
                public void accept(final Throwable t) {
                    // A backward-load failure replaces any retry stored by an earlier forward or
                    // initial failure.
                    HistoryDataSource.this.setRetryAction(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            HistoryDataSource.this.loadBefore(loadParams, loadCallback);
                            return Unit.INSTANCE;
                        }
                    });
                }
            });
        }
    }
    
    /**
     * page is "1" for the first load or a cursor string from an earlier page, and limit is the
     * Paging library's requested load size.
     */
    public abstract Single<TransactionHistoryPage> getHistory(final String page, final int limit);
    
    // Wraps HTTP failures into a NetworkError; other errors pass through unchanged.
    private final <T> Single<T> handleNetworkError(final Single<T> single) {
        // The failure stays a failure; only its type changes, and a non-HTTP throwable is
        // re-emitted as is.
        final Single<T> resumed = single.onErrorResumeNext((Function)new Function<Throwable, SingleSource>() {
            @Override
            public SingleSource apply(final Throwable t) {
                return t instanceof HttpException ? (SingleSource)Single.error((Throwable)new NetworkError(t, HistoryDataSource.getResources(HistoryDataSource.this))) : (SingleSource)Single.error(t);
            }
        });
        Intrinsics.checkNotNullExpressionValue(resumed, "onErrorResumeNext {\n    \u2026          }\n            }");
        return resumed;
    }
    
    /**
     * The field is read and nulled before invoking, so a retried load that fails again installs a
     * fresh action that is not wiped afterwards; with nothing pending the call does nothing.
     */
    private final void doRetry() {
        final Function0<?> retryAction = this.retryAction;
        this.retryAction = null;
        if (retryAction != null) {
            retryAction.invoke();
        }
    }
}
