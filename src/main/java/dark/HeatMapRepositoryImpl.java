/*
 * Fetches heat maps from HeatMapApiClient, either once for a given point or as an endless poll at
 * the driver's current location. Polling timing comes from remote settings, and each response body
 * is turned into a HeatMapModel by HeatMapResponseMapper. A failed poll becomes a failure model
 * numbered by a counter shared within one getHeatMap stream, so the stream keeps going. The
 * injected scheduler drives the polling timer.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class HeatMapRepositoryImpl implements HeatMapRepository {
    private final HeatMapApiClient heatMapClient;
    private final ConversationViewModel remoteConfig;
    private final LatLngSource locationProvider;
    private final Scheduler ioScheduler;

    public HeatMapRepositoryImpl(
            HeatMapApiClient heatMapClient,
            ConversationViewModel remoteConfig,
            LatLngSource locationProvider,
            Scheduler ioScheduler) {
        this.heatMapClient = heatMapClient;
        this.remoteConfig = remoteConfig;
        this.locationProvider = locationProvider;
        this.ioScheduler = ioScheduler;
    }

    // bit 8 of the mask selects the default io scheduler
    public HeatMapRepositoryImpl(HeatMapApiClient heatMapClient,
              ConversationViewModel remoteConfig,
              LatLngSource locationProvider,
              Scheduler ioScheduler,
              int mask,
              DefaultConstructorMarker marker) {
        // Only the 8 bit of mask matters: mask 8 or 9 picks Schedulers.io() and ignores the passed
        // scheduler, while mask 0 or 1 keeps the passed one.
        this(heatMapClient, remoteConfig, locationProvider, (mask & 8) != 0 ? Schedulers.io() : ioScheduler);
    }

    @Override
    public Single<HeatMapModel> getHeatMapAt(LatLng location) {
        return requestHeatMap(location);
    }

    @Override
    public Observable<HeatMapModel> getHeatMap() {
        // Random start offset within the initial interval, in milliseconds: with an initial
        // interval of 10000 and Math.random() returning 0.37, the first tick comes after 3700 ms,
        // since the cast to long below truncates.
        double initialDelay = Math.random() * SettingsReader.DefaultImpls.readLong(remoteConfig, "initial_heatmap_polling_interval", 0L, 2, null);
        long period = SettingsReader.DefaultImpls.readLong(remoteConfig, "heatmap_polling_interval", 0L, 2, null);

        DebugUtilsKt.getClassName(this);

        // Failure counter shared by every poll of this stream; each getHeatMap call gets its own
        // counter, starting at 1.
        final Ref.IntRef count = new Ref.IntRef();
        count.element = 1;

        // flatMap lets a new tick start a request while an earlier one is still running, if a
        // response takes longer than the period.
        Observable<HeatMapModel> heatMapObservable = Observable.interval((long) initialDelay, period, TimeUnit.MILLISECONDS, ioScheduler)
                .flatMap(new Function() {
                    @Override
                    public Object apply(Object o) {
                        return pollHeatMap((Long) o);
                    }

                    public final Observable pollHeatMap(Long it) {
                        NullableValue<LatLng> location = HeatMapRepositoryImpl.this.locationProvider.getLatLngs();
                        // Without a known location the tick emits nothing, so the stream stays
                        // silent until a location is available.
                        if (location.hasValue()) {
                            return HeatMapRepositoryImpl.this.requestHeatMap(location.getValue()).toObservable()
                                    .doOnNext(new Consumer() {
                                        @Override
                                        public void accept(Object obj) {
                                            resetCount((HeatMapModel) obj);
                                        }

                                        public final void resetCount(HeatMapModel model) {
                                            // A success resets the counter, so the next failure is
                                            // numbered 1 again.
                                            count.element = 1;
                                        }
                                    }).onErrorReturn(new Function() {
                                        @Override
                                        public Object apply(Object obj) {
                                            return toFailedHeatMap((Throwable) obj);
                                        }

                                        public final HeatMapModel toFailedHeatMap(Throwable throwable) {
                                            NullableValue<String> empty = NullableValue.Companion.getSentinel();
                                            // Post-increment: after a success, failures in a row
                                            // carry 1, 2, 3 and so on, and the error is swallowed
                                            // here so polling continues.
                                            return new HeatMapModel(empty, count.element++);
                                        }
                                    });
                        }
                        return Observable.empty();
                    }
                }).retry();
        Intrinsics.checkNotNullExpressionValue(heatMapObservable, "Observable\n             \u2026                }.retry()");
        return heatMapObservable;

    }

    private Single<HeatMapModel> requestHeatMap(LatLng location) {
        Single heatMap = heatMapClient.fetchHeatMapResponse(location).map(HeatMapResponseMapper.instance);
        Intrinsics.checkNotNullExpressionValue(heatMap, "heatMapRepo\n            \u2026tional.of(it.string())) }");
        return heatMap;
    }
}
