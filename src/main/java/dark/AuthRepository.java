/*
 * Runs the driver sign-in network calls: asking for an OTP login for a vehicle type, refreshing a
 * token, submitting the OTP, exchanging a token request and logging out. Each public call
 * subscribes to a request from ShipmentApi or CancelApi on the io scheduler, delivers results on
 * the Android main thread, and returns the Subscription so the caller can unsubscribe. Success
 * paths write state: an OTP login disables GoId, and OTP submit and status update save credentials
 * to the token store. Errors are wrapped in NetworkError and sent to a callback chosen by HTTP
 * status or error kind. The static counters and decode() are shared by all instances.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthRepository {
    // Rolling counters that steer the integrity branches in this class.
    private static int cycle = 1;
    /**
     * Each update sets one counter to (the other + a constant) % 128, so both stay within 0..127.
     */
    private static int cycleMod;
    // Table, shift and source selection used by decode().
    private static int charOffset = 166;
    private static char[] charTable = {};
    /**
     * decode() checks decodeFromBytes first, and decodeFromChars matters only when decodeFromBytes
     * is false.
     */
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    /**
     * Used only by logout.
     */
    private CancelApi tokenService;
    /**
     * Every request except logout goes through this service.
     */
    private ShipmentApi authService;
    private GoIdPreferences goIdPreferences;
    private LegacyTokenStore oauthService;
    private DriverProfilePrefs driverProfileService;
    private AuthFlowStore authFlowStore;

    /**
     * Static accessor that takes the repository as an argument; the anonymous subscribers call it
     * with AuthRepository.this to reach the private token store, and each call also advances the
     * shared counters.
     */
    static LegacyTokenStore getOauthService(AuthRepository repository) {
        int step = cycleMod + 23;
        cycle = step % 128;
        LegacyTokenStore store = repository.oauthService;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return store;
    }

    /**
     * Gives the submitOtp subscriber access to the private flow store, in the same way as
     * getOauthService.
     */
    static AuthFlowStore getAuthFlowStore(AuthRepository repository) {
        int step = cycle + 67;
        cycleMod = step % 128;
        AuthFlowStore store = repository.authFlowStore;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return store;
    }

    /**
     * Used by requestLogin's success handler; it advances cycle twice and returns the stored
     * preferences.
     */
    static GoIdPreferences getGoIdPreferences(AuthRepository repository) {
        int step = cycleMod + 91;
        cycle = step % 128;
        GoIdPreferences preferences = repository.goIdPreferences;
        int nextStep = cycleMod + 77;
        cycle = nextStep % 128;
        return preferences;
    }

    /**
     * ShipmentApi comes first and CancelApi second here, which is not the order in which the
     * fields are declared.
     */
    public AuthRepository(ShipmentApi authService, CancelApi tokenService, LegacyTokenStore oauthService, DriverProfilePrefs driverProfileService, AuthFlowStore authFlowStore, GoIdPreferences goIdPreferences) {
        this.authService = authService;
        this.tokenService = tokenService;
        this.oauthService = oauthService;
        this.driverProfileService = driverProfileService;
        this.authFlowStore = authFlowStore;
        this.goIdPreferences = goIdPreferences;
    }

    /**
     * onEmpty is a separate outcome: requestLogin calls it instead of onError when the server
     * answers HTTP 409.
     */
    public interface AuthCallback<T> extends ResultCallback3<T> {
        void onEmpty();
    }

    /**
     * useIndexedPath chooses StringFormatter.formatIndex or formatSize to build the login path,
     * and both get an empty argument.
     */
    public Subscription loginDefault(PhoneNumber phoneNumber, boolean useIndexedPath, final AuthCallback<OtpSignInToken> callback) {
        int step = cycle + 9;
        cycleMod = step % 128;
        if (!useIndexedPath) {
            return requestLogin(StringFormatter.formatSize(""), phoneNumber, callback);
        }
        Subscription subscription = requestLogin(StringFormatter.formatIndex(""), phoneNumber, callback);
        int nextStep = cycle + 25;
        cycleMod = nextStep % 128;
        return subscription;
    }

    /**
     * Builds the path from "bike": formatSize when useIndexedPath is false, otherwise formatIndex.
     */
    public Subscription loginBike(PhoneNumber phoneNumber, boolean useIndexedPath, final AuthCallback<OtpSignInToken> callback) {
        int step = cycle + 29;
        cycleMod = step % 128;
        if (step % 2 == 0) {
            if (!useIndexedPath) {
                return requestLogin(StringFormatter.formatSize("bike"), phoneNumber, callback);
            }
        } else {
            ((AuthRepository) null).hashCode();
            if (!useIndexedPath) {
                return requestLogin(StringFormatter.formatSize("bike"), phoneNumber, callback);
            }
        }
        int nextStep = cycle + 35;
        cycleMod = nextStep % 128;
        Subscription subscription;
        if (nextStep % 2 != 0) {
            subscription = requestLogin(StringFormatter.formatIndex("bike"), phoneNumber, callback);
            int length = ((Object[]) null).length;
        } else {
            subscription = requestLogin(StringFormatter.formatIndex("bike"), phoneNumber, callback);
        }
        int lastStep = cycle + 43;
        cycleMod = lastStep % 128;
        if (lastStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return subscription;
    }

    /**
     * Same choice with "kilat-bike", except that the indexed case is tested first and formatSize
     * is the fall-through.
     */
    public Subscription loginKilatBike(PhoneNumber phoneNumber, boolean useIndexedPath, final AuthCallback<OtpSignInToken> callback) {
        int step = cycle + 91;
        cycleMod = step % 128;
        if (step % 2 == 0) {
            if (useIndexedPath) {
                return requestLogin(StringFormatter.formatIndex("kilat-bike"), phoneNumber, callback);
            }
        } else {
            ((AuthRepository) null).hashCode();
            if (useIndexedPath) {
                return requestLogin(StringFormatter.formatIndex("kilat-bike"), phoneNumber, callback);
            }
        }
        Subscription subscription = requestLogin(StringFormatter.formatSize("kilat-bike"), phoneNumber, callback);
        int nextStep = cycle + 111;
        cycleMod = nextStep % 128;
        return subscription;
    }

    /**
     * Calls the same two path builders with the same empty argument as loginDefault; only the
     * counters it advances differ.
     */
    public Subscription loginWithDefaultVehicle(PhoneNumber phoneNumber, boolean useIndexedPath, final AuthCallback<OtpSignInToken> callback) {
        if (useIndexedPath) {
            int step = cycleMod + 41;
            cycle = step % 128;
            Subscription subscription = requestLogin(StringFormatter.formatIndex(""), phoneNumber, callback);
            int nextStep = cycle + 45;
            cycleMod = nextStep % 128;
            return subscription;
        }
        return requestLogin(StringFormatter.formatSize(""), phoneNumber, callback);
    }

    /**
     * Sends the phone number to the given path. A response clears GoId and then goes to onSuccess
     * as an OtpSignInToken, HTTP 409 goes to onEmpty, and any other error passes the server's
     * error message to onError.
     */
    private Subscription requestLogin(String loginPath, PhoneNumber phoneNumber, final AuthCallback<OtpSignInToken> callback) {
        // The request runs on the io pool and the callbacks run on the main thread, so callbacks
        // may update views directly.
        Subscription subscription = authService.updateStatus(loginPath, phoneNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onNext(Object o) {
                handleResponse((OtpResponse) o);
            }

            @Override
            public void onError(Throwable throwable) {
                NetworkError networkError = new NetworkError(throwable);
                ErrorResponse4 errorResponse = networkError.getErrorResponse();
                if (networkError.getHttpStatusCode() == 409) {
                    callback.onEmpty();
                } else {
                    callback.onError(errorResponse.getErrorMessage());
                }
            }

            public void handleResponse(OtpResponse response) {
                // GoId is disabled before onSuccess runs, so anything the callback starts already
                // sees it disabled.
                getGoIdPreferences(AuthRepository.this).disableGoId();
                callback.onSuccess(response.toOtpResponse());
            }

            @Override
            public void onCompleted() {
            }
        });
        int step = cycle + 1;
        cycleMod = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return subscription;
    }

    /**
     * Posts the request with a decoded string as the first argument and passes the response's next
     * state to onSuccess. Every error goes to onError with the server message, whatever the
     * status, and nothing is stored on success.
     */
    public Subscription refreshToken(OtpTokenRequest request, final ResultCallback3<TaggedValue> callback) {
        Subscription subscription = authService.updateDetails(decode(null, 127, new byte[]{}, null).intern(), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onNext(Object o) {
                handleRefresh((OtpTokenResponse) o);
            }

            @Override
            public void onError(Throwable throwable) {
                ErrorResponse4 errorResponse = new NetworkError(throwable).getErrorResponse();
                callback.onError(errorResponse.getErrorMessage());
            }

            public void handleRefresh(OtpTokenResponse response) {
                callback.onSuccess(response.getNextState());
            }

            @Override
            public void onCompleted() {
            }
        });
        int step = cycleMod + 17;
        cycle = step % 128;
        if (step % 2 != 0) {
            return subscription;
        }
        ((AuthRepository) null).hashCode();
        return subscription;
    }

    /**
     * On success it saves the returned credentials, records the OTP flow, and only then shows the
     * resource owner id, so storage is done before the view reacts. A too-many-requests error goes
     * to showMessage and any other error goes to showError.
     */
    public Subscription submitOtp(OtpRequest request, boolean alternateTag, final OtpSignInView<String> view) {
        Subscriber observer = new Subscriber() {
            @Override
            public void onNext(Object o) {
                handleAuth((AuthResponse) o);
            }

            @Override
            public void onError(Throwable throwable) {
                NetworkError networkError = new NetworkError(throwable);
                ErrorResponse4 errorResponse = networkError.getErrorResponse();
                if (networkError.isTooManyRequests()) {
                    view.showMessage(errorResponse.getErrorMessage());
                } else {
                    view.showError(errorResponse.getErrorMessage());
                }
            }

            public void handleAuth(AuthResponse response) {
                getOauthService(AuthRepository.this).saveTokens(response.toCredentials());
                getAuthFlowStore(AuthRepository.this).saveOtpFlow();
                ((OtpSignInView) view).showResult((Object) response.getResourceOwnerId());
            }

            @Override
            public void onCompleted() {
            }
        };
        // alternateTag decides, through getAuthTag, which decoded string is sent as the first
        // argument.
        Subscription subscription = authService.updateShipment(getAuthTag(alternateTag), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        int step = cycle + 49;
        cycleMod = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return subscription;
    }

    /**
     * If alternateTag is false the string decodes with offset 127. If it is true, the offset is 95
     * or 127 by the parity of cycle + 31; e.g. cycle 4 gives 35, which is odd, so 95. intern()
     * returns the pooled String instance.
     */
    private String getAuthTag(boolean alternateTag) {
        int step = cycle + 91;
        cycleMod = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            if (!alternateTag) {
                return decode(null, 127, new byte[]{}, null).intern();
            }
        } else if (!alternateTag) {
            return decode(null, 127, new byte[]{}, null).intern();
        }
        int nextStep = cycle + 31;
        cycleMod = nextStep % 128;
        return (nextStep % 2 != 0
                ? decode(null, 95, new byte[]{}, null)
                : decode(null, 127, new byte[]{}, null)).intern();
    }

    /**
     * Sends the token request, saves the returned credentials and reports success with null.
     * Errors are split by status: 400 to 499 call onRejected, while 500 and above and anything
     * under 400 call onError; e.g. 401 calls onRejected, and both 503 and 302 call onError.
     */
    public Subscription updateStatus(TokenRequest request, final UpdateCallback<Void> callback) {
        Subscription subscription = authService.updateRoute(decode(null, 127, new byte[]{}, null).intern(), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onNext(Object o) {
                handleStatus((AuthResponse) o);
            }

            @Override
            public void onError(Throwable throwable) {
                NetworkError networkError = new NetworkError(throwable);
                ErrorResponse4 errorResponse = networkError.getErrorResponse();
                int statusCode = networkError.getHttpStatusCode();
                if (statusCode >= 500) {
                    callback.onError(errorResponse.getErrorMessage());
                } else if (statusCode >= 400) {
                    callback.onRejected();
                } else {
                    callback.onError(errorResponse.getErrorMessage());
                }
            }

            public void handleStatus(AuthResponse response) {
                getOauthService(AuthRepository.this).saveTokens(response.toCredentials());
                callback.onSuccess((Void) null);
            }

            @Override
            public void onCompleted() {
            }
        });
        int step = cycle + 83;
        cycleMod = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return subscription;
    }

    /**
     * Calls cancelBooking with StringFormatter.getText(). Success is reported from onCompleted
     * instead of onNext, so it fires when the stream ends even if nothing was emitted.
     */
    public Subscription logout(final ResultCallback3<Void> callback) {
        Subscription subscription = tokenService.cancelBooking(StringFormatter.getText()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
                callback.onSuccess((Void) null);
            }

            @Override
            public void onError(Throwable throwable) {
                ErrorResponse4 errorResponse = new NetworkError(throwable).getErrorResponse();
                callback.onError(errorResponse.getErrorMessage());
            }

            @Override
            public void onNext(Object o) {
            }
        });
        int step = cycle + 3;
        cycleMod = step % 128;
        return subscription;
    }

    // Maps encoded indices through the character table, reading the input back to front.
    private static String decode(char[] chars, int offset, byte[] bytes, int[] ints) {
        int step = cycle + 65;
        cycleMod = step % 128;
        char[] table = charTable;
        int shift = charOffset;
        int index = 0;
        // The input is the byte array while decodeFromBytes is true, otherwise the char array if
        // decodeFromChars is set, otherwise the int array.
        if (!decodeFromBytes) {
            if (decodeFromChars) {
                int charStep = cycle + 95;
                cycleMod = charStep % 128;
                int length = chars.length;
                char[] result = new char[length];
                // When this parity check sets index to 1, result[0] is never written and stays the
                // zero char.
                if (charStep % 2 != 0) {
                    index = 1;
                }
                for (; index < length; index++) {
                    // Output slot index reads input slot length-1-index, so the order is reversed.
                    // Each input value minus offset picks a table entry, and that entry minus
                    // charOffset is the output char.
                    result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = ints.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
        int byteStep = cycleMod + 57;
        cycle = byteStep % 128;
        int length = bytes.length;
        char[] result = new char[length];
        // As in the char branch, an even step starts at 1 and leaves result[0] as the zero char.
        if (byteStep % 2 == 0) {
            index = 1;
        }
        while (index < length) {
            // For byte input the offset is added instead of subtracted; e.g. byte -100 with offset
            // 127 reads table[27].
            result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            index++;
            int loopStep = cycleMod + 65;
            cycle = loopStep % 128;
        }
        return new String(result);
    }
}
