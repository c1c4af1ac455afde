/*
 * Implements the trip-advice preferences over a repository that holds one current advice plus
 * per-order status records. Each per-order lookup first checks that the stored order number
 * matches the requested one, and otherwise answers null or false. observeTripAdvice caches fetched
 * advice stamped with its order number, which getTripAdvice and getAdviceResource later read back.
 * An is_trip_advice_enabled toggle switches the feature.
 */
package dark;

import java.util.ArrayList;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TripAdviceUsecaseImpl implements TripAdvicePrefs {
    private final TripAdviceRepository repository;
    private final FeatureToggles featureFlags;

    public TripAdviceUsecaseImpl(TripAdviceRepository tripAdviceRepository, FeatureToggles featureToggles) {
        this.repository = tripAdviceRepository;
        this.featureFlags = featureToggles;
    }

    @Override
    public Single<NullableValue<TripAdviceEntity>> observeTripAdvice(final String str) {
        Single map = this.repository.observeAdvice(str).map(new Function() {
            @Override
            public Object apply(Object o) {
                return cacheIfPresent((NullableValue) o);
            }

            // Caches a fetched advice and marks its canned message as pending
            public final NullableValue cacheIfPresent(NullableValue nullableValue) {
                NullableValue result;
                // Caching runs inside map, so it repeats on every subscription; an empty result
                // caches nothing and calls no saveFlag.
                if (nullableValue.isPresent()) {
                    cacheResponse(str, (TripAdviceEntity) nullableValue.getValue());
                    repository.saveFlag(str, true);
                    result = NullableValue.Companion.of(nullableValue.getValue());
                } else {
                    result = NullableValue.Companion.empty();
                }
                return result;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(map, "repo.fetch(orderNumber)\n\u2026      }\n                }");
        return map;
    }

    @Override
    public TripAdviceEntity getTripAdvice(String str) {
        TripAdviceEntity currentAdvice = this.repository.getCurrentAdvice();
        if (currentAdvice == null || !Intrinsics.areEqual(currentAdvice.getOrderNumber(), str)) {
            return null;
        }
        return currentAdvice;
    }

    /**
     * Overwrites the entity's own order number with the requested one before saving, so the
     * order-match checks in getTripAdvice and getAdviceResource pass for it.
     */
    public void cacheResponse(String str, TripAdviceEntity tripAdviceEntity) {
        tripAdviceEntity.setOrderNumber(str);
        this.repository.saveTripAdvice(tripAdviceEntity);
    }

    @Override
    public void remove(String str) {
        // Calls setFlag with true and leaves the cached advice in place.
        this.repository.setFlag(str, true);
    }

    @Override
    public boolean hasKey(String str) {
        TripAdviceBannerVisibility store = this.repository.getStore();
        // A missing store or a record for another order gives false; for example, a store for
        // order A queried with B returns false even when its status is true.
        if (Intrinsics.areEqual(store != null ? store.getOrderNumber() : null, str)) {
            return store.getStatus();
        }
        return false;
    }

    @Override
    public boolean isEnabled() {
        return this.featureFlags.isEnabled("is_trip_advice_enabled");
    }

    @Override
    public boolean getBoolean(String str) {
        TripAdviceCannedMessageVisibility state = this.repository.getState();
        // Returns true only when the record exists, matches the order and has its status set.
        return state != null && Intrinsics.areEqual(state.getOrderNumber(), str) && state.getStatus();
    }

    @Override
    public void putBoolean(String str, boolean z) {
        this.repository.saveFlag(str, z);
    }

    @Override
    public CannedMessageData getAdviceResource(String str) {
        TripAdviceEntity currentAdvice = this.repository.getCurrentAdvice();
        if (currentAdvice == null || !Intrinsics.areEqual(currentAdvice.getOrderNumber(), str)) {
            return null;
        }
        // Each chat message maps to one CannedMessage in order, so an empty array yields an empty
        // list, which findCannedMessage treats as no message.
        TripAdviceChatMessage[] chatMessages = currentAdvice.getChatMessages();
        ArrayList arrayList = new ArrayList(chatMessages.length);
        for (TripAdviceChatMessage chatMessage : chatMessages) {
            CharSequence charSequence = (CharSequence) chatMessage.getCustomer();
            boolean z = true;
            if (charSequence != null && charSequence.length() != 0) {
                z = false;
            }
            // A null or empty customer text builds the message from the driver text alone, leaving
            // the second field at its default; otherwise both the driver and customer texts are
            // kept.
            arrayList.add(z ? new CannedMessage(chatMessage.getDriver(), null, 2, null) : new CannedMessage(chatMessage.getDriver(), chatMessage.getCustomer()));
        }
        return new CannedMessageData(arrayList);
    }
}
