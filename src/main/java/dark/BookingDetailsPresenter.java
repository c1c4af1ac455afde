/*
 * Handles a booking on the details screen and drives a BookingScreen view. handleBookingStatus
 * picks a screen state from the booking's serviceType. requestBooking accepts the booking, and
 * cancelBooking rejects it through BookingRepository4. After a successful accept it posts a
 * BidAcceptedEvent, sets the driver status to "OTW_Pickup", fetches the active booking and marks
 * it ACCEPTED in OrderStatusTracker. Cancelling marks the order CANCELLED before the reject call.
 * BidEvent and BookingDetailsEvent are posted to the EventBus with an experiment string taken from
 * bidExperimentPaymentKey. destroy releases ActiveBookingHandler before the base teardown.
 */
package dark;

import android.content.res.Resources;
import org.greenrobot.eventbus.EventBus;
import rx.Subscription;

public class BookingDetailsPresenter extends BasePresenter6<BookingScreen> {
    private final ActiveBookingHandler activeBookingHandler;
    private final Resources resources;
    private BookingOrderService bookingService;
    private BookingRepository4 driver;
    private final DriverStatusService driverStatusService;
    private VehicleTypeHelper clock;
    private DriverProfilePrefs driverProfileService;
    private DeviceInfo3 androidUtils;
    private EventBus eventBus;
    private AnalyticsPreferences analyticsPreferencesService;
    private DriverPreferencesService driverPreferencesService;
    private AnalyticsEvents heartbeat;
    /**
     * Must be non-null, because getBidExperimentValue calls equals on it.
     */
    private final String bidExperimentPaymentKey;
    private FirebaseConfigService firebaseConfigService;
    /**
     * Read only in getFormattedAddress, and only for cancelled bookings, keyed by order number.
     */
    private ParkingFeeStore addressFormatter;
    private UrlConfig deviceInfo;

