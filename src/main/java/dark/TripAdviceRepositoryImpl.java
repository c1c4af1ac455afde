/*
 * Trip-advice repository that combines one network call with preference-backed storage.
 * observeAdvice fetches on the io scheduler and maps the HTTP response to an optional value. The
 * other methods read or overwrite single records under three fixed preference keys, so each key
 * holds only the most recently written order's data.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class TripAdviceRepositoryImpl implements TripAdviceRepository {
    private final AppGlobalPreferences cache;
    private final TripAdviceApi endPoint;

    public TripAdviceRepositoryImpl(TripAdviceApi tripAdviceApi, AppGlobalPreferences appGlobalPreferences) {
        this.endPoint = tripAdviceApi;
        this.cache = appGlobalPreferences;
    }

    @Override
    public Single<NullableValue<TripAdviceEntity>> observeAdvice(String str) {
        // The mapper turns a 200 response into a present value and any other status into an empty
        // one, so a non-200 status does not error the stream.
        Single<NullableValue<TripAdviceEntity>> subscribeOn = this.endPoint.getTripAdvice(str).flatMap(TripAdviceResponseMapper.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "endPoint.getTripAdvice(o\u2026scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    @Override
    public TripAdviceEntity getCurrentAdvice() {
        // Returns whatever advice was last saved, for any order; the caller compares its order
        // number.
        return (TripAdviceEntity) this.cache.get("trip_advice_cached_response_by_order_number", TripAdviceEntity.class);
    }

    @Override
    public void saveTripAdvice(TripAdviceEntity tripAdviceEntity) {
        // Overwrites the previous advice, so only one order's advice is cached at a time.
        this.cache.put("trip_advice_cached_response_by_order_number", tripAdviceEntity);
    }

    @Override
    public TripAdviceBannerVisibility getStore() {
        return (TripAdviceBannerVisibility) this.cache.get("key_trip_advice_shown", TripAdviceBannerVisibility.class);
    }

    @Override
    public void setFlag(String str, boolean z) {
        // Each write replaces the whole record, dropping the flag for any earlier order.
        this.cache.put("key_trip_advice_shown", new TripAdviceBannerVisibility(str, z));
    }

    @Override
    public TripAdviceCannedMessageVisibility getState() {
        return (TripAdviceCannedMessageVisibility) this.cache.get("show_trip_advice_canned_message", TripAdviceCannedMessageVisibility.class);
    }

    @Override
    public void saveFlag(String str, boolean z) {
        // Same single-record overwrite as setFlag, but under the canned-message key.
        this.cache.put("show_trip_advice_canned_message", new TripAdviceCannedMessageVisibility(str, z));
    }
}
