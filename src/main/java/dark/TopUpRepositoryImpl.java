/*
 * Top-up repository that wraps each endpoint call in a request object where needed and moves the
 * resulting Single onto the RxJava io scheduler. The thread on which results are observed is left
 * to callers. No request runs until a caller subscribes. Availability comes from a feature toggle,
 * not the network.
 */
package dark;

import okhttp3.ResponseBody;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpRepositoryImpl implements TopUpRepo {
    private final FeatureToggles featureFlags;
    private final TopUpApi topUpEndpoint;

    public TopUpRepositoryImpl(TopUpApi topUpApi, FeatureToggles featureToggles) {
        this.topUpEndpoint = topUpApi;
        this.featureFlags = featureToggles;
    }

    @Override
    public Single<VerifyGoPayTopUpEntity> getTopUpInfo(String str) {
        // The order number goes to the endpoint unchanged. subscribeOn only sets where the request
        // runs once it is subscribed.
        Single<VerifyGoPayTopUpEntity> subscribeOn = this.topUpEndpoint.getTopUpInfo(str).subscribeOn(Schedulers.io());
        // Kotlin null check on the chained result; a null would raise an exception that carries
        // this expression text.
        Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "topUpEndpoint\n          \u2026scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    @Override
    public Single<TopUpConfirmEntity> initiateGoPayTopUp(double d, String str) {
        // The method takes the amount first, but the request constructor takes the order number
        // first, so the arguments are swapped here.
        Single<TopUpConfirmEntity> subscribeOn = this.topUpEndpoint.initiateTopUp(new TopUpConfirmRequest(str, d)).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "topUpEndpoint\n          \u2026scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    @Override
    public Single<ResponseBody> legacyResendOtp(String str) {
        // The legacy resend posts only the OTP token and returns the raw, unparsed response body.
        Single<ResponseBody> subscribeOn = this.topUpEndpoint.retryOtpLegacy(new TopUpRetryOtpRequest(str)).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "topUpEndpoint\n          \u2026scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    @Override
    public Single<ResponseBody> legacyTopUp(String str, double d, String str2, String str3) {
        // The legacy path returns the raw body, whereas topUp below posts the same request shape
        // and returns a parsed TopUpResponse.
        Single<ResponseBody> subscribeOn = this.topUpEndpoint.postTopUp(new TopUpOTPRequest(str, d, str2, str3)).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "topUpEndpoint\n          \u2026scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    @Override
    public Single<TopUpResponse> topUp(String str, double d, String str2, String str3) {
        Single<TopUpResponse> subscribeOn = this.topUpEndpoint.postTopUpForResult(new TopUpOTPRequest(str, d, str2, str3)).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "topUpEndpoint\n          \u2026scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    @Override
    public Single<ResendOtpResponse> resendOtp(String str) {
        // The non-legacy resend wraps the token in a different request type and yields a parsed
        // response.
        Single<ResendOtpResponse> subscribeOn = this.topUpEndpoint.retryOtp(new ResendOtpRequest(str)).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "topUpEndpoint.resendOtp(\u2026scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    @Override
    public boolean isTopUpAvailable() {
        // Queried on every call, not cached in this class.
        return this.featureFlags.isEnabled("ulysses_topup");
    }
}
