/*
 * Data source for top-up requests used by TopUpGatewayImpl: each request returns an RxJava Single,
 * and isTopUpAvailable answers synchronously. Parameter order differs from TopUpGateway; for
 * example, legacyTopUp takes the order ID first.
 */
package dark;

import okhttp3.ResponseBody;
import io.reactivex.Single;

public interface TopUpRepo {

    Single<ResendOtpResponse> resendOtp(String otpToken);

    Single<VerifyGoPayTopUpEntity> getTopUpInfo(String orderId);

    Single<TopUpResponse> topUp(String bookingTitle, double amount, String orderId, String otpToken);

    Single<ResponseBody> legacyTopUp(String orderId, double amount, String otp, String pin);

    Single<TopUpConfirmEntity> initiateGoPayTopUp(double amount, String orderId);

    Single<ResponseBody> legacyResendOtp(String orderId);

    boolean isTopUpAvailable();
}
