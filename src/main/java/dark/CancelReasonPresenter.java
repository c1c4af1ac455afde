package dark;

import org.greenrobot.eventbus.EventBus;

/**
 * Cancels a booking with the reason picked in the cancel-reason dialog. The plain cancel goes
 * first; when the server no longer finds the booking under the driver, the driver-side cancel is
 * tried with the same reason, and when that finds nothing either the screen reloads its booking.
 */
public class CancelReasonPresenter extends BasePresenter6<DriverStatusView> {
    private final BookingRepository4 driver;
    private final DriverStatusService driverStatusService;
    private final EventBus eventBus;
    private final FirebaseConfigService firebaseConfigService;
    private final DeviceInfo3 androidUtils;
    private final DriverPreferencesService driverPreferencesService;

    public CancelReasonPresenter(DriverStatusView view, BookingRepository4 driver, DriverStatusService driverStatusService,
                                 EventBus eventBus, FirebaseConfigService firebaseConfigService, DeviceInfo3 androidUtils,
                                 DriverPreferencesService driverPreferencesService) {
        this.driver = driver;
        this.driverStatusService = driverStatusService;
        this.eventBus = eventBus;
        this.firebaseConfigService = firebaseConfigService;
        this.androidUtils = androidUtils;
        this.driverPreferencesService = driverPreferencesService;
        attachView(view);
    }

    /**
     * The view answers with the reason it holds (goOffline on the dialog).
     */
    public void confirmCancel(BookingBase booking) {
        getView().goOffline();
    }

    public void cancelBooking(BookingBase booking, int reasonId, String reason) {
        getView().showLoading14();
        addSubscription(driver.fetchFareQuote(booking, new CancellationRequest(reasonId, reason), new CancelCallback() {
            @Override
            public void onComplete() {
                getView().hideLoading11();
                getView().showLoading2();
            }
        }));
    }

    public void cancelBookingById(BookingBase booking, int reasonId, String reason) {
        getView().showLoading14();
        addSubscription(driver.fetchFareEstimate(booking, new CancellationRequest(reasonId, reason), new CancelCallback() {
            @Override
            public void onComplete() {
                getView().hideLoading11();
                getView().refresh();
            }
        }));
    }

    /**
     * A cancelled booking makes the driver available again and closes the dialog; a booking that
     * the server sends back instead is opened; a failure shows its message.
     */
    private abstract class CancelCallback implements BookingCallback<String> {
        @Override
        public void onSuccess(String cancellationReasonId) {
            getView().hideLoading11();
            addSubscription(driverStatusService.setDriverStatus("Available"));
            getView().hideLoading2();
        }

        @Override
        public void onError(BookingBase booking) {
            getView().hideLoading11();
            getView().showDriverStatus(booking);
        }

        @Override
        public void onFailure(String message) {
            getView().hideLoading11();
            getView().onDriverStatus(message);
        }
    }
}
