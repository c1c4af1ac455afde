/*
 * Drives a map screen for one booking. It draws pickup and drop-off routes, fetches directions and
 * cancel reasons, submits bookings and updates driver status, and sends every outcome to the view
 * from getView(). Each asynchronous call is registered through addSubscription, and every callback
 * here hides the loading indicator before it acts. Bookings arrive as BookingBase but are cast to
 * JobData to reach their pickup and drop-off parcels, so any other subtype throws
 * ClassCastException. The directions path ends in submitRideDetails, which gathers device, profile
 * and reflective values and posts a BookingCommand on the EventBus.
 */
package dark;

import android.provider.Settings;
import android.text.TextUtils;

import com.obvaria.driver.common.MyLocation;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.greenrobot.eventbus.EventBus;

public class MapPresenter extends BookingController {

    private final BookingRepository4 repository;

    private final BookingCancellationService cancellationService;

    private final EventBus eventBus;

    private final DriverStatusService driverStatusManager;

    private final DriverProfilePrefs profilePrefs;

    private DeviceInfo3 deviceInfo;

    private DriverPreferencesService statePrefs;

    private BookingApiClient bookingApiClient;

    private LastKnownLocationStore locationStore;

    /**
     * Target object for most of the reflective getters read in submitRideDetails.
     */
    private Object requestSource;
    private ConfigLoader configLoader;
    private FirebaseConfigService featureToggles;
    /**
     * Target object for the single reflective getter that yields tripLabel.
     */
    private Object tokenSource;

    /**
     * Target object for the single reflective getter that yields pickupVerified.
     */
    private Object flagSource;

    @Override
    public void setRange(int requestCode, int resultCode) {
        // Only request code 9001 is checked, and resultCode is never read. For that code the
        // roaming dialog appears only when mobile data is off.
        if (requestCode == 9001 && !deviceInfo.isMobileDataEnabled()) {
            getView().showDataRoamingDialog();
        }
    }

    /**
     * Stores each collaborator as given, with no null checks.
     */
    public MapPresenter(BookingRepository4 repository,
                        EventBus eventBus,
                        BookingCancellationService cancellationService,
                        DriverStatusService driverStatusManager,
                        DriverProfilePrefs profilePrefs,
                        DeviceInfo3 deviceInfo,
                        DriverPreferencesService statePrefs,
                        LastKnownLocationStore locationStore,
                        BookingApiClient bookingApiClient,
                        ConfigLoader configLoader,
                        FirebaseConfigService featureToggles,
                        Object requestSource,
                        Object tokenSource,
                        Object flagSource) {
        this.repository = repository;
        this.eventBus = eventBus;
        this.bookingApiClient = bookingApiClient;
        this.cancellationService = cancellationService;
        this.driverStatusManager = driverStatusManager;
        this.profilePrefs = profilePrefs;
        this.deviceInfo = deviceInfo;
        this.statePrefs = statePrefs;
        this.locationStore = locationStore;
        this.configLoader = configLoader;
        this.featureToggles = featureToggles;
        this.requestSource = requestSource;
        this.tokenSource = tokenSource;
        this.flagSource = flagSource;
    }

    @Override
    public void select(BookingBase order) {
        BookingParcel pickup = pickupOf(order);
        BookingParcel deliver = dropOffOf(order);
        getView().showRoute(pickup, deliver);
        // A null or zero priority skips the surge marker. Only a positive value, such as 1, shows
        // it.
        if (order.getPriority() != null && order.getPriority() > 0) {
            getView().showTransportSurge();
        }
        // Every selection also submits the pickup location through flag. That call shows no loader
        // of its own, but its callbacks still hide one.
        flag(order);
    }

    @Override
    public void add(BookingBase order) {
        getView().setMenuTitle();
        if (featureToggles.isDebugMode()) {
            getView().showWarningDialog();
        }
    }

    @Override
    public String getId(BookingBase order) {
        // Trims the pickup's location title. A null pickup, location or title throws
        // NullPointerException.
        return ((JobData) order).getPickup2().location.title.trim();
    }

    @Override
    public String getStatus(BookingBase order) {
        return order.getServiceName();
    }

