/*
 * Supplies locations from the LocationServiceController with a time limit and retries. isEnabled
 * asks FeatureToggles for a flag whose key comes from decodeString. getLocation limits each
 * request to three seconds. It then hands the timed request to the retry helper and subscribes on
 * the io scheduler. The static counters are shared by all instances and changed on every call.
 */
package dark;

import android.location.Location;

import java.util.concurrent.TimeUnit;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSourceImpl implements LocationSource {
    private static long seedKey = -7855869434810391567L;
    private static int counter;
    private static int counterState = 1;
    private final LocationServiceController tracker;
    private final FeatureToggles schedulers;
    private final InputTypeProvider schedulersProvider;
    @Override
    public boolean isEnabled() {
        int state = (counterState + 67) % 128;
        counter = state;
        boolean flag = ((state % 2) == 0) ? true : false;
        // The key is produced by decodeString and interned; the toggle's answer is returned
        // unchanged.
        boolean enabled = schedulers.isEnabled(LocationSourceImpl.decodeString(new char[]{}).intern());
        int state2 = (counter + 63) % 128;
        counterState = state2;
        int state3 = state2 % 2;
        return enabled;
    }
    public LocationSourceImpl(LocationServiceController tracker, FeatureToggles schedulers, InputTypeProvider schedulersProvider) {

        this.tracker = tracker;
        this.schedulers = schedulers;
        this.schedulersProvider = schedulersProvider;
    }
    @Override
    public Single<Location> getLocation() {
        int state = (counter + 121) % 128;
        counterState = state;
        boolean flag = ((state % 2) == 0) ? true : false;
        // Timing runs on the computation scheduler; a request taking over three seconds errors
        // with TimeoutException, which the retry step then sees.
        Single<Location> withTimeout = this.tracker.requestLocation().timeout(3L, TimeUnit.SECONDS, this.schedulersProvider.computation());
        Intrinsics.checkNotNullExpressionValue((Object) withTimeout, "locationTracker\n        …n()\n                    )");
        // subscribeOn(io) makes the location request and each retry start on the io scheduler,
        // while timeout timers stay on computation.
        Single withRetry = RetryHelperKt.retry$default(withTimeout, 3L, 250L, null, null, 12, null).subscribeOn(this.schedulersProvider.io());
        Intrinsics.checkNotNullExpressionValue((Object) withRetry, "locationTracker\n        …(schedulersProvider.io())");
        int j = (counterState + 21) % 128;
        counter = j;
        if ((j % 2) == 0) {
            return withRetry;
        }
        try {
            // Invoked on a null reference, so this branch always throws a NullPointerException
            ((LocationSourceImpl) null).superHashCode();
            return withRetry;
        } catch (java.lang.Throwable th) {
            throw th;
        }
    }
    /**
     * Permutes the input with seedKey. Each character from index 4 on is then mixed with one of
     * the first four permuted characters. Those four are left out of the returned string.
     */
    private static String decodeString(char[] encoded) {
        try {

            int beforeState = counterState;
            int next = (beforeState + 51) % 128;
            counter = next;
            int parity = next % 2;

            char[] chars = CharPermuter.permute(seedKey, encoded);
            int j1 = 4;
            while (j1 < chars.length) {
                int beforeState1 = counter;
                int j = (beforeState1 + 123) % 128;
                counterState = j;
                boolean odd = j % 2 != 0;
                if (odd) {
                    chars[j1] = (char) (chars[j1] ^ chars[j1 % 4] ^ seedKey * (j1 - 4));
                    j1++;
                } else {
                    chars[j1] = (char) (chars[j1] & chars[j1 - 3] & (seedKey ^ (j1 >> 2)));
                    j1 += 36;
                }
            }
            return new String(chars, 4, chars.length - 4);
        } catch (Exception e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
