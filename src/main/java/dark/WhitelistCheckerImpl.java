/*
 * Answers whether the user is whitelisted, either from a cached boolean or by fetching from the
 * repository on the io scheduler. A fetched answer passes through emitStatus, which writes it to
 * the cache and sends an analytics event when it is true. Fetch errors are reported to analytics
 * before they reach the subscriber.
 */
package dark;

import java.lang.reflect.Type;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WhitelistCheckerImpl implements WhitelistChecker {
    private final AnalyticsReporter analytics;
    private final ValueStore<Boolean> cache;
    private final DataCollectorNetworkRepository repository;

    public WhitelistCheckerImpl(DataCollectorNetworkRepository repository, ValueStore<Boolean> cache, AnalyticsReporter analytics) {
        this.repository = repository;
        this.cache = cache;
        this.analytics = analytics;
    }

    @Override
    public Single<Boolean> isWhitelisted() {
        // Without a usable cached value, ask the repository and cache its answer.
        if (!this.cache.isAvailable() || this.cache.isSet()) {
            Single map = this.repository.getWhitelisted().subscribeOn(Schedulers.io()).flatMap(new Function() {
                @Override
                public Object apply(Object obj) {
                    return emitStatus(((WhitelistResponseEntity) obj).isWhitelisted());
                }
            }).doOnError(new Consumer() {
                @Override
                public void accept(Object obj) {
                    Throwable it = (Throwable) obj;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // doOnError only observes, so the error is still delivered to the subscriber
                    // after it is tracked.
                    analytics.trackError(it);
                }
            });
            Intrinsics.checkNotNullExpressionValue(map, "repo.isWhitelisted()\n   \u2026it)\n                    }");
            return map;
        }
        // On the cached path, a null stored value throws a NullPointerException instead of
        // emitting anything.
        Boolean value = this.cache.getValue((Type) boolean.class);
        if (value == null) {
            Intrinsics.throwNpe();
        }
        Single<Boolean> just = Single.just(value);
        Intrinsics.checkNotNullExpressionValue(just, "Single.just(cachedData.get(Boolean::class.java)!!)");
        return just;
    }

    private final Single<Boolean> emitStatus(boolean whitelistingStatus) {
        // Only a true status is tracked, so the event's Enabled entry is always true.
        if (whitelistingStatus) {
            trackStatus(whitelistingStatus);
        }
        // The cache is written for both true and false answers.
        this.cache.setValue(whitelistingStatus);
        Single<Boolean> just = Single.just(Boolean.valueOf(whitelistingStatus));
        Intrinsics.checkNotNullExpressionValue(just, "Single.just(whitelistingStatus)");
        return just;
    }

    private final void trackStatus(boolean status) {
        // Sends the event name with a single Enabled entry and lets the third parameter take its
        // default.
        AnalyticsReporter.track$default(this.analytics, "IsDataCollectorEnabled", MapsKt.mapOf(new Pair("Enabled", Boolean.valueOf(status))), null, 4, null);
    }
}
