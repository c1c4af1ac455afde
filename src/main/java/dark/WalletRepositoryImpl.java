/*
 * Implements the wallet repository over a Retrofit endpoint, a preferences-backed cache and a
 * feature-toggle service. Each network call goes through the shared retry operator, runs on the io
 * scheduler, and passes its error on to the caller after an error hook. The linked status is read
 * first from the cache entry "wallet_linked_status". When that entry is missing or expired, or
 * reading it fails, a network call is made, and its successful response is written back with a
 * lifetime that depends on the linked flag. The feature checks are plain lookups of fixed toggle
 * keys.
 */
package dark;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class WalletRepositoryImpl implements WalletRepository {
    /**
     * This preference store also serves as the linked-status cache; the nested handler and writer
     * classes reach it through the static accessors.
     */
    private final AppGlobalPreferences cache;
    private final WalletEndpoint endpoint;
    private final FeatureToggles featureFlags;
    private final CrashReporter userSession;

    public WalletRepositoryImpl(WalletEndpoint walletEndpoint, AppGlobalPreferences appGlobalPreferences, CrashReporter bugsnagService, FeatureToggles featureToggles) {
        this.endpoint = walletEndpoint;
        this.cache = appGlobalPreferences;
        this.userSession = bugsnagService;
        this.featureFlags = featureToggles;
    }

    @Override
    public Single<Double> fetchDriverBalance(String str) {
        // The order matters. Retry wraps only the endpoint call. subscribeOn moves the call and
        // its retries to the io scheduler. doOnError sees the error that remains after the
        // retries. The fallback resumes with that same error, so the map to a double runs only on
        // success.
        Single<Double> map = this.endpoint.getDriverBalance(str).compose(RetryPolicy.RetryDefaults.toOperator(RetryPolicy.DEFAULT, 0L, 0L, 3, null)).subscribeOn(Schedulers.io()).doOnError(new DriverBalanceErrorLogger(this)).onErrorResumeNext(GoPayBalanceErrorFallback.INSTANCE).map(GoPayBalanceExtractor.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "endpoint.getDriverWallet…      .map { it.balance }");
        return map;
    }

    @Override
    public Single<Boolean> observeLinkedStatus() {
        AppGlobalPreferences appGlobalPreferences = this.cache;
        // The token subclass keeps the generic CachedValue<WalletLinkedStatusData> type at runtime
        // for the preference lookup.
        Type type = new LinkedStatusTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Legac…kedStatusData>>() {}.type");
        CachedValue cachedValue = (CachedValue) appGlobalPreferences.get("wallet_linked_status", type);
        // Both a missing entry and an expired one skip the cache and go to the network, which
        // refills the entry on success.
        if (cachedValue == null || cachedValue.isExpired()) {
            DebugUtilsKt.getClassName(this);
            return getLinkedStatusFromNetwork();
        }
        DebugUtilsKt.getClassName(this);
        // On the cached path the read happens at subscription time on the subscribing thread,
        // since there is no subscribeOn here. If the read throws, the entry is removed first and
        // then the network call is used instead, so a bad entry is replaced rather than read
        // again.
        Single<Boolean> onErrorResumeNext = Single.fromCallable(new LinkedStatusCallable(cachedValue)).doOnError(new CachedStatusErrorHandler(this)).onErrorResumeNext(new NetworkStatusFallback(this));
        Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "Single.fromCallable { li…verWalletLinkedStatus() }");
        return onErrorResumeNext;
    }

    // Drops the cached linked status when reading it fails
    static final class CachedStatusErrorHandler<T> implements Consumer<Throwable> {
        /**
         * Repository whose cache entry is removed when reading the cached status fails.
         */
        final WalletRepositoryImpl repository;

        CachedStatusErrorHandler(WalletRepositoryImpl walletRepositoryImpl) {
            this.repository = walletRepositoryImpl;
        }

        public final void accept(Throwable th) {
            // With the key removed, the next observeLinkedStatus call goes to the network even if
            // this call's network fallback also fails.
            WalletRepositoryImpl.access$getCache$p(this.repository).remove("wallet_linked_status");
        }
    }

    static final class NetworkStatusFallback<T, R> implements Function {
        final WalletRepositoryImpl repository;

        NetworkStatusFallback(WalletRepositoryImpl walletRepositoryImpl) {
            this.repository = walletRepositoryImpl;
        }

        @Override
        public Object apply(Object obj) {
            return fallbackToNetwork((Throwable) obj);
        }

        public final Single<Boolean> fallbackToNetwork(Throwable th) {
            // Goes through the static accessor because the network method is private to the outer
            // class.
            return WalletRepositoryImpl.access$getLinkedStatusFromNetwork(this.repository);
        }
    }

    @Override
    public Single<String> fetchLinkedBalance() {
        // Same pipeline as the driver balance, except the result stays a string.
        Single<String> map = this.endpoint.getLinkedWallet().compose(RetryPolicy.RetryDefaults.toOperator(RetryPolicy.DEFAULT, 0L, 0L, 3, null)).subscribeOn(Schedulers.io()).doOnError(new LinkedBalanceErrorLogger(this)).onErrorResumeNext(LinkedBalanceErrorFallback.INSTANCE).map(LinkedBalanceExtractor.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "endpoint.getLinkedWallet… .map { it.data.balance }");
        return map;
    }

    /**
     * Each of the four toggle checks below reads one fixed key from the feature toggles and does
     * no caching of its own.
     */
    @Override
    public boolean isBenefitsEnabled() {
        return this.featureFlags.isEnabled("feature_benefits_enabled");
    }

    @Override
    public boolean isWithdrawalEnabled() {
        return this.featureFlags.isEnabled("ulysses_withdrawal");
    }

    @Override
    public boolean isSetPinPromptEnabled() {
        return this.featureFlags.isEnabled("feature_set_pin_prompt_enabled");
    }

    @Override
    public boolean isTransactionHistoryEnabled() {
        return this.featureFlags.isEnabled("ulysses_transaction_history_enabled");
    }

    /**
     * Static accessors like this one let the nested handler, logger and writer classes reach the
     * outer class's private fields and methods.
     */
    public static final CrashReporter access$getSession$p(WalletRepositoryImpl walletRepositoryImpl) {
        return walletRepositoryImpl.userSession;
    }

    static final class DriverBalanceErrorLogger<T> implements Consumer<Throwable> {
        final WalletRepositoryImpl repository;

        DriverBalanceErrorLogger(WalletRepositoryImpl walletRepositoryImpl) {
            this.repository = walletRepositoryImpl;
        }

        public final void accept(Throwable th) {
            WalletRepositoryImpl.access$getSession$p(this.repository);
            DebugUtilsKt.getClassName(this.repository);
        }
    }

    static final class LinkedBalanceErrorLogger<T> implements Consumer<Throwable> {
        final WalletRepositoryImpl repository;

        LinkedBalanceErrorLogger(WalletRepositoryImpl walletRepositoryImpl) {
            this.repository = walletRepositoryImpl;
        }

        public final void accept(Throwable th) {
            WalletRepositoryImpl.access$getSession$p(this.repository);
            DebugUtilsKt.getClassName(this.repository);
        }
    }

    public static final AppGlobalPreferences access$getCache$p(WalletRepositoryImpl walletRepositoryImpl) {
        return walletRepositoryImpl.cache;
    }

    public static final Single access$getLinkedStatusFromNetwork(WalletRepositoryImpl walletRepositoryImpl) {
        return walletRepositoryImpl.getLinkedStatusFromNetwork();
    }

    private final Single<Boolean> getLinkedStatusFromNetwork() {
        // doOnSuccess comes before map so the cache writer gets the full response, not just the
        // boolean. Errors are not resumed here, so after the retries a network failure reaches the
        // subscriber, including on the cached path after its entry was dropped.
        Single<Boolean> map = this.endpoint.getLinkedStatus().compose(RetryPolicy.RetryDefaults.toOperator(RetryPolicy.DEFAULT, 0L, 0L, 3, null)).subscribeOn(Schedulers.io()).doOnError(new LinkedStatusErrorLogger(this)).doOnSuccess(new LinkedStatusCacheWriter(this)).map(LinkedStatusMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "endpoint.getDriverWallet… }.map { it.data.linked }");
        return map;
    }

    static final class LinkedStatusErrorLogger<T> implements Consumer<Throwable> {
        final WalletRepositoryImpl repository;

        LinkedStatusErrorLogger(WalletRepositoryImpl walletRepositoryImpl) {
            this.repository = walletRepositoryImpl;
        }

        public final void accept(Throwable th) {
            WalletRepositoryImpl.access$getSession$p(this.repository);
            DebugUtilsKt.getClassName(this.repository);
        }
    }

    static final class LinkedStatusCacheWriter<T> implements Consumer<WalletLinkedStatusResponse> {
        final WalletRepositoryImpl repository;

        LinkedStatusCacheWriter(WalletRepositoryImpl walletRepositoryImpl) {
            this.repository = walletRepositoryImpl;
        }

        public final void accept(WalletLinkedStatusResponse walletLinkedStatusResponse) {
            WalletRepositoryImpl walletRepositoryImpl = this.repository;
            WalletLinkedStatusData data = walletLinkedStatusResponse.getData();
            WalletRepositoryImpl walletRepositoryImpl2 = this.repository;
            Intrinsics.checkNotNullExpressionValue(walletLinkedStatusResponse, "it");
            // Stores only the data part, with the lifetime computed from the same response.
            walletRepositoryImpl.cacheLinkedStatus(data, walletRepositoryImpl2.computeCacheDuration(walletLinkedStatusResponse));
        }
    }

    // A linked status is cached for 24 hours, an unlinked one for 2 hours
    private final long computeCacheDuration(WalletLinkedStatusResponse walletLinkedStatusResponse) {
        // 24 hours is 86,400,000 ms and 2 hours is 7,200,000 ms, so an unlinked status is fetched
        // again sooner.
        if (walletLinkedStatusResponse.getData().isLinked()) {
            return TimeUnit.HOURS.toMillis(24);
        }
        return TimeUnit.HOURS.toMillis(2);
    }

    private final void cacheLinkedStatus(WalletLinkedStatusData data, long j) {
        // Overwrites any earlier entry under the key that observeLinkedStatus reads and the error
        // handler removes.
        this.cache.put("wallet_linked_status", new CachedValue.Builder().setValue(data).setTtlMillis(j).build());
    }

    public static final void access$cacheLinkedStatus(WalletRepositoryImpl walletRepositoryImpl, WalletLinkedStatusData data, long j) {
        walletRepositoryImpl.cacheLinkedStatus(data, j);
    }

    public static final long access$computeCacheDuration(WalletRepositoryImpl walletRepositoryImpl, WalletLinkedStatusResponse walletLinkedStatusResponse) {
        return walletRepositoryImpl.computeCacheDuration(walletLinkedStatusResponse);
    }
}
