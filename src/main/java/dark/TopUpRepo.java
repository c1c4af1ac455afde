package dark;

import okhttp3.ResponseBody;

/**
 * Argument order varies: topUp takes the booking title first, while legacyTopUp takes the order id
 * first.
 */
public interface TopUpRepo {

    crc<ResendOtpResponse> resendOtp(String otpToken);

    crc<VerifyGoPayTopUpEntity> getTopUpInfo(String orderId);

    crc<TopUpResponse> topUp(String bookingTitle, double amount, String orderId, String otpToken);

    crc<ResponseBody> legacyTopUp(String orderId, double amount, String otp, String pin);

    crc<TopUpConfirmEntity> initiateGoPayTopUp(double amount, String orderId);

    crc<ResponseBody> legacyResendOtp(String orderId);

    boolean isTopUpAvailable();
}
