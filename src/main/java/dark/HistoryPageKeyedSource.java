package dark;

import android.annotation.SuppressLint;

/**
 * Loads order history page by page. The first load reports progress on stateSubject and every
 * later page on resultSubject. A failed load leaves a pending retry that re-runs it.
 */
public final class HistoryPageKeyedSource extends u27fu4c0<String, Order> {
    /**
     * Only the latest failure is kept, because each new failure overwrites the earlier retry.
     */
    private cyS<? extends Object> pendingRetry;
    private final TransactionApi repository;
    private cwy<Resource<NetworkState>> stateSubject;
    private cwy<Resource<NetworkState>> resultSubject;

    public HistoryPageKeyedSource(TransactionApi transactionApi) {
        this.repository = transactionApi;
        cwy<Resource<NetworkState>> create = cwy.ı();
        czF.ı(create, "PublishSubject.create()");
        this.stateSubject = create;
        cwy<Resource<NetworkState>> create2 = cwy.ı();
        czF.ı(create2, "PublishSubject.create()");
        this.resultSubject = create2;
    }

    public static final cwy resultSubjectOf(HistoryPageKeyedSource source) {
        return source.resultSubject;
    }

    public static final void setPendingRetry(HistoryPageKeyedSource source, cyS retry) {
        source.pendingRetry = retry;
    }

    public static final cwy stateSubjectOf(HistoryPageKeyedSource source) {
        return source.stateSubject;
    }

    public final cwy<Resource<NetworkState>> getStateSubject() {
        return this.stateSubject;
    }

    public final cwy<Resource<NetworkState>> getResultSubject() {
        return this.resultSubject;
    }

