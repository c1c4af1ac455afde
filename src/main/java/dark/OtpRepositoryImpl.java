/*
 * Wraps two verification-code endpoints as Rx streams: postOtpValidation sends the entered code
 * with its token, and fetchOtpResult asks for a retry with a token. Both subscribe on the io
 * scheduler and send any error through ErrorHandler4.toNetworkError. The anonymous handlers reach
 * the private error mapper through the static getErrorMapper accessor.
 */
package dark;

import com.obvaria.driver.network.networkErrorHandler.NetworkError;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements OtpValidationApi over VerificationCodeApi. Every request failure is rewritten into a new
 * Throwable whose message is the mapped network error text.
 */
public final class OtpRepositoryImpl implements OtpValidationApi {
    private final VerificationCodeApi api;

    private final ErrorHandler4 errorMapper;


    public OtpRepositoryImpl(VerificationCodeApi api, ErrorHandler4 errorMapper) {
        this.api = api;
        this.errorMapper = errorMapper;
    }

    @Override
    public Completable postOtpValidation(String activityId, String routeId, String otp, String verificationToken) {
        // subscribeOn(io) moves the request off the caller's thread. onErrorResumeNext catches
        // failures of the request itself. The new Throwable is built from the message alone, so
        // the original failure is not kept as its cause.
        Completable completable = this.api.validateVerificationCode(activityId, routeId, new OtpValidationRequest(otp, verificationToken)).subscribeOn(Schedulers.io()).onErrorResumeNext((Function) new Function() {
            @Override
            public Object apply(Object error) {
                return mapError((Throwable) error);
            }

            // Replaces the raw failure with one that carries the readable network error message.
            public final Completable mapError(Throwable it) {
                NetworkError networkError = OtpRepositoryImpl.getErrorMapper(OtpRepositoryImpl.this).toNetworkError(it);
                return Completable.error(new Throwable(networkError.getErrorMessage()));
            }
        });

        // Kotlin null check on the assembled chain; the string is only the diagnostic message used
        // if the value were null.
        Intrinsics.checkNotNullExpressionValue(completable, "otpValidationEndPoints.v…e))\n                    }");
        return completable;
    }

    @Override
    public Single<OtpValidationEnvelope> fetchOtpResult(String token) {
        // Same error mapping as postOtpValidation, but typed as Single, so a successful call emits
        // the OtpValidationEnvelope from the retry endpoint.
        Single<OtpValidationEnvelope> single = this.api.retryOtp(new OtpRetryRequest(token)).subscribeOn(Schedulers.io()).onErrorResumeNext((Function) new Function() {
            @Override
            public Object apply(Object error) {
                return mapError((Throwable) error);
            }

            public final Single<OtpValidationEnvelope> mapError(Throwable it) {
                String message = OtpRepositoryImpl.getErrorMapper(OtpRepositoryImpl.this).toNetworkError(it).getErrorMessage();
                return Single.error(new Throwable(message));
            }
        });

        Intrinsics.checkNotNullExpressionValue(single, "otpValidationEndPoints.r…e))\n                    }");
        return single;
    }

    /**
     * Static accessor that lets the anonymous Function classes read the enclosing instance's
     * private errorMapper.
     */
    public static final ErrorHandler4 getErrorMapper(OtpRepositoryImpl repository) {
        return repository.errorMapper;
    }
}
