/*
 * OkHttp interceptor that copies each outgoing request, adds the device model, the manufacturer
 * and the driver's FCM token as headers, and passes the copy down the chain.
 */
package dark;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DeviceHeaderInterceptor implements Interceptor {
    private final DriverProfilePrefs driverProfilePrefs;
    private DeviceInfo3 deviceInfo;

    public DeviceHeaderInterceptor(DriverProfilePrefs driverProfilePrefs, DeviceInfo3 deviceInfo) {
        this.driverProfilePrefs = driverProfilePrefs;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Values are read on every request, so a token refreshed in the prefs shows up on the next
        // call without rebuilding the interceptor.
        String fcmToken = driverProfilePrefs.getFcmToken();
        String manufacturer = deviceInfo.getManufacturer();
        String model = deviceInfo.getDeviceName();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with both values.
        return chain.proceed(
            request.newBuilder()
                .addHeader("X-PhoneModel", model)
                .addHeader("X-PhoneMake", manufacturer)
                .addHeader("", fcmToken)
                .build());
    }
}