    public BookingDetailsPresenter(Resources resources, BookingOrderService bookingService,
                                   BookingRepository4 driver, DriverStatusService driverStatusService,
                                   VehicleTypeHelper clock, ActiveBookingHandler activeBookingHandler,
                                   DriverProfilePrefs driverProfileService, DeviceInfo3 androidUtils,
                                   EventBus eventBus, AnalyticsPreferences analyticsPreferencesService,
                                   DriverPreferencesService driverPreferencesService, AnalyticsEvents heartbeat,
                                   String bidExperimentPaymentKey, FirebaseConfigService firebaseConfigService,
                                   ParkingFeeStore addressFormatter, UrlConfig deviceInfo) {
        this.resources = resources;
        this.bookingService = bookingService;
        this.driver = driver;
        this.driverStatusService = driverStatusService;
        this.clock = clock;
        this.activeBookingHandler = activeBookingHandler;
        this.driverProfileService = driverProfileService;
        this.androidUtils = androidUtils;
        this.eventBus = eventBus;
        this.analyticsPreferencesService = analyticsPreferencesService;
        this.driverPreferencesService = driverPreferencesService;
        this.heartbeat = heartbeat;
        this.bidExperimentPaymentKey = bidExperimentPaymentKey;
        this.firebaseConfigService = firebaseConfigService;
        this.addressFormatter = addressFormatter;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Each listed serviceType maps to one view state, and any other value falls to showRetry. E.g.
     * 34 posts an update request, dismisses the dialog and shows the booking actions, while 19
     * shows the cancelled state.
     */
    public void handleBookingStatus(BookingInfo2 booking) {
        int serviceType = booking.serviceType;
        switch (serviceType) {
            case 34:
            case 35:
            case 36:
            case 37:
            case 23:
                // The update request is built and posted before the dialog is dismissed and the
                // actions are shown.
                UpdateBookingRequest updateRequest = createBooking(booking);
                eventBus.post(new UpdateRequestEvent(updateRequest));

                getView().dismissDialog();

                showBookingActions(booking);
                return;
            case 19:
            case 43:
            case 13:
                getView().showCancelled();
                return;
            // Gives the same result as 19, 43 and 13, but is kept as its own case.
            case 24:
                getView().showCancelled();
                return;
            case 1:
                getView().showEmptyState();
                return;
            case 14:
                getView().showClosed();
                return;
            case 38:
                getView().showEmptyState();
                return;
            // Any serviceType not listed above, including 0, shows the retry option.
            default:
                getView().showRetry();
        }
    }

    /**
     * If both origin and destination are present, progress is hidden; if either is null, the retry
     * option is hidden instead.
     */
    public void showBookingActions(BookingInfo2 booking) {
        if (booking.origin != null && booking.destination != null) {
            getView().hideProgress();
        } else {
            getView().hideRetry();
        }
    }

    public void requestBooking(final BookingInfo2 booking) {
        // Whole seconds, e.g. 12_345 ms becomes 12; stored before the accept call starts.
        long endTime = System.currentTimeMillis() / 1000;
        analyticsPreferencesService.setEndTime(endTime);
        // The request indicator shown here is hidden again on failure in the callback, or later in
        // fetchActiveBooking on success.
        getView().showBookingRequest();

        Subscription acceptBooking = bookingService.acceptBooking(booking, new ResultCallback3<Void>() {
            @Override
            public void onSuccess(Void response) {
                onRequested(response);
            }

            @Override
            public void onFailure(String message) {
                getView().hideBookingRequest();
                getView().showMessage(message);
            }

            // Order of steps: the bid request is built and posted first, then the tracked status
            // update starts, then the active-booking fetch runs without waiting for the status
            // call.
            public void onRequested(Void response) {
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

    /**
     * Profile, location, GPS, network and auto-bid are read at call time, so the request reflects
     * the moment the accept succeeded.
     */
    private BidRequest buildBidRequest(BookingInfo2 booking, Integer duration) {
        DriverProfileEntity driverProfile = driverProfileService.getProfile();

        String deviceId = deviceInfo.getBaseUrl();
        // A null base URL is sent as the literal "N/A".
        if (deviceId == null) deviceId = "N/A";
        // booking.paymentType3 goes to the Integer overload, so a null value combined with a
        // payment experiment key gives "".
        return booking.toCreateRequest(
                driverProfile.getId(),
                driver.getLastLocation(),
                driverProfile.getVehicleType(),
                duration,
                androidUtils.isGpsEnabled(),
                deviceId,
                driverPreferencesService.getAutoBid(),
                androidUtils.getNetworkType(),
                getBidExperimentValue(booking.paymentType3));
    }

    /**
     * Unlike the bid request, the update carries only the driver id, last location, GPS state and
     * network type.
     */
    private UpdateBookingRequest createBooking(BookingInfo2 booking) {
        String driverId = driverProfileService.getProfile().getId();
        return booking.toUpdateRequest(
                driverId,
                driver.getLastLocation(),
                androidUtils.isGpsEnabled(),
                androidUtils.getNetworkType());
    }

    public void cancelBooking(final BookingInfo2 booking) {
        getView().showBookingRequest();

        // The tracker is set to CANCELLED for the order number before the reject request is sent.
        OrderStatusTracker.getInstance().updateStatus(booking.orderNumber, OrderStatusTracker.OrderStatus.CANCELLED, null);

        Subscription cancelRequest = driver.rejectBooking(booking, new ResultCallback3<Void>() {
            @Override
            public void onSuccess(Void response) {
                onRejected(response);
            }

            // On success, both the request indicator and the empty state are hidden.
            public void onRejected(Void response) {
                getView().hideBookingRequest();
                getView().hideEmptyState();
            }

            @Override
            public void onFailure(String message) {
                getView().hideBookingRequest();
                getView().showMessage(message);
            }
        });
        addSubscription(cancelRequest);
    }

    /**
     * Does nothing unless bookingId matches currentDriver. Tracking happens even when the view is
     * detached, but the message is shown only while the view is attached.
     */
    public void handleSelfKilled(ParticipantId bookingId, Participant currentDriver) {
        if (bookingId.matches(currentDriver)) {
            heartbeat.trackEvent("Self Kill Displayed Booking", currentDriver);
            if (getView() != null) {
                getView().showMessage(resources.getString(R.string.error_booking_got_cancelled_by_other_source));
            }
        }
    }

    private void fetchActiveBooking() {
        activeBookingHandler.fetchActiveBooking(new ResultCallback3<BookingBase>() {
            @Override
            public void onSuccess(BookingBase booking) {
                handleBooking(booking);
            }

            @Override
            public void onFailure(String errorMessage) {
                if (getView() != null) {
                    getView().hideBookingRequest();
                    getView().showMessage(errorMessage);
                }
            }

            public void handleBooking(BookingBase booking) {
                // The tracker is updated before the view check, so it changes even after the view
                // has detached.
                OrderStatusTracker.getInstance().updateStatus(booking.customerName, OrderStatusTracker.OrderStatus.ACCEPTED, null);

                if (getView() != null) {

                    getView().hideBookingRequest();

                    // The cast depends on isGoSendInstant() being true only for ShipmentBooking,
                    // so another subtype would throw ClassCastException.
                    if (booking.isGoSendInstant()) {
                        if (getView() != null) {
                            ShipmentBooking gobidBooking = (ShipmentBooking) booking;
                            getView().showBookings(gobidBooking.getLegs());
                        }
                    } else {
                        if (getView() != null) getView().showBooking(booking);
                    }
                }
            }
        });
    }

    /**
     * Each notify method maps one signal to one view call and assumes the view is still attached.
     */
    public void notifyViewReady() {
        getView().navigateBack();
    }

    public void notifyViewStopped() {
        getView().showNewJob();
    }

    public void notifyViewPaused() {
        getView().showProgress();
    }

    public void showPaymentOptions(BookingInfo2 booking) {
        // Bookings with dynamic surge hide loading; all others show the edited state.
        if (booking.isDynamicSurgeEnabled()) {
            getView().hideLoading();
        } else {
            getView().showEdited();
        }
    }

    public void onDistanceChanged(BookingInfo2 booking) {
        // A null or non-positive surgeDistance does nothing; e.g. a value of 2 triggers
        // onBookingReceived.
        if (booking.surgeDistance != null && booking.surgeDistance > 0) {
            getView().onBookingReceived();
        }
    }

    @Override
    public void destroy() {
        // The handler is released before the base teardown, the reverse of the order in
        // AcceptBookingPresenter.
        activeBookingHandler.release();
        super.destroy();
    }

    public void logBidEvent(Participant participant, Integer duration) {
        // duration only feeds the null check, e.g. a null duration with key
        // "bid_experiment_payment_icon" gives "", and any non-null duration gives the key.
        String bidExperimentValue = getBidExperimentValue(duration);
        eventBus.post(new BidEvent(participant.getParticipantUuid(), driverPreferencesService.getAutoBid(), bidExperimentValue));
    }

    /**
     * experimentValue counts only for whether it is null when the experiment string is chosen.
     */
    public void logBookingDetails(BookingInfo2 booking, boolean isInstant, Integer experimentValue) {
        eventBus.post(new BookingDetailsEvent(
                booking.participantUuid,
                String.valueOf(booking.serviceType),
                booking.orderNumber,
                driverPreferencesService.getAutoBid(),
                isInstant,
                getBidExperimentValue(experimentValue),
                booking.isDynamicSurgeEnabled(),
                getFormattedAddress(booking)));
    }

    /**
     * Returns "" for any booking that is not cancelled; a cancelled booking gets the string
     * ParkingFeeStore holds for its order number.
     */
    public String getFormattedAddress(BookingInfo2 booking) {
        if (booking.isCancelled()) {
            return addressFormatter.getString(booking.orderNumber);
        }
        return "";
    }

    private String getBidExperimentValue(Integer duration) {
        boolean showExperiment = bidExperimentPaymentKey.equals("bid_experiment_payment_icon") || bidExperimentPaymentKey.equals("bid_experiment_payment_label");
        // With key "bid_experiment_payment_label", a null argument gives "" and 30 gives the key.
        // Any other key is always returned unchanged.
        boolean prepaymentEnabled = showExperiment && duration == null;

        return prepaymentEnabled ? "" : bidExperimentPaymentKey;
    }
}
