/*
 * Reports whether a PIN is set, preferring a cached Boolean and asking PinFeature only when the
 * cache is not available. A true answer from PinFeature is saved through reset, so later calls
 * answer from the cache. A false answer is not cached, so the next call asks PinFeature again.
 */
package dark;

import java.lang.reflect.Type;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class PinStatusChecker implements Resettable {
    private final PinFeature pinClient;
    private final ValueStore<Boolean> pinCache;

    public PinStatusChecker(PinFeature pinClient, ValueStore<Boolean> valueStore) {

        this.pinClient = pinClient;
        this.pinCache = valueStore;
    }

    @Override
    public Single<Boolean> observeReady() {
        if (pinCache.isAvailable()) {
            Boolean cachedData = pinCache.getValue((Type) boolean.class);
            // A cached null counts as false.
            return Single.just(cachedData == null ? false : cachedData);
        } else {
            return pinClient.isPinSet().map(new Function() {
                @Override
                public Object apply(Object o) {
                    return handlePinSet((Boolean) o);
                }

                public final Boolean handlePinSet(Boolean it) {
                    if (it) {
                        // Caches the positive result before passing it downstream.
                        PinStatusChecker.this.reset();
                    }
                    return it;
                }
            });
        }
    }

    @Override
    public void reset() {
        // Writes true whatever the actual PIN state.
        pinCache.setValue(true);
    }
}
