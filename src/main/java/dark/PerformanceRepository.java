/*
 * Returns three kinds of driver performance data, preferring a copy stored in preferences over a
 * call to the performance API. Each fetch first records which source it used as an analytics
 * event, then either wraps the cached object or calls the API and saves the response on success.
 * The saved copy then serves every later fetch of that kind until clearPerformanceCache runs. Only
 * the API path of the V1 fetch adds a delay.
 */
package dark;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PerformanceRepository {
    private final PerformanceApi remoteSource;
    private final AppGlobalPreferences preferences;
    private final CompositeAnalyticsTracker eventTracker;
    private final ConversationViewModel config;

    public PerformanceRepository(PerformanceApi remoteSource, AppGlobalPreferences preferences,
                                CompositeAnalyticsTracker eventTracker, ConversationViewModel config) {
        this.remoteSource = remoteSource;
        this.preferences = preferences;
        this.eventTracker = eventTracker;
        this.config = config;
    }

    public final Single<DailyPerformance> fetchPerformanceV1(final String driverId) {
        Single owner;
        // The key check, the cache read and the analytics event all happen when this method is
        // called, on the caller's thread. subscribeOn below only moves the API call.
        if (this.preferences.contains("key_performance_response")) {
            trackFetchEvent(MapsKt.mapOf(TuplesKt.to("PerformanceV1Source", "Cache")),
                    MapsKt.mapOf(TuplesKt.to("DriverId", driverId)));
            Object cached = this.preferences.get("key_performance_response", DailyPerformance.class);
            // A key that is present but reads back as null throws a NullPointerException at once
            // rather than emitting an error.
            if (cached == null) {
                Intrinsics.throwNpe();
            }
            owner = Single.just(cached);
        } else {
            trackFetchEvent(MapsKt.mapOf(TuplesKt.to("PerformanceV1Source", "Api")),
                    MapsKt.mapOf(TuplesKt.to("DriverId", driverId)));
            // Falls back to 500 ms when the config has no performance_fetch_delay value.
            long delayMillis = this.config.getLong("performance_fetch_delay", 500L);
            owner = this.remoteSource.getDriverPerformance(driverId)
                    .doOnSuccess(new Consumer() {
                                     @Override
                                     public void accept(Object o) {
                                         handle((DailyPerformance) o);
                                     }

                                     public final void handle(DailyPerformance response) {
                                         PerformanceRepository self = PerformanceRepository.this;
                                         Intrinsics.checkNotNullExpressionValue(response, "it");
                                         self.saveV1Response(response);
                                     }
                                 }
                    )
                    .delay(delayMillis, TimeUnit.MILLISECONDS);
        }
        Single subscribed = owner.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribed, "source.subscribeOn(Schedulers.io())");
        return subscribed;
    }

    public final Single<PerformanceResponseV2> fetchPerformanceV2(final String driverId) {
        Single owner;
        if (this.preferences.contains("key_performance_v2_response")) {
            trackFetchEvent(MapsKt.mapOf(TuplesKt.to("PerformanceV2Source", "Cache")),
                    MapsKt.mapOf(TuplesKt.to("DriverId", driverId)));
            Object cached = this.preferences.get("key_performance_v2_response", PerformanceResponseV2.class);
            if (cached == null) {
                Intrinsics.throwNpe();
            }
            owner = Single.just(cached);
        } else {
            trackFetchEvent(MapsKt.mapOf(TuplesKt.to("PerformanceV2Source", "Api")),
                    MapsKt.mapOf(TuplesKt.to("DriverId", driverId)));
            // The V2 data comes from getDriverPerformanceV1 and is cached under the V2 key.
            owner = this.remoteSource.getDriverPerformanceV1(driverId)
                    .doOnSuccess(new Consumer() {
                                     @Override
                                     public void accept(Object o) {
                                         handle((PerformanceResponseV2) o);
                                     }

                                     public final void handle(PerformanceResponseV2 response) {
                                         PerformanceRepository self = PerformanceRepository.this;
                                         Intrinsics.checkNotNullExpressionValue(response, "it");
                                         self.saveV2Response(response);
                                     }
                                 }
                    );
        }
        Intrinsics.checkNotNullExpressionValue(owner, "if (preferenceHandler.ha\u2026e(it) }\n                }");
        Single subscribed = owner.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribed, "source.subscribeOn(Schedulers.io())");
        return subscribed;
    }

    public final Single<PerformanceResponse> fetchKilatPerformance(final String driverId) {
        Single owner;
        if (this.preferences.contains("key_kilat_performance_v3_response")) {
            trackFetchEvent(MapsKt.mapOf(TuplesKt.to("KilatPerformanceSource", "Cache")),
                    MapsKt.mapOf(TuplesKt.to("DriverId", driverId)));
            Object cached = this.preferences.get("key_kilat_performance_v3_response", PerformanceResponse.class);
            if (cached == null) {
                Intrinsics.throwNpe();
            }
            owner = Single.just(cached);
        } else {
            trackFetchEvent(MapsKt.mapOf(TuplesKt.to("KilatPerformanceSource", "Api")),
                    MapsKt.mapOf(TuplesKt.to("DriverId", driverId)));
            // Kilat data is fetched through getTmsPerformance, with no delay added.
            owner = this.remoteSource.getTmsPerformance(driverId)
                    .doOnSuccess(new Consumer() {
                                     @Override
                                     public void accept(Object o) {
                                         handle((PerformanceResponse) o);
                                     }

                                     public final void handle(PerformanceResponse response) {
                                         PerformanceRepository self = PerformanceRepository.this;
                                         Intrinsics.checkNotNullExpressionValue(response, "it");
                                         self.saveKilatResponse(response);
                                     }
                                 }
                    );
        }
        Intrinsics.checkNotNullExpressionValue(owner, "if (preferenceHandler.ha\u2026e(it) }\n                }");
        Single subscribed = owner.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribed, "source.subscribeOn(Schedulers.io())");
        return subscribed;
    }

    public final void clearPerformanceCache() {
        // This calls clear() on the whole preference store. Afterwards each of the three fetches
        // finds no stored key and goes back to the API.
        this.preferences.clear();
    }

    public final void saveV1Response(DailyPerformance response) {
        // Unlike the other two savers, this one is public, so callers can seed the V1 cache
        // directly.
        this.preferences.put("key_performance_response", response);
    }

    private final void saveKilatResponse(PerformanceResponse response) {
        this.preferences.put("key_kilat_performance_v3_response", response);
    }

    private final void saveV2Response(PerformanceResponseV2 response) {
        this.preferences.put("key_performance_v2_response", response);
    }

    /**
     * The source map (Cache or Api) becomes the event attributes and the driver id travels as a
     * user property, all under the single event name FetchPerformanceDataSource.
     */
    private final void trackFetchEvent(Map<String, Object> attributes,
                                       Map<String, Object> userProperties) {
        // The trailing mask 2 makes sendEvent use its default for the third argument instead of
        // the null passed. The tracker writes the user properties into the event's attributes, so
        // they go in as a mutable copy.
        CompositeAnalyticsTracker.sendEvent(this.eventTracker, new AnalyticsEvent("FetchPerformanceDataSource", MapsKt.toMutableMap(attributes), userProperties), null, 2, null);
    }
}
