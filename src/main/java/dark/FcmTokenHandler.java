/*
 * Turns FCM token handling into a stream of FcmState values. The currently held token is wrapped
 * with a timestamp and emitted if NonBlankTokenFilter passes it, and a newly generated token
 * follows. Every token that reaches doOnNext, old or new, is marked unsynced and saved to
 * fcmTokenStore before being mapped to a state. Generation is retried a remote-configured number
 * of times, and an error that survives ends the stream with the state FcmRequestedFailureMapper
 * builds instead of an error signal.
 */
package dark;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenHandler {
    private final DriverSessionRepository fcmTokenStore;
    /**
     * Supplies the timestamp attached to the held token when it is wrapped.
     */
    private final Timestamped analyticsTracker;
    /**
     * Only used to read the retry count for token generation.
     */
    private final ConversationViewModel tokenRepository;
    private final FcmTokenManager fcmTokenUseCase;
    public static final Companion EMPTY = new Companion((DefaultConstructorMarker) null);

    public FcmTokenHandler(FcmTokenManager fcmTokenManager, DriverSessionRepository bookingRepository3, ConversationViewModel remoteConfig, Timestamped clock) {
        this.fcmTokenUseCase = fcmTokenManager;
        this.fcmTokenStore = bookingRepository3;
        this.tokenRepository = remoteConfig;
        this.analyticsTracker = clock;
    }

    // Emits the stored token if it is not blank, then a freshly generated one.
    public final Observable<FcmState> handleToken() {
        // Observable.just reads getFcmToken when handleToken is called, not at subscription, so a
        // later subscription still sees the token held at call time; the timestamp, by contrast,
        // is taken when the value is emitted.
        Observable map = Observable.just(this.fcmTokenUseCase.getFcmToken()).map((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return toFcmToken((String) o);
            }

            public final FcmToken toFcmToken(String token) {
                return new FcmToken(token, analyticsTracker.getTimestamp());
            }
        }).filter((Predicate) NonBlankTokenFilter.INSTANCE).concatWith((ObservableSource) fetchFcmToken()).doOnNext((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onToken((FcmToken) o);
            }

            public final void onToken(FcmToken fcmToken) {
                // The token is flagged unsynced before fcmTokenStore saves it, for both the held
                // token and a new one.
                fcmTokenUseCase.markTokenUnsynced();
                fcmTokenStore.saveFcmToken(fcmToken.getToken());
            }
        }).map((Function) FcmRequestedMapper.INSTANCE).onErrorReturn((Function) FcmRequestedFailureMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "Observable.just(fcmToken\u2026estedFailed(it.message) }");
        return map;
    }

    private final Observable<FcmToken> fetchFcmToken() {
        // retry(n) resubscribes after up to n failures, so with the default of 3, generation is
        // attempted at most four times before the error passes on; the count is read once, when
        // the chain is built.
        Observable<FcmToken> observable3 = this.fcmTokenUseCase.generateToken().retry(this.tokenRepository.getLong("fcm_token_retry_count", 3L)).doOnSuccess((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                persistToken((FcmToken) o);
            }

            public final void persistToken(FcmToken fcmToken) {
                // Only generated tokens go through saveToken; the held token is not saved back
                // here.
                fcmTokenUseCase.saveToken(fcmToken.getToken());
            }
        }).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable3, "fcmTokenUseCase\n        \u2026          .toObservable()");
        return observable3;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static abstract class FcmState {
        private FcmState() {
        }

        public FcmState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class FcmRequested extends FcmState {
            private final FcmToken token;

            public final FcmToken getFcmToken() {
                return this.token;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof FcmRequested) {
                        FcmRequested fcmRequested = (FcmRequested) obj;
                        // Tokens compare with a null-safe check, and a null token hashes to 0, so
                        // equals and hashCode agree.
                        return Intrinsics.areEqual((Object) this.token, (Object) fcmRequested.token);
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                FcmToken fcmToken = this.token;
                if (fcmToken != null) {
                    return fcmToken.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "FcmRequested(fcmToken=" + this.token + ")";
            }

            public FcmRequested(FcmToken fcmToken) {
                super((DefaultConstructorMarker) null);
                this.token = fcmToken;
            }
        }

        public static final class FcmRequestedFailed extends FcmState {
            private final String message;

            public final String getMessage() {
                return this.message;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof FcmRequestedFailed) {
                        FcmRequestedFailed fcmRequestedFailed = (FcmRequestedFailed) obj;
                        // Two failures are equal when their messages match, including when both
                        // are null.
                        return Intrinsics.areEqual((Object) this.message, (Object) fcmRequestedFailed.message);
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.message;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "FcmRequestedFailed(message=" + this.message + ")";
            }

            public FcmRequestedFailed(String str) {
                super((DefaultConstructorMarker) null);
                this.message = str;
            }
        }
    }
}
