/*
 * Top-up operations offered to the rest of the app and implemented by TopUpGatewayImpl: network
 * actions return an RxJava Single, while isTopUpAvailable and isTopUpEnabled answer synchronously.
 */
package dark;

import okhttp3.ResponseBody;
import io.reactivex.Single;
import kotlin.Pair;

public interface TopUpGateway {

    public Single<TopUpResponse> topUp(double amount, String orderId, String otp);

    public Single<String> resendLegacyOtp(String orderId, String pin, String phone);

    public Single<TopUpConfirmEntity> startGoPayTopUp(double amount);

    public Single<ResponseBody> legacyTopUp(double amount, String orderId, String otp, String pin, String phone);

    public Single<ResendOtpResponse> resendOtp(String orderId);

    public boolean isTopUpAvailable();

    public boolean isTopUpEnabled(int serviceType);

    public Single<Double> getMaximumTopUp(String orderId);

    public Single<Pair<Double, String>> initiateGoPayTopUp(double amount, String orderId, String phone);

}
