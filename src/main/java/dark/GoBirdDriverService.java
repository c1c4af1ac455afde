/*
 * Wraps three network calls that report through callbacks. changePassword sends a TaxiRequest to
 * assignTaxi; on a response it converts the body to a StringTriple, starts a profile fetch with
 * its second element, then reports success. requestPasswordReset queries getTrackingInfo, and
 * signOut unassigns the taxi of the stored profile and marks the driver offline once the call
 * completes. Around each call the two static counters are stepped modulo 128, and every instance
 * shares them.
 */
package dark;

import android.annotation.SuppressLint;

import com.obvaria.driver.network.NetworkError;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Handles password changes, password reset requests and driver sign-out.
 */
public class GoBirdDriverService {
    private final AuthFlowStore tokenService;
    private final DriverStatusStore2 driverStore;
    private final DriverProfilePrefs sessionStore;
    private final TrackingApi apiClient;
    private final DriverTaxiApi requestFactory;
    private ShipmentApi accountStore;
    private DriverSessionRepository resetService;
    /**
     * Every update stores a sum modulo 128, so after the first step both counters stay in 0..127.
     * For example, sequenceA starting at 1 plus 71 sets sequenceB to 72.
     */
    static int sequenceA = 1;
    static int sequenceB = 0;
    private static char seedChar = '\u7e3d';
    private static long seedLong = 0;
    private static int seedInt = 0;

    public GoBirdDriverService(TrackingApi apiClient, DriverTaxiApi requestFactory,
                               DriverProfilePrefs sessionStore, ShipmentApi accountStore,
                               DriverSessionRepository resetService, AuthFlowStore tokenService,
                               DriverStatusStore2 driverStore) {
        this.apiClient = apiClient;
        this.requestFactory = requestFactory;
        this.sessionStore = sessionStore;
        this.accountStore = accountStore;
        this.resetService = resetService;
        this.tokenService = tokenService;
        this.driverStore = driverStore;
    }

    /** Steps the counters around submitReset; fails with an ArithmeticException on odd counts. */
    static void submitResetCounted(GoBirdDriverService service, String resetCode) {
        int i = sequenceA + 71;
        sequenceB = i % 128;
        service.submitReset(resetCode);
        if (i % 2 != 0) {
            int i2 = 68 / 0;
        }
        int i3 = sequenceA + 97;
        sequenceB = i3 % 128;
    }

    /** Returns the driver store of the given service, stepping the counters. */
    static DriverStatusStore2 driverStoreOf(GoBirdDriverService service) {
        int i = sequenceA + 79;
        sequenceB = i % 128;
        DriverStatusStore2 store = service.driverStore;
        int i2 = sequenceB + 117;
        sequenceA = i2 % 128;
        return store;
    }

    public Subscription changePassword(String password, final ResultCallback3<StringTriple> callback) {
        // No subscribeOn or observeOn is applied here, so the callbacks run on whatever thread the
        // returned observable emits on, unlike the other two calls.
        Subscription subscription = this.requestFactory.assignTaxi(decodeString('\ufc3a', 0, new char[]{}, new char[]{}, new char[]{}).intern(), new TaxiRequest(password))
                .subscribe(new Subscriber() {
            @Override
            public void onNext(Object obj) {
                onResponse((TaxiResponse) obj);
            }

            @Override
            public void onError(Throwable error) {
                // NetworkError turns the throwable into the text handed to the caller.
                callback.onFailure(new NetworkError(error).getUserMessage());
            }

            public void onResponse(TaxiResponse response) {
                StringTriple taxiInfo = response.toTaxiInfo();
                // The profile fetch starts before onSuccess and is not awaited. Its outcome goes
                // to ServiceResetAction or ErrorConsumer, never to this callback.
                submitResetCounted(GoBirdDriverService.this, taxiInfo.second);
                callback.onSuccess(taxiInfo);
            }

            @Override
            public void onCompleted() { }
        });
        int i = sequenceB + 25;
        sequenceA = i % 128;
        return subscription;
    }