    @SuppressLint({"CheckResult"})
    @Override
    public void Ι(u27fu4c0.u1c3<String> loadInitialParams, u27fu4c0.u269<String, Order> loadInitialCallback) {
        // The first load always asks for page "1", whatever key the params carry. Loading is
        // published wrapped in Resource.success and only failures as Resource.error. Success
        // carries the number of orders received.
        crc<HistoryResponse> doOnSuccess = fetchHistory("1", loadInitialParams.ι).ι((crx) new crx() {
            @Override
            public final void accept(Object disposable) {
                stateSubjectOf(HistoryPageKeyedSource.this).ι(Resource.success(NetworkState.Companion.loading()));
            }
        }).ı((crx) new crx() {
            @Override
            public final void accept(Object t) {
                stateSubjectOf(HistoryPageKeyedSource.this).ι(Resource.error((Throwable) t));
            }
        }).ǃ((crx) new crx() {
            @Override
            public final void accept(Object t) {
                stateSubjectOf(HistoryPageKeyedSource.this).ι(Resource.success(NetworkState.Companion.success(((HistoryResponse) t).getData().getOrders().size())));
            }
        });
        czF.ı(doOnSuccess, "getHistory(\"1\", params.r\u2026size)))\n                }");
        // These hooks sit before mapHttpErrors, so subscribers see the raw exception while the
        // handlers here get the mapped one. On failure the callback is not called; instead a retry
        // is stored that repeats this load with the same params and callback.
        mapHttpErrors(doOnSuccess).ι((crx) new LoadAfterCallback(loadInitialCallback, loadInitialParams), (crx) new crx() {
            final class LoadInitialRetry extends czC implements cyS {

                public final void retry() {
                    // Re-entering the load starts a fresh request and publishes loading again on
                    // stateSubject.
                    HistoryPageKeyedSource.this.Ι(loadInitialParams, loadInitialCallback);
                }

                LoadInitialRetry() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    retry();
                    return cxj.ı;
                }
            }

            @Override
            public final void accept(Object t) {
                setPendingRetry(HistoryPageKeyedSource.this, new LoadInitialRetry());
            }
        });
    }

    @SuppressLint({"CheckResult"})
    @Override
    public void Ι(u27fu4c0.u3b9<String> loadParams, u27fu4c0.u131<String, Order> loadCallback) {
        czF.ı(loadParams.ǃ, "params.key");
        // When this check on the key is true, nothing is fetched, no state is published, and the
        // callback is never called.
        if (!cAW.Ι((CharSequence) loadParams.ǃ)) {
            // Fetches the page named by the key and reports progress on resultSubject, not
            // stateSubject. The callback receives the next page key.
            crc<HistoryResponse> doOnSuccess = fetchHistory(loadParams.ǃ, loadParams.ı).ι((crx) new crx() {
                @Override
                public final void accept(Object disposable) {
                    resultSubjectOf(HistoryPageKeyedSource.this).ι(Resource.success(NetworkState.Companion.loading()));
                }
            }).ı((crx) new crx() {
                @Override
                public final void accept(Object t) {
                    resultSubjectOf(HistoryPageKeyedSource.this).ι(Resource.error((Throwable) t));
                }
            }).ǃ((crx) new crx() {
                @Override
                public final void accept(Object t) {
                    resultSubjectOf(HistoryPageKeyedSource.this).ι(Resource.success(NetworkState.Companion.success(((HistoryResponse) t).getData().getOrders().size())));
                }
            });
            czF.ı(doOnSuccess, "getHistory(params.key, p\u2026)))\n                    }");
            // On failure the callback stays uncalled and a retry repeating this load with the same
            // key is stored.
            mapHttpErrors(doOnSuccess).ι((crx) new LoadInitialCallback(loadCallback), (crx) new crx() {
                final class LoadAfterRetry extends czC implements cyS {

                    public final void retry() {
                        HistoryPageKeyedSource.this.Ι(loadParams, loadCallback);
                    }

                    LoadAfterRetry() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        retry();
                        return cxj.ı;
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
    public void ι(u27fu4c0.u3b9<String> loadParams, u27fu4c0.u131<String, Order> loadCallback) {
        czF.ı(loadParams.ǃ, "params.key");
        // As above, there is no request and no callback when the check on the key is true.
        if (!cAW.Ι((CharSequence) loadParams.ǃ)) {
            crc<HistoryResponse> doOnSuccess = fetchHistory(loadParams.ǃ, loadParams.ı).ι((crx) new crx() {
                @Override
                public final void accept(Object disposable) {
                    resultSubjectOf(HistoryPageKeyedSource.this).ι(Resource.success(NetworkState.Companion.loading()));
                }
            }).ı((crx) new crx() {
                @Override
                public final void accept(Object t) {
                    resultSubjectOf(HistoryPageKeyedSource.this).ι(Resource.error((Throwable) t));
                }
            }).ǃ((crx) new crx() {
                @Override
                public final void accept(Object t) {
                    resultSubjectOf(HistoryPageKeyedSource.this).ι(Resource.success(NetworkState.Companion.success(((HistoryResponse) t).getData().getOrders().size())));
                }
            });
            czF.ı(doOnSuccess, "getHistory(params.key, p\u2026)))\n                    }");
            mapHttpErrors(doOnSuccess).ι((crx) new LoadCallback(loadCallback), (crx) new crx() {
                final class LoadBeforeRetry extends czC implements cyS {

                    public final void retry() {
                        // Retrying re-runs this method, not the other paged load.
                        HistoryPageKeyedSource.this.ι(loadParams, loadCallback);
                    }

                    LoadBeforeRetry() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        retry();
                        return cxj.ı;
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
     * The page key goes to the repository as given. The result passes through IdentityMapper,
     * which leaves each response unchanged.
     */
    private crc<HistoryResponse> fetchHistory(String str, int i) {
        // The page size is not passed on; the repository's default is used for the second argument.
        crc map = TransactionApi.DefaultImpls.getHistory$default(this.repository, str, null, 2, null).ı(IdentityMapper.INSTANCE);
        czF.ı(map, "pulsaRepository.getHisto\u2026              .map { it }");
        return map;
    }

    /**
     * HTTP errors become PulsaError, any other error passes through, and success values are
     * untouched.
     */
    private <T> crc<T> mapHttpErrors(crc<T> single) {
        crc<T> onErrorResumeNext = single.Ӏ(HttpErrorMapper.INSTANCE);
        czF.ı(onErrorResumeNext, "onErrorResumeNext {\n    \u2026e.error(it)\n            }");
        return onErrorResumeNext;
    }
}
