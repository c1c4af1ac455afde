package dark;

import okhttp3.ResponseBody;

/**
 * Exposes both the legacy and the current top-up calls. In TopUpGatewayImpl, startGoPayTopUp and
 * topUp require an active booking.
 */
public interface TopUpGateway {

    public crc<TopUpResponse> topUp(double amount, String orderId, String otp);

    public crc<String> resendLegacyOtp(String orderId, String pin, String phone);

    public crc<TopUpConfirmEntity> startGoPayTopUp(double amount);

    public crc<ResponseBody> legacyTopUp(double amount, String orderId, String otp, String pin, String phone);

    public crc<ResendOtpResponse> resendOtp(String orderId);

    public boolean isTopUpAvailable();

    public boolean isTopUpEnabled(int serviceType);

    public crc<Double> getMaximumTopUp(String orderId);

    public crc<cxa<Double, String>> initiateGoPayTopUp(double amount, String orderId, String phone);

}