    public Subscription requestPasswordReset(final ResultCallback3<String> callback) {
        Subscription subscription = this.apiClient
                .getTrackingInfo(decodeString('\uec78', 0, new char[]{}, new char[]{}, new char[]{}).intern())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
            @Override
            public void onNext(Object obj) {
                onResponse((TrackingInfo) obj);
            }

            @Override
            public void onError(Throwable th) {
                callback.onFailure(new NetworkError(th).getUserMessage());
            }

            public void onResponse(TrackingInfo trackingInfo) {
                // The response content is ignored, and any emitted item reports the fixed text
                // "Success".
                callback.onSuccess("Success");
            }

            @Override
            public void onCompleted() { }

        });
        int i = sequenceA + 3;
        sequenceB = i % 128;
        return subscription;
    }

    public Subscription signOut(final DataCallback<Void> callback) {
        // The stored profile must be non-null here. Its taxi id, formatted by StringFormatter,
        // selects the taxi to unassign.
        DriverProfileEntity profile = this.sessionStore.getProfile();
        Subscription subscription = this.requestFactory
                .unassignTaxi(StringFormatter.formatInfo(profile.getTaxiId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
            @Override
            public void onNext(Object obj) {}

            @Override
            public void onError(Throwable th) {
                // A not-acceptable error is reported through onEmpty instead of onFailed, so
                // callers can treat it apart from other failures.
                if (new NetworkError(th).isNotAcceptable()) {
                    callback.onEmpty();
                } else {
                    callback.onFailed(new NetworkError(th).getUserMessage());
                }
            }

            @Override
            public void onCompleted() {
                // The driver is marked offline only after the unassign call completes, and before
                // the caller is notified.
                driverStoreOf(GoBirdDriverService.this).setOnline(false);
                callback.onLoaded(null);
            }

        });
        int i = sequenceB + 19;
        sequenceA = i % 128;
        return subscription;
    }

    @SuppressLint({"CheckResult"})
    private void submitReset(String resetCode) {
        int i = sequenceA + 15;
        sequenceB = i % 128;
        // The returned handle is dropped, which is why CheckResult is suppressed. The fetch cannot
        // be cancelled from here, and only ServiceResetAction or ErrorConsumer see its end.
        this.resetService.fetchProfile(resetCode).subscribe(ServiceResetAction.INSTANCE, ErrorConsumer.INSTANCE);
        int i3 = sequenceA + 21;
        sequenceB = i3 % 128;
    }

    /** Decodes an obfuscated string constant. */
    private static String decodeString(char first, int second, char[] sBox, char[] keyA,
                                       char[] encData) {
        if (encData.length == 0) return ""; // an empty constant has no key to mask
        // mixStep mutates the key and the s-box, so working on clones leaves the caller's arrays
        // unchanged.
        char[] key = keyA.clone();
        char[] sBoxCopy = sBox.clone();
        int i = 0;
        key[0] = (char) (key[0] ^ first);
        sBoxCopy[2] = (char) (sBoxCopy[2] + second);
        int length = encData.length;
        char[] output = new char[length];
        while (true) {
            if (i >= length) {
                String result = new String(output);
                int i5 = sequenceB + 113;
                sequenceA = i5 % 128;
                if (i5 % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                return result;
            }
            int i4 = sequenceB + 41;
            sequenceA = i4 % 128;
            if (i4 % 2 != 0) {
                CharMixer.mixStep(key, sBoxCopy, i);
                output[i] = (char) (encData[i]
                        ^ key[(i + 3) % 4]
                        ^ seedLong
                        ^ seedInt
                        ^ seedChar);
                i++;
            } else {
                CharMixer.mixStep(key, sBoxCopy, i);
                output[i] = (char) ((encData[i] | key[(i - 2 >>> 3)] | seedLong) & seedInt
                        & seedChar);
                i += 114;
            }
        }
    }

    /**
     * Runs from ServiceResetAction once the profile fetch started by submitReset completes.
     */
    static void advanceSequence() {
        int i = sequenceB + 19;
        sequenceA = i % 128;
    }

    /** Handles an error of the reset call; fails with an ArithmeticException on even counts. */
    static void onResetError(Throwable error) {
        int i = sequenceB + 3;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int i2 = 2 / 0;
    }
}
