/*
 * Builds the OTP request bodies from the country code and phone number fixed at construction and
 * sends them through the two Retrofit APIs. Each response is mapped to a domain result.
 */
package dark;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class OtpRepository {
    private final OtpApi otpApi;

    private final ResendOtpApi resendOtpApi;

    private final String countryCode;

    private final String phoneNumber;

    private final InputTypeProvider schedulerProvider;

    public OtpRepository(OtpApi otpApi, ResendOtpApi resendOtpApi, String countryCode, String phoneNumber, InputTypeProvider schedulerProvider) {
        this.otpApi = otpApi;
        this.resendOtpApi = resendOtpApi;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.schedulerProvider = schedulerProvider;
    }

    public final Single<OtpState> requestOtp(String clientSecret, String clientId) {
        // The request runs on the provider's primary scheduler and emits on its UI scheduler.
        Single single = otpApi.requestLogin(new GoIdLoginOtpRequest(countryCode, phoneNumber, clientId, clientSecret)).map(OtpRequestedMapper.INSTANCE).subscribeOn(schedulerProvider.createPrimary()).observeOn(schedulerProvider.ui());
        Intrinsics.checkNotNullExpressionValue(single, "otpApi\n                .\u2026n(schedulerProvider.ui())");

        return single;
    }

    public final Single<AuthResult> validateOtp(String otp, String otpToken) {
        // The login type and the "car" app-type keys are fixed here. Only the otp and the token
        // from the earlier request vary per call.
        ValidateOtpRequest2 request = new ValidateOtpRequest2(countryCode, phoneNumber, LoginType.OTP.toString(), AppTypeResolver.INSTANCE.getAppTypeKeys("car"), new ValidateOtpData2(otp, otpToken));
        Single single = otpApi.validateOtp(request).map(OtpValidatedMapper.INSTANCE).subscribeOn(schedulerProvider.createPrimary()).observeOn(schedulerProvider.ui());
        Intrinsics.checkNotNullExpressionValue(single, "otpApi.validateOtp(reque\u2026n(schedulerProvider.ui())");

        return single;
    }

    public final Single<ResendOtpResult> resendOtp(String otpToken) {
        // Unlike the two calls above, no schedulers are applied, so callers choose the threads.
        Single single = resendOtpApi.resendOtp(new ResendOtpRequest(otpToken)).map(ResendOtpMapper.instance);
        Intrinsics.checkNotNullExpressionValue(single, "resendOtpApi.resendOtp(R\u2026it.data.state.duration) }");

        return single;
    }
}
