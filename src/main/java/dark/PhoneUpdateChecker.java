/*
 * Asks the tier API whether a phone update applies to the stored driver and reports the answer
 * through a ResultCallback3. It also broadcasts the answer as a StatusEvent on the EventBus. The
 * request runs on the io scheduler with results delivered on the Android main thread, and the
 * returned Subscription lets the caller cancel it.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import org.greenrobot.eventbus.EventBus;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneUpdateChecker {
    private TierApi networkService;
    private DriverProfilePrefs tokenStore;
    private EventBus sessionStore;

    public PhoneUpdateChecker(TierApi networkService2, DriverProfilePrefs tokenStore2, EventBus sessionStore2) {
        this.networkService = networkService2;
        this.tokenStore = tokenStore2;
        this.sessionStore = sessionStore2;
    }

    public Subscription fetchPhoneUpdateStatus(final ResultCallback3<PhoneUpdateStatusResponse> callback) {
        // The request key is the stored profile's id passed through StringFormatter.formatName.
        return this.networkService.getTier(StringFormatter.formatName(this.tokenStore.getProfile().getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ApiResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ApiResponse response) {
                handleResponse(response);
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures reach the callback as an error message string built via
                // NetworkError, not as the throwable.
                ErrorResponse4 errorResponse = new NetworkError(e).getErrorResponse();
                callback.onError(errorResponse.getErrorMessage());
            }

            public void handleResponse(ApiResponse apiResponse) {
                // A successful response without data counts as status false, and in both success
                // cases the StatusEvent is posted before the callback runs. A failed response
                // reports the detail message of its first error.
                if (apiResponse.success) {
                    if (apiResponse.data != null) {
                        PhoneUpdateStatusResponse status = new PhoneUpdateStatusResponse(apiResponse.data.status);
                        PhoneUpdateChecker.this.sessionStore.post(new StatusEvent(status.status));
                        callback.onSuccess(status);
                    } else {
                        PhoneUpdateStatusResponse status2 = new PhoneUpdateStatusResponse(false);
                        PhoneUpdateChecker.this.sessionStore.post(new StatusEvent(status2.status));
                        callback.onSuccess(status2);
                    }
                } else {
                    callback.onError(apiResponse.errors.get(0).detailMessage);
                }
            }
        });
    }
}
