/*
 * Runs a top-up that needs an OTP. confirmTopUp builds the code typed into the form and sends it,
 * with the fixed amount and the otp string held since construction, through the gateway's legacy
 * top-up. On success it updates the view and posts a TopUpSnapshotEvent on the EventBus describing
 * the driver, vehicle, location, device value and booking. verifyOtp asks the gateway to resend
 * the legacy OTP and shows the returned string, and goOnline sets the driver status to
 * "Available". All results are observed on the Android main thread, and each subscription goes
 * through addSubscription.
 */
package dark;

import com.obvaria.driver.network.NetworkError;

import okhttp3.ResponseBody;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import rx.subscriptions.Subscriptions;

public class GoPayOtpPresenter extends BasePresenter6 {

    private BookingRepository4 driver;
    private DriverStatusService driverStatusService;
    private TopUpGateway topUpUsecase;
    private OtpForm otpForm;
    private final DeviceInfo3 androidUtils;
    private final DriverProfilePrefs driverProfileService;
    /**
     * Set once at construction and sent with both the top-up and the resend requests; it is
     * separate from the digits typed into the form.
     */
    private String otp;
    private OtpView view;
    private BookingBase order;
    private final EventBus eventBus;
    private double amount;
    private UrlConfig deviceInfoUsecase;

    public GoPayOtpPresenter(OtpView view, BookingRepository4 driver, OtpForm otpForm, double amount, BookingBase order, DriverStatusService driverStatusService, DeviceInfo3 androidUtils, DriverProfilePrefs driverProfileService, EventBus eventBus, String otp, TopUpGateway topUpUsecase, UrlConfig deviceInfoUsecase) {
        this.view = view;
        this.driver = driver;
        this.otpForm = otpForm;
        this.amount = amount;
        this.order = order;
        this.driverStatusService = driverStatusService;
        this.androidUtils = androidUtils;
        this.driverProfileService = driverProfileService;
        this.eventBus = eventBus;
        this.otp = otp;
        this.topUpUsecase = topUpUsecase;
        this.deviceInfoUsecase = deviceInfoUsecase;
    }

    public void confirmTopUp() {
        // Builds the entered code from the form's four digit getters. It becomes the first otp
        // argument of legacyTopUp, and the stored otp field is the second.
        String otp = otpForm.getDigit1() + otpForm.getDigit2() + otpForm.getDigit3() + otpForm.getDigit4();
        submitTopUp(otp);
    }

    private void submitTopUp(String otp) {
        view.showLoading14();
        // Two loading calls are made before the request, but only hideLoading11 runs on either
        // outcome.
        view.showLoading8();

        topUpUsecase.legacyTopUp(amount, order.customerName, otp, this.otp, driverProfileService.getDriverId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading11();
                        // The error is cast to NetworkError and its message is passed to
                        // onDriverStatus.
                        NetworkError networkError = (NetworkError) e;
                        view.onDriverStatus(networkError.getMessage());
                    }

                    @Override
                    public void onSuccess(ResponseBody response) {
                        onTopUpSuccess(response);
                    }

                    public void onTopUpSuccess(ResponseBody response) {
                        view.hideLoading11();
                        // The amount reaches the view as text through String.valueOf, so 50000.0
                        // becomes "50000.0".
                        view.showError(String.valueOf(amount));

                        // The snapshot is built only after a successful response, so a failed
                        // top-up posts no event.
                        TopUpSnapshot snapshot = buildTopUpSnapshot(amount);
                        eventBus.post(new TopUpSnapshotEvent(snapshot));
                    }

                    @Override
                    public void onSubscribe(Disposable handle) {
                        addSubscription(Subscriptions.create(handle::dispose));
                    }
                });
    }

    private TopUpSnapshot buildTopUpSnapshot(double topUpValue) {
        TopUpSnapshot snapshot;
        DriverProfileEntity profile = driverProfileService.getProfile();
        // The value kept as deviceId comes from getBaseUrl, and a null is replaced by "N/A" when
        // the snapshot is built.
        String deviceId = deviceInfoUsecase.getBaseUrl();
        // getLastLocation is called once per coordinate, so latitude and longitude come from
        // separate calls. getDriverInfo is dereferenced without a check.
        snapshot = new TopUpSnapshot(profile.getId(), profile.getVehicleType(), order.serviceType,
                driver.getLastLocation().latitude, driver.getLastLocation().longitude,
                deviceId != null ? deviceId : "N/A",
                androidUtils.isGpsEnabled(), order.customerName, order.getDriverInfo().fullName, topUpValue);
        return snapshot;
    }


    /**
     * Calls resendLegacyOtp with the booking's customer name, the stored otp and the driver id.
     * The string it returns is shown with showSuccess, and the stored otp field is not changed,
     * because the callback parameter only shadows it.
     */
    public void verifyOtp() {
        view.showLoading14();

        topUpUsecase.resendLegacyOtp(order.customerName, otp, driverProfileService.getDriverId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading11();
                        NetworkError networkError = (NetworkError) e;
                        view.onDriverStatus(networkError.getMessage());
                    }

                    @Override
                    public void onSuccess(String otp) {
                        onOtpVerified(otp);
                    }

                    public void onOtpVerified(String otp) {
                        view.hideLoading11();
                        view.showSuccess(otp);
                    }

                    @Override
                    public void onSubscribe(Disposable handle) {
                        // Wrapping the Disposable in an RxJava 1 Subscription lets unsubscribing
                        // the wrapper dispose the request.
                        addSubscription(Subscriptions.create(handle::dispose));
                    }
                });
    }

    public void goOnline() {
        updateDriverStatus("Available");
        // The status request is not awaited, so hideLoading6 runs at once rather than when the
        // request completes.
        view.hideLoading6();
    }

    private void updateDriverStatus(String status) {
        addSubscription(driverStatusService.setDriverStatus(status));
    }
}
