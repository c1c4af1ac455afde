/*
 * Fetches two text values through StatusService, each on an IO thread, and delivers the result on
 * the Android main thread to a ResultCallback3. loadUrl and loadStatus each request the address
 * returned by decrypt. Each wraps the Retrofit observable in a Subscriber that forwards the
 * payload field on success, or a NetworkError body on failure, and returns the Subscription so the
 * caller can unsubscribe. Static ints shared by all instances are rewritten on each call and steer
 * which branch decrypt takes per character.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatusRepository {
    private static int xorKey;
    private static char modulus;
    private static int counter;
    private static long keySeed = -3226970893341182388L;
    private static int branchSeed = 1;
    /**
     * The Retrofit-backed service is set once in the constructor and used by both loaders.
     */
    private StatusService api;

    public StatusRepository(StatusService statusService) {
        api = statusService;
    }

    public Subscription loadUrl(final ResultCallback3<String> callback) {

        Observable<UrlResponse> urlResponseObservable = api.fetchUrl((decrypt(-201496727, new char[]{}, new char[]{}, '\u7b8f', new char[]{})).intern());
        Subscriber observer = new Subscriber() {
            @Override
            public void onNext(Object response) {
                handleUrl((UrlResponse) response);
            }

            @Override
            public void onError(Throwable e) {
                // Any Throwable, including failures that are not HTTP errors, is wrapped in
                // NetworkError, and only its body error reaches the callback.
                NetworkError error = new NetworkError(e);
                callback.onFailure(error.getBodyError());
            }

            // Completion is ignored. Callers learn of success only through onSuccess, called from
            // onNext.
            @Override
            public void onCompleted() {

            }

            public void handleUrl(UrlResponse url) {
                // Only the url field is passed on. If the JSON lacks it, Gson leaves it null and
                // onSuccess receives null.
                callback.onSuccess(url.url);
            }
        };

        // subscribeOn moves the request onto the IO scheduler, and observeOn delivers onNext and
        // onError on the main thread, so callbacks may touch views directly.
        Subscription subscription = urlResponseObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // This updates shared static state without affecting the return value. For example, with
        // branchSeed at 1, next is 76 and counter becomes 76.
        int next = branchSeed + 75;
        counter = next % 128;
        return subscription;
    }

    public Subscription loadStatus(final ResultCallback3<String> callback) {
        Observable<StatusResponse> statusObservable = api.fetchStatus((decrypt(-1255593517, new char[]{}, new char[]{}, '\0', new char[]{})).intern());

        Subscriber observer = new Subscriber() {
            @Override
            public void onNext(Object response) {
                handleStatus((StatusResponse) response);
            }

            @Override
            public void onError(Throwable e) {
                NetworkError error = new NetworkError(e);
                callback.onFailure(error.getBodyError());
            }

            @Override
            public void onCompleted() {

            }

            public void handleStatus(StatusResponse status) {
                // Only the status field is passed on, and it arrives as null when absent from the
                // JSON.
                callback.onSuccess(status.status);
            }
        };

        Subscription subscription = statusObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        int next = counter + 121;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            // Dereferences null on even counter values, so this path throws.
            ((StatusRepository) null).superHashCode();
        }
        return subscription;
    }

    // Decodes an obfuscated string constant; the branch taken depends on the static counters.
    private static String decrypt(int offset, char[] keyB, char[] keyA, char mask, char[] data) {
        if (data.length == 0) return ""; // an empty constant has no key to mask
        // Working on clones leaves the caller's arrays unchanged while mixStep mutates the copies.
        // keyA needs at least four entries, because the even path reads stateA[(index + 3) % 4],
        // and keyB needs at least three.
        char[] stateA = keyA.clone();
        char[] stateB = keyB.clone();
        stateA[0] = (char) (mask ^ stateA[0]);
        stateB[2] += (char) offset;
        int length = data.length;
        char[] result = new char[length];
        int index = 0;
        // The even path advances one character at a time. The odd path jumps 26 positions, so
        // slots it passes over keep the char default of zero.
        while (index < length) {
            int next = branchSeed + 55;
            counter = next % 128;
            CharMixer.mixStep(stateA, stateB, index);
            // Parity of branchSeed + 55 picks the formula. For example, branchSeed 1 gives 56,
            // which is even, so the XOR form is used and index advances by one.
            if (next % 2 == 0) {
                result[index] = (char) (int) (data[index] ^ stateA[(index + 3) % 4] ^ keySeed ^ xorKey ^ modulus);
                index++;
            } else {
                result[index] = (char) (int) (((data[index] ^ stateA[index * 2 / 2]) + keySeed ^ xorKey) % modulus);
                index += 26;
            }
            int after = branchSeed + 109;
            counter = after % 128;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