    @Override
    public void insert(BookingBase order) {
        MyLocation lastLocation = locationStore.load();
        // Longitude is passed before latitude, which is the reverse of the LatLng built in
        // refresh. Reordering the arguments changes which coordinate LatLng3 receives.
        LatLng3 driverLatLng = new LatLng3(lastLocation.longitude, lastLocation.latitude);
        ReceiverLocationRequest request = new ReceiverLocationRequest(driverLatLng);
        JobData booking = (JobData) order;
        BookingParcel pickup = pickupOf(booking);

        // A pickup that qualifies for a direct request is shown locally, without a server call.
        // Any other pickup goes to requestBooking.
        if (canRequestDirectly(pickup)) {
            notifyPickup(booking);
        } else {
            requestBooking(request, pickup);
        }
    }

    private boolean canRequestDirectly(BookingParcel pickup) {
        // All three conditions must hold. Because && short-circuits, the pickup is queried only
        // when the remote toggle is on, and a null pickup throws at that point.
        return featureToggles.isDirectRequestEnabled() && pickup.isStarted() && pickup.isExpress();
    }

    private void notifyPickup(JobData booking) {
        BookingParcel pickup = booking.getPickup2();
        if (pickup != null) {
            LatLng3 currentLocation = locationStore.getLatLng();
            DeliveryProof deliveryProof = new DeliveryProof(StringFormatter.formatPairHeader(pickup.pickupAddress, pickup.customerName), currentLocation);
            getView().showDeliveryInfo(pickup, deliveryProof);
        }
    }

    @Override
    public void assign(PlaceFormatter place, final BookingBase order) {
        // The loader stays up until either directions callback runs.
        getView().showLoading14();

        MyLocation lastKnownLocation = locationStore.load();
        final LatLng pickupLatLng = lastKnownLocation.createLatLng();
        final LatLng placeLatLng = place.toLatLng();
        // The order's customerName field is what fetchDirections receives as its first argument.
        String apiKey = order.customerName;
        addSubscription(repository.fetchDirections(apiKey, place, new RouteView() {
            @Override
            public void drawRoute(List<LatLng> waypoints, Integer seats) {
                getView().hideLoading11();
                // When the server returns no waypoint list, a two-point line from the driver's
                // last position to the place is drawn instead. This means showPolyline and
                // fitRouteBounds always receive points.
                if (waypoints == null) {
                    waypoints = new ArrayList<>();
                    waypoints.add(pickupLatLng);
                    waypoints.add(placeLatLng);
                }
                getView().showPolyline(waypoints);
                getView().fitRouteBounds(waypoints);
                // Only the success path posts ride details. The error path in showMessage draws
                // the same fallback line but posts nothing.
                submitRideDetails(seats, order);
            }

            @Override
            public void showMessage(String message) {
                getView().hideLoading11();
                List<LatLng> waypoints = new ArrayList<>();
                waypoints.add(pickupLatLng);
                waypoints.add(placeLatLng);
                getView().showPolyline(waypoints);
                getView().onDriverStatus(message);
                // Resetting the swipe control returns it to its starting state after a failed
                // directions request.
                getView().resetSwipe();
            }
        }));
    }

    @Override
    public void refresh() {
        // Reads the position from repository rather than locationStore. A null location throws
        // NullPointerException before the camera moves.
        MyLocation myLocation = repository.getLastLocation();
        LatLng currentLatLng = new LatLng(myLocation.latitude, myLocation.longitude);
        getView().moveCamera(currentLatLng);
    }

    @Override
    public void remove(final BookingBase order) {
        getView().showLoading14();
        // Fetches the list of cancel reasons. An empty result only hides the loader, so no choices
        // appear.
        addSubscription(cancellationService.fetchBookings(new OrderListCallback<ArrayList<CancelReasonModel>>() {
            @Override
            public void onSuccess(ArrayList<CancelReasonModel> services) {
                getView().hideLoading11();
                // The pickup is read when the callback runs, not when remove was called.
                getView().showServiceChoices(services, pickupOf(order));
            }

            @Override
            public void onEmpty() {
                getView().hideLoading11();
            }

            @Override
            public void onFailure(String message) {
                getView().hideLoading11();
                getView().onDriverStatus(message);
            }
        }));
    }

    @Override
    public void unselect(BookingBase order) {
        // Posts only for orders with an unknown status. postServiceType posts whenever serviceType
        // is non-null.
        if (order.isUnknownStatus()) {
            eventBus.post(new BookingServiceTypeEvent(order.notes, order.serviceType));
        }
    }

    @Override
    public void postServiceType(BookingBase order) {
        if (order.serviceType != null) {
            eventBus.post(new BookingServiceTypeEvent(order.notes, order.serviceType));
        }
    }

