package dark;

import com.obvaria.driver.network.networkErrorHandler.NetworkError;

/**
 * Implements OtpValidationApi over OtpApi2. Every request failure is rewritten into a new
 * Throwable whose message is the mapped network error text.
 */
public final class OtpRepositoryImpl implements OtpValidationApi {
    private final OtpApi2 api;

    private final ErrorHandler4 errorMapper;


    public OtpRepositoryImpl(OtpApi2 api, ErrorHandler4 errorMapper) {
        this.api = api;
        this.errorMapper = errorMapper;
    }

    @Override
    public cqv postOtpValidation(String activityId, String routeId, String otp, String verificationToken) {
        // Only the error message survives the rewrite. The original exception and its type are not
        // carried in the new Throwable.
        cqv completable = this.api.validateVerificationCode(activityId, routeId, new OtpValidationRequest(otp, verificationToken)).ı(cwz.ι()).ɩ((crB) new crB() {
            @Override
            public Object apply(Object error) {
                return mapError((Throwable) error);
            }

            // Replaces the raw failure with one that carries the readable network error message.
            public final cqv mapError(Throwable it) {
                NetworkError networkError = OtpRepositoryImpl.getErrorMapper(OtpRepositoryImpl.this).toNetworkError(it);
                return cqv.ı(new Throwable(networkError.getErrorMessage()));
            }
        });

        czF.ı(completable, "otpValidationEndPoints.v…e))\n                    }");
        return completable;
    }

    @Override
    public crc<OtpValidationEnvelope> fetchOtpResult(String token) {
        // This applies the same failure rewrite as postOtpValidation to the retry call, which
        // yields an OtpValidationEnvelope.
        crc<OtpValidationEnvelope> single = this.api.retryOtp(new OtpRetryRequest(token)).ɩ(cwz.ι()).Ӏ((crB) new crB() {
            @Override
            public Object apply(Object error) {
                return mapError((Throwable) error);
            }

            public final crc<OtpValidationEnvelope> mapError(Throwable it) {
                String message = OtpRepositoryImpl.getErrorMapper(OtpRepositoryImpl.this).toNetworkError(it).getErrorMessage();
                return crc.ɩ(new Throwable(message));
            }
        });

        czF.ı(single, "otpValidationEndPoints.r…e))\n                    }");
        return single;
    }

    /**
     * The anonymous mappers above use this static accessor to reach the private errorMapper field.
     */
    public static final ErrorHandler4 getErrorMapper(OtpRepositoryImpl repository) {
        return repository.errorMapper;
    }
}
