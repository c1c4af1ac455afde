/*
 * Drives the accept step for a booking and reports the outcome to a ProfileSectionView.
 * requestBooking records an end time and asks BookingOrderService to accept the booking. On
 * success it posts a BidAcceptedEvent, sets the driver status to "OTW_Pickup", then fetches the
 * active booking through ActiveBookingHandler to decide what the view shows. The bid request
 * combines profile, location, device, network and auto-bid data with an experiment value taken
 * from bidExperimentPaymentKey. Subscriptions are registered with addSubscription from
 * BasePresenter6, and destroy releases the handler after the base teardown.
 */
package dark;

import org.greenrobot.eventbus.EventBus;
import rx.Subscription;

public class AcceptBookingPresenter extends BasePresenter6<ProfileSectionView> {
    private ActiveBookingHandler activeBookingHandler;
    private BookingOrderService bookingService;
    private DriverStatusService driverStatusService;
    private EventBus eventBus;
    private AnalyticsPreferences analyticsPreferencesService;
    private DeviceInfo3 androidUtils;
    private AnalyticsEvents heartbeat;
    private DriverPreferencesService driverPreferencesService;
    private DriverProfilePrefs driverProfileService;
    private BookingRepository4 driver;
    /**
     * Must be non-null, because getBidExperimentValue calls equals on it.
     */
    private final String bidExperimentPaymentKey;
    /**
     * Only getBaseUrl() is read from it, and that value is sent as the device id in the bid
     * request.
     */
    private UrlConfig deviceInfo;

    public AcceptBookingPresenter(ActiveBookingHandler activeBookingHandler, BookingOrderService bookingService,
                                  DriverStatusService driverStatusService, EventBus eventBus, AnalyticsPreferences
                                          analyticsPreferencesService, DeviceInfo3 androidUtils, AnalyticsEvents
                                          heartbeat, DriverPreferencesService driverPreferencesService,
                                  DriverProfilePrefs driverProfileService, BookingRepository4 driver, String
                                          bidExperimentPaymentKey, UrlConfig deviceInfo) {
        this.activeBookingHandler = activeBookingHandler;
        this.bookingService = bookingService;
        this.driverStatusService = driverStatusService;
        this.eventBus = eventBus;
        this.analyticsPreferencesService = analyticsPreferencesService;
        this.androidUtils = androidUtils;
        this.heartbeat = heartbeat;
        this.driverPreferencesService = driverPreferencesService;
        this.driverProfileService = driverProfileService;
        this.driver = driver;
        this.bidExperimentPaymentKey = bidExperimentPaymentKey;
        this.deviceInfo = deviceInfo;
    }

    public void requestBooking(final BookingInfo2 booking) {
        // Integer division truncates to whole seconds, e.g. 12_345 ms becomes 12; it is stored
        // before the accept call starts.
        long endTime = System.currentTimeMillis() / 1000;
        analyticsPreferencesService.setEndTime(endTime);

        // The returned Subscription is handed to addSubscription, so it is tied to this
        // presenter's lifecycle.
        Subscription acceptBooking = bookingService.acceptBooking(booking, new ResultCallback3<Void>() {
            @Override
            public void onSuccess(Void response) {
                onAccepted(response);
            }

            @Override
            public void onFailure(String message) {
                getView().showMessage(message);
            }

            // Order of steps: the bid request is built from the stored duration and posted first,
            // then the status update starts (its Subscription is tracked), then the active-booking
            // fetch runs without waiting for the status call.
            public void onAccepted(Void response) {
                Integer duration = analyticsPreferencesService.getDuration();
                BidRequest bidRequest = buildBidRequest(booking, duration);
                eventBus.post(new BidAcceptedEvent(bidRequest));

                Subscription driverStatus = driverStatusService.setDriverStatus("OTW_Pickup");
                addSubscription(driverStatus);

                fetchActiveBooking();
            }
        });
        addSubscription(acceptBooking);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The base teardown runs first; the handler that fetchActiveBooking uses is released after
        // it.
        activeBookingHandler.release();
    }

    private void fetchActiveBooking() {
        // Results come back through ResultCallback3, and handleBooking picks which view method
        // shows the booking.
        activeBookingHandler.fetchActiveBooking(new ResultCallback3<BookingBase>() {
            @Override
            public void onSuccess(BookingBase booking) {
                handleBooking(booking);
            }

            @Override
            public void onFailure(String errorMessage) {
                if (getView() != null) getView().showMessage(errorMessage);
            }

            public void handleBooking(BookingBase booking) {
                // There are no braces, so the null check guards the whole if/else, and neither
                // branch runs once the view is detached.
                if (getView() != null)
                    if (booking.isGoSendInstant()) {
                        // The cast depends on isGoSendInstant() being true only for
                        // ShipmentBooking instances; any other subtype would throw
                        // ClassCastException here.
                        final ShipmentBooking gobidBooking = (ShipmentBooking) booking;
                        getView().showItems(gobidBooking.getLegs());
                    } else {
                        getView().showError(booking);
                    }
            }
        });
    }

    /**
     * Profile, last location, GPS state, network type and auto-bid are read at call time, so the
     * request reflects the moment the accept succeeded.
     */
    private BidRequest buildBidRequest(BookingInfo2 booking, Integer duration) {
        DriverProfileEntity driverProfile = driverProfileService.getProfile();

        String deviceId = deviceInfo.getBaseUrl();
        // A null base URL is sent as the literal "N/A" instead of null.
        if (deviceId == null) deviceId = "N/A";
        return booking.toCreateRequest(
                driverProfile.getId(),
                driver.getLastLocation(),
                driverProfile.getVehicleType(),
                duration,
                androidUtils.isGpsEnabled(),
                deviceId,
                driverPreferencesService.getAutoBid(),
                androidUtils.getNetworkType(),
                getBidExperimentValue(booking));
    }

    /**
     * Yields "" only when the key names one of the two payment experiments and the booking has no
     * paymentType3; otherwise it returns the key, e.g. "bid_experiment_payment_icon" with a
     * non-null paymentType3 is returned unchanged.
     */
    private String getBidExperimentValue(BookingInfo2 booking) {
        boolean showExperiment = bidExperimentPaymentKey.equals("bid_experiment_payment_icon") || bidExperimentPaymentKey.equals("bid_experiment_payment_label");
        // Any other key, including one that differs only in letter case, makes showExperiment
        // false, so the key is returned as is.
        boolean prepaymentEnabled = showExperiment && booking.paymentType3 == null;

        return prepaymentEnabled ? "" : bidExperimentPaymentKey;
    }
}