    @Override
    public void clear() {
        // The status update runs asynchronously, so returnToHome is called before the update
        // completes.
        updateDriverStatus("Available");
        getView().returnToHome();
    }

    @Override
    public void load() {
        getView().showLoading14();
        // A successful config load shows the connection warning. A failure shows the server
        // message instead.
        addSubscription(configLoader.load(new ResultCallback3<ConfigResult>() {
            @Override
            public void onSuccess(ConfigResult result) {
                getView().hideLoading11();
                getView().showConnectionWarning();
            }

            @Override
            public void onFailure(String message) {
                getView().hideLoading11();
                getView().onDriverStatus(message);
            }
        }));
    }

    @Override
    public NullableValue<CustomerRating> observe() {
        // Always returns an empty value, so callers never receive a rating from this presenter.
        return NullableValue.empty();
    }

    @Override
    public void setAt(int actionType, BookingBase order) {
        // The checks run in order and the first match wins. For example, with debug mode off, a
        // pickup that has not started and a truck vehicle, the result is callNumberTwoShopping.
        switch (actionType) {
            case R.id.action_notes:
                if (featureToggles.isDebugMode()) {
                    getView().callNumberTwo();
                } else if (pickupOf(order).isStarted()) {
                    getView().dialCustomer();
                } else if (profilePrefs.isTruckVehicle()) {
                    getView().callNumberTwoShopping();
                } else {
                    getView().callNumberOneShopping();
                }
                break;
            case R.id.action_cancel_remark:
                getView().showServiceUnavailable();
                break;
            case R.id.action_redirect:
                getView().openDropOffActivity(order);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateField(String field, String value) {

    }

    @Override
    public void flag(BookingBase order) {
        BookingParcel pickup = pickupOf(order);
        // Sends the pickup location's fullName and title. Every outcome hides the loader, and only
        // onFailure also shows the retry dialog.
        addSubscription(bookingApiClient.submitForm(pickup.location.fullName, pickup.location.title, new BookingCallback<BookingBase>() {

            @Override
            public void onComplete() {
                getView().hideLoading11();
            }

            @Override
            public void onSuccess(BookingBase order) {
                getView().hideLoading11();
            }

            @Override
            public void onFailure(String t) {
                getView().hideLoading11();
                getView().showRetryDialog();
            }

            @Override
            public void onError(BookingBase order) {
                getView().hideLoading11();
            }
        }));
    }

    @Override
    public void reset() {
        // If the setting is missing, mode stays -1. That value matches no case below, so no dialog
        // appears.
        int mode = -1;
        try {
            mode = deviceInfo.getLocationMode();
        } catch (Settings.SettingNotFoundException e) {
            // no operation
        }
        handleLocationMode(mode);
    }

    private void handleLocationMode(int mode) {
        // Off, sensors-only and battery-saving modes all show the location source dialog. Any
        // other value, such as high accuracy, shows nothing.
        switch (mode) {
            case Settings.Secure.LOCATION_MODE_OFF:
            case Settings.Secure.LOCATION_MODE_SENSORS_ONLY:
                getView().showLocationSourceDialog();
                break;
            case Settings.Secure.LOCATION_MODE_BATTERY_SAVING:
                getView().showLocationSourceDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void apply(BookingBase order) {

    }

    @Override
    public void move(BookingBase order) {

    }

    @Override
    public void attach(GopayCustomerStore store, BookingBase order) {

    }

    @Override
    public String getLabel(BookingBase order) {
        return "";
    }

    @Override
    public void finish() {
        // no operation
    }

    public void requestBooking(ReceiverLocationRequest request, BookingParcel pickup) {
        getView().showLoading14();
        // The two null arguments are passed through unchanged alongside the request and pickup.
        addSubscription(bookingApiClient.processPayload(request, pickup, null, null, new BookingCallback<BookingBase>() {

            // Completion without a booking sets the driver back to Available and returns to the
            // home screen.
            @Override
            public void onComplete() {
                getView().hideLoading11();
                updateDriverStatus("Available");
                getView().returnToHome();
            }

            @Override
            public void onSuccess(BookingBase order) {
                getView().hideLoading11();
                getView().openTargetActivity(order);
            }

            @Override
            public void onFailure(String message) {
                getView().hideLoading11();
                getView().onDriverStatus(message);
            }

            @Override
            public void onError(BookingBase order) {
                getView().hideLoading11();
                // On onError the driver status becomes the booking's type, and the same target
                // screen as onSuccess opens.
                updateDriverStatus(order.getBookingType());
                getView().openTargetActivity(order);
            }
        }));
    }

    private BookingParcel pickupOf(BookingBase order) {
        // Any BookingBase that is not a JobData throws ClassCastException, and getPickup2 may
        // return null.
        return ((JobData) order).getPickup2();
    }

    private BookingParcel dropOffOf(BookingBase order) {
        return ((JobData) order).getDropOff2();
    }

    private void submitRideDetails(Integer seats, BookingBase order) {
        // Gathers profile, device, preference and reflective values into one BookingCommand.
        // A failing reflective getter, or a null returned where a primitive is cast, throws out of
        // this method and no event is posted.
        JobData booking = (JobData) order;
        DriverProfileEntity driverProfile = profilePrefs.getProfile();
        MyLocation lastKnownLocation = repository.getLastLocation();
        // requestSource supplies most of these values, while tokenSource and flagSource each
        // supply one. Every call performs its own class lookup and getMethod.
        boolean automaticPayment = (Boolean) invokeHidden(requestSource, 144, 7, '\u9bbb', "\u0131");
        String tripLabel = (String) invokeHidden(tokenSource, 158, 7, '\ue2a2', "\u0131");
        String pickupQuality = locationStore.load().getMockLocationStatus();
        boolean pickupVerified = (Boolean) invokeHidden(flagSource, 358, 7, '\ub1dd', "\u0131");
        boolean requestAllowed = (Boolean) invokeHidden(requestSource, 144, 7, '\u9bbb', "\u01c3");
        int estimatedTime = (Integer) invokeHidden(requestSource, 144, 7, '\u9bbb', "\u03b9");
        boolean rideActive = (Boolean) invokeHidden(requestSource, 144, 7, '\u9bbb', "\u0279");
        boolean scratchCardsAvailable = (Boolean) invokeHidden(requestSource, 144, 7, '\u9bbb', "\u04c0");
        boolean prebook150 = (Boolean) invokeHidden(requestSource, 144, 7, '\u9bbb', "\u0406");
        String vehicleType = driverProfile.getVehicleType();
        String networkType = deviceInfo.getNetworkType();
        // The GPS-enabled flag fills the mockLocation argument slot of createOrderRequest.
        boolean mockLocation = deviceInfo.isGpsEnabled();
        Boolean autoBid = statePrefs.getAutoBid();
        Set availableCards = (Set) invokeHidden(requestSource, 144, 7, '\u9bbb', "\u0399");
        // The same getter is read twice, once joined with commas into vehicleTags and once as a
        // Set whose size becomes cardCount. For example, three elements give a three-item comma
        // string and a cardCount of 3.
        String vehicleTags = TextUtils.join(",",
                (Iterable) invokeHidden(requestSource, 144, 7, '\u9bbb', "\u0269"));
        Set spendValue = (Set) invokeHidden(requestSource, 144, 7, '\u9bbb', "\u0269");
        // A null Set from the getter throws NullPointerException at this point.
        int cardCount = spendValue.size();
        // Arguments are passed by position, and many share a type, so swapping two still compiles.
        // Their order must match createOrderRequest exactly.
        OrderRequest meta = booking.createOrderRequest(
                automaticPayment,
                tripLabel,
                pickupQuality,
                pickupVerified,
                requestAllowed,
                estimatedTime,
                rideActive,
                scratchCardsAvailable,
                prebook150,
                lastKnownLocation,
                vehicleType,
                seats,
                networkType,
                mockLocation,
                autoBid,
                availableCards,
                vehicleTags,
                cardCount);
        // Posting hands the command to EventBus subscribers, and this method does not wait for any
        // result.
        eventBus.post(new BookingCommand(meta, "", "false"));
    }

    // Calls a no-argument getter on a reflectively resolved class and rethrows the underlying failure.
    private static Object invokeHidden(Object target, int index, int length, char key, String methodName) {
        // Catches any Throwable, including failures from the lookup and getMethod steps.
        try {
            // The class comes from ClassLookup with these three arguments. The getter is
            // looked up by public name and takes no arguments.
            return ((Class<?>) ClassLookup.lookup(index, length, key)).getMethod(methodName).invoke(target);
        } catch (Throwable e) {
            // An InvocationTargetException is unwrapped to the getter's own exception. Failures
            // that carry no cause are rethrown unchanged.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void updateDriverStatus(String status) {
        // The subscription is tracked but has no callback, so success or failure of the status
        // change is not reported to the view.
        addSubscription(driverStatusManager.setDriverStatus(status));
    }
}
