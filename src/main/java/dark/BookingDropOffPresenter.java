package dark;

import android.os.Bundle;

import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.network.NetworkError;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Set;
import com.google.maps.android.PolyUtil;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for handling the booking flow.
 */
public class BookingDropOffPresenter extends DropOffActivityPresenter {

    private Object userProfile;

    private VehicleTypeSelection userPreferences;

    private BookingRepository4 tripService2;

    private Object locationDetails;

    private AnalyticsEvents analyticsTracker;

    private Object driverSession;

    private ImageUploader photoUploadService;

    private ParkingFeeStore urlBuilder;

    private TopUpGateway apiService;

    private LastKnownLocationStore locationTrackerService;

    private AuthFlowStore remoteConfig;

    private DriverStatusService driverStatusService;

    private FirebaseConfigService featureToggles;

    private DeviceInfo3 androidUtils;

    private EventBus eventBus;

    private DriverProfilePrefs driverProfileService;

    private PhotoUploader fileUploadService;

    private VehicleTypeHelper bookingStateChecker;

    private AnalyticsPreferences tripTimer;

    /**
     * Only stores the collaborators; nothing is called on them here, so a null one fails only when
     * first used.
     */
    public BookingDropOffPresenter(BookingRepository4 tripService2,
            DriverProfilePrefs driverProfileService, DriverStatusService driverStatusService2,
            EventBus eventBus, AnalyticsPreferences tripTimer, PhotoUploader fileUploadService,
            ImageUploader photoUploadService,
            DeviceInfo3 androidUtils, VehicleTypeHelper bookingStateChecker, FirebaseConfigService featureToggles,
            AnalyticsEvents analyticsTracker, AuthFlowStore remoteConfig, Object locationDetails, Object userProfile,
            LastKnownLocationStore locationTrackerService, Object driverSession, VehicleTypeSelection userPreferences,
            TopUpGateway apiService,ParkingFeeStore urlBuilder) {
        this.tripService2 = tripService2;
        this.driverProfileService = driverProfileService;
        this.driverStatusService = driverStatusService2;
        this.eventBus = eventBus;
        this.tripTimer = tripTimer;
        this.fileUploadService = fileUploadService;
        this.photoUploadService = photoUploadService;
        this.androidUtils = androidUtils;
        this.bookingStateChecker = bookingStateChecker;
        this.featureToggles = featureToggles;
        this.analyticsTracker = analyticsTracker;
        this.remoteConfig = remoteConfig;
        this.locationDetails = locationDetails;
        this.userProfile = userProfile;
        this.locationTrackerService = locationTrackerService;
        this.driverSession = driverSession;
        this.userPreferences = userPreferences;
        this.apiService = apiService;
        this.urlBuilder = urlBuilder;
    }

    /**
     * Decodes the booking route and shows it on the map.
     */
    @Override
    public void showRoute(BookingBase v) {
        // The decoded list is both drawn and used for the zoom, so the line and the camera always
        // cover the same points.
        String polyline = v.getPickupAddress();
        List<LatLng> route = PolyUtil.decode(polyline);
        getView().drawRoute(route);
        getView().showPolyline(route);
    }

    @Override
    public void onResume4() {
        // Requires a last known location; if it is null, this throws before the camera moves.
        MyLocation location = tripService2.getLastLocation();
        LatLng latLng = new LatLng(location.latitude, location.longitude);
        getView().moveCamera(latLng);
    }

    @Override
    public void onBookingSelected(BookingBase v) {
        // Both checks always run and neither returns, so a booking matching both conditions gets
        // both view calls.
        if (v.isMotorService() && featureToggles.isMotorFeatureEnabled()) {
            getView().showDriverOffline();
        }

        if ((v.isGoRideOrTrike() || v.isCarService()) && featureToggles.isPhotoPromptEnabled()) {
            getView().showConfirmDialog();
        }
    }

    @Override
    public String getServiceName(BookingBase v) {
        return v.getServiceName();
    }

    @Override
    public void onDropOffFinished(BookingBase v) {
        // Checked first and returns, so while this holds none of the completion paths below run.
        if (bookingStateChecker.isBlueBird()) {
            getView().showMockLocationWarning();
            return;
        }

        // The vehicle check comes from the helper, not from the booking, so it takes priority over
        // the booking's own type. Each cast relies on the branch's type check, and a booking
        // matching no branch is ignored.
        if (bookingStateChecker.isCar()) {
            finishBooking((BookingDetails) v);
        } else if (v.isGoodsOrFood()) {
            finishTrip((OrderInfo3) v);
        } else if (v.isGoRideOrTrike()) {
            completeBooking((BookingDetails) v);
        }
    }

    /**
     * Completes the booking.
     */
    private void finishBooking(BookingDetails y) {
        // COMPLETED is recorded before the save is sent, so it stays recorded even if the save
        // later fails.
        OrderStatusTracker.getInstance()
                .updateStatus(y.customerName, OrderStatusTracker.OrderStatus.COMPLETED, y);

        getView().showLoading14();

        // Every callback path hides the loader shown above. The request is registered through
        // addDisposable along with the presenter's other requests.
        addSubscription(tripService2.saveProfile(y, new ResultCallback4() {
            @Override
            public void onFailure(String hideProgress) {
                getView().hideLoading11();
                getView().onDriverStatus(hideProgress);
                getView().showSnackbar();
            }

            public void onFinished(BookingDetails y){
                getView().hideLoading11();
                eventBus.post(new DummyHolder());
                getView().showBookingStatus(y);
            }

            @Override
            public void onSuccess(Object o) {
                // Success always carries the saved BookingDetails, and the summary shows that
                // object rather than the one passed in.
                onFinished((BookingDetails) o);
            }

            @Override
            public void onError(BookingBase v) {
                getView().hideLoading11();
                updateStatus(v.getBookingType());
                getView().showBooking(v);
            }

            @Override
            public void onComplete() {
                getView().hideLoading11();
                eventBus.post(new DummyHolder());
                updateStatus("Available");
                getView().showAvailable();
            }
        }));
    }

    /**
     * Completes the booking.
     */
    private void completeBooking(BookingDetails y) {
        // Same flow as finishBooking, except that the save goes through saveVehicle.
        OrderStatusTracker.getInstance()
                .updateStatus(y.customerName, OrderStatusTracker.OrderStatus.COMPLETED, y);

        getView().showLoading14();

        addSubscription(tripService2.saveVehicle(y, new ResultCallback4() {
            @Override
            public void onFailure(String hideProgress) {
                getView().hideLoading11();
                getView().onDriverStatus(hideProgress);
                getView().showSnackbar();
            }

            public void onCompleted(BookingDetails y){
                getView().hideLoading11();
                eventBus.post(new DummyHolder());
                getView().showBookingStatus(y);
            }

            @Override
            public void onSuccess(Object o) {
                onCompleted((BookingDetails) o);
            }

            @Override
            public void onError(BookingBase v) {
                getView().hideLoading11();
                updateStatus(v.getBookingType());
                getView().showBooking(v);
            }

            @Override
            public void onComplete() {
                getView().hideLoading11();
                eventBus.post(new DummyHolder());
                updateStatus("Available");
                getView().showAvailable();
            }
        }));
    }

    /**
     * Finishes the trip.
     */
    private void finishTrip(OrderInfo3 w) {
        // Unlike the two BookingDetails flows, this never updates OrderStatusTracker, and success
        // shows the order summary instead.
        getView().showLoading14();

        addSubscription(tripService2.saveCustomer(w, new ResultCallback4() {
            @Override
            public void onFailure(String hideProgress) {
                getView().hideLoading11();
                getView().onDriverStatus(hideProgress);
                getView().showSnackbar();
            }

            public void onTripFinished(OrderInfo3 w){
                getView().hideLoading11();
                eventBus.post(new DummyHolder());
                getView().showBookingStatus(w);
            }

            @Override
            public void onSuccess(Object o) {
                onTripFinished((OrderInfo3) o);
            }

            @Override
            public void onError(BookingBase v) {
                getView().hideLoading11();
                updateStatus(v.getBookingType());
                getView().showBooking(v);
            }

            @Override
            public void onComplete() {
                getView().hideLoading11();
                eventBus.post(new DummyHolder());
                updateStatus("Available");
                getView().showAvailable();
            }
        }));
    }

    /**
     * Updates the driver state.
     */
    private void updateStatus(String bookingType) {
        // Callers pass either a booking type or the literal "Available" as the status value.
        addSubscription(driverStatusService.setDriverStatus(bookingType));
    }

    /**
     * Changes the driver status to available.
     */
    @Override
    public void onStart() {
        updateStatus("Available");
        getView().showAvailable();
    }

    /**
     * Shows the available text.
     */
    @Override
    public void onStop() {
        // Only the view is refreshed, and the driver status is left unchanged on stop.
        getView().showAvailable();
    }


    /**
     * Reads location, device and session values in order and posts them with the request. Any
     * exception stops the method, so nothing is posted.
     */
    private void sendBookingRequest(BookingBase v) {
        try {
            Integer elapsed = tripTimer.getElapsedMinutes();
            MyLocation location = tripService2.getLastLocation();
            String activeVehicleType = userPreferences.getActiveVehicleType();
            boolean gpsEnabled = androidUtils.isGpsEnabled();
            String networkType = androidUtils.getNetworkType();
            Object locationDetails = this.locationDetails;
            Boolean isMockLocationDisabled;
            // If the caught throwable has a cause, the cause is rethrown instead, so the getter's
            // own exception surfaces rather than the reflective wrapper. Any throwable with a
            // cause is unwrapped by one level.
            try {
                isMockLocationDisabled = (Boolean) ((Class)ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0131", null).invoke(locationDetails, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object locationDetails2 = this.locationDetails;
            Set discrepancyTags;
            try {
                discrepancyTags = (Set) ((Class)ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0269", null).invoke(locationDetails2, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object userProfile = this.userProfile;
            String userId;
            try {
                userId = (String) ((Class)ClassLookup.lookup(158, 7, '\ue2a2')).getMethod("\u0131", null).invoke(userProfile, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String mockLocationStatus = locationTrackerService.load().getMockLocationStatus();
            Object driverSession = this.driverSession;
            boolean isMocked;
            try {
                isMocked = (boolean) ((Class)ClassLookup.lookup(358, 7, '\ub1dd')).getMethod("\u0131", null).invoke(driverSession, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object locationDetails3 = this.locationDetails;
            boolean isVpnUsed;
            try {
                isVpnUsed = (boolean) ((Class)ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u01c3", null).invoke(locationDetails3, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object locationDetails4 = this.locationDetails;
            int batteryPercent;
            try {
                batteryPercent = (int) ((Class)ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u03b9", null).invoke(locationDetails4, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object locationDetails5 = this.locationDetails;
            Set unfilteredProviders;
            try {
                unfilteredProviders = (Set) ((Class)ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0399", null).invoke(locationDetails5, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The argument order must match createDriverRequest. Several adjacent booleans and
            // Sets mean a swap would still compile.
            TripDetails x = v.createDriverRequest(location, activeVehicleType, elapsed, gpsEnabled, networkType, isMockLocationDisabled, discrepancyTags, userId, mockLocationStatus, isMocked, isVpnUsed, batteryPercent, unfilteredProviders);
            // getMerchantLabel returns "" when there is no merchant, so the label is never null.
            eventBus.post(new MerchantDropoffParams(x, urlBuilder.getMerchantId(v.customerName), getStatusLabel(v)));
        } catch (Throwable undeclared) {
            // Checked throwables pass through rethrow unwrapped, so this method needs no throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Handles a selected menu item for the booking.
     */
    @Override
    public void onItemAction(int id, BookingBase v) {
        // While the photo prompt is enabled, car and goods-or-ride bookings both get the prompt;
        // the two lower branches run only when it is off.
        if (id ==  R.id.action_order_status) {
            if ((v.isCarService() || v.isGoRideOrTrike()) && featureToggles.isPhotoPromptEnabled()) {
                getView().showPhotoPrompt();
            } else if (v.isGoRideOrTrike()) {
                getView().showWaitingForDriver();
            } else if (v.isCarService()) {
                 getView().hideNote();
            }
        } else if (id == R.id.stats_view) {
            // The earnings event is posted before the price request starts.
            sendEarningsEvent(v);
            fetchPrice(v.customerName);
        }
    }

    /**
     * Posts the earnings event for the booking.
     */
    private void sendEarningsEvent(BookingBase v) {
        eventBus.post(new EarningsEvent(new OrderEarnings(v.customerName,
                v.getTripCount(), v.getDistance())));
    }

    @Override
    public void onStartTrip(BookingBase v) {
        // Runs before sendBookingRequest reads getElapsedMinutes.
        tripTimer.updateStartTime();
        if (v.isGoodsOrFood()) {
            getView().showLoading4();
            // Relies on isGoodsOrFood bookings being OrderInfo3 instances.
            boolean receiptPending = ((OrderInfo3) v).isReceiptPending();
            if (receiptPending) {
                getView().hideDropOffButton();
            }
        } else if (v.isCarService()){
            getView().showLocationUnavailable();
        } else  {
            getView().hideMap();
        }

        // Runs for every booking type, after the view has been updated.
        sendBookingRequest(v);
    }

    /**
     * Every view call is guarded by hasView, because the upload can finish after the view is gone.
     */
    public void submitCancellation(BookingBase v, String s) {
        PhotoUrl w = new PhotoUrl(s);
        if (hasView()) {
            getView().onPickupRequested();
        }

        addSubscription(tripService2.uploadPhoto(v, w, new ResultCallback4() {
            @Override
            public void onFailure(String onGoOnline) {
                if (!hasView()) return;

                getView().onGoOnline();
                getView().onDriverStatus(onGoOnline);
            }

            // The success result is Void and is not used; only the view is updated.
            public void onCancelSuccess(Void v){
                if (!hasView()) return;

                getView().onGoOnline();
                getView().showRouteError();
            }

            @Override
            public void onSuccess(Object o) {
                onCancelSuccess((Void) o);
            }

            @Override
            public void onError(BookingBase v) {
                if (!hasView()) return;

                getView().onGoOnline();
                updateStatus(v.getBookingType());
                getView().showBooking(v);
            }

            @Override
            public void onComplete() {
                if (!hasView()) return;

                getView().onGoOnline();
                updateStatus("Available");
                getView().showAvailable();
            }
        }));
    }

    /**
     * The two paths take the strings in different orders: legacy receives (sos, realPath, sos2) to
     * match its (path, fileName, customerId) parameters.
     */
    public void uploadDocument(String realPath, String sos, String sos2, BookingBase v) {
        if (remoteConfig.isEnabled()) {
            uploadFile(realPath, sos, sos2, v);
        } else {
            uploadDocumentLegacy(sos, realPath, sos2, v);
        }
    }

    @Deprecated
    public void uploadDocumentLegacy(String path, String fileName, String customerId, BookingBase v) {
        // The callback is set before upload is called, so events from the upload have a receiver.
        getView().onPickupRequested();
        fileUploadService.setCallback(new UploadCallback() {
            @Override
            public void onFailed(String s) {
                getView().onGoOnline();
                analyticsTracker.trackFlowFailed("Photo Upload Flow", "DAR:PhotoUpload:UploadTaskFailed", s);
                getView().hideProgress();
            }

            public void onPhotoUploaded(String s) {
                if (getView() != null) {
                    getView().onGoOnline();
                    analyticsTracker.trackFlowCompleted("Photo Upload Flow");
                    submitCancellation(v, s);
                }
            }

            @Override
            public void onUploaded(Object data) {
                onPhotoUploaded((String) data);
            }

            @Override
            public void onProgress(double progress) {
                getView().showDistance(progress);
            }
        });
        fileUploadService.upload(path, fileName, customerId, v.customerName);
    }

    public void uploadFile(String realPath, String fileName, String sos2, BookingBase v) {
        // Shows no loader and ignores progress. On success the uploaded string goes to
        // submitCancellation, which shows its own progress.
        photoUploadService.uploadImage(realPath, fileName, sos2, new UploadCallback() {
            @Override
            public void onFailed(String s) {
                analyticsTracker.trackFlowFailed("Photo Upload Flow", "DAR:PhotoUpload:UploadTaskFailed", s);
            }

            public void onImageUploaded(String s){
                analyticsTracker.trackFlowCompleted("Photo Upload Flow");
                submitCancellation(v, s);
            }

            @Override
            public void onUploaded(Object data) {
                onImageUploaded((String) data);
            }

            @Override
            public void onProgress(double progress) {
            }
        });
    }

    /**
     * The fare is truncated by intValue, for example 12.9 becomes 12.
     */
    public void fetchPrice(String orderNumber) {
        getView().showLoading14();
        apiService.getMaximumTopUp(orderNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    public void onFareReceived(Double r){
                        if (!hasView()) return;

                        getView().hideLoading11();
                        getView().setButtonState(r.intValue());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        onFareReceived((Double) data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (!hasView()) return;

                        getView().hideLoading11();
                        // Any error that is not a NetworkError fails this cast.
                        NetworkError onDriverStatus = (NetworkError) throwable;
                        getView().onDriverStatus(onDriverStatus.getMessage());
                    }
                });
    }

    @Override
    public void onRestoreState(BookingBase v, Bundle bundle) {
        // The bundle must hold a parcelable under MODIFIED_BOOKING_KEY. It is shown only when its
        // booking id equals this booking's customerName.
        ParcelableStringPair modifedBooking = bundle.getParcelable("MODIFIED_BOOKING_KEY");
        if (modifedBooking.getFirst().equals(v.customerName)) {
            getView().onEvent(modifedBooking);
        }
    }

    @Override
    public String getStatusLabel(BookingBase bookingBase) {
        // Returns "", never null, when the booking has no merchant.
        if (bookingBase.isGoodsOrFood()) {
            return urlBuilder.getString(bookingBase.customerName);
        }

        return "";
    }

    private boolean hasView() {
        return getView() != null;
    }

    @Override
    public void onDropOffConfirmed(BookingBase v) {

    }

    /**
     * Rethrows the throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable, checked or not, leaves as itself. The
        // method never returns; the RuntimeException return type only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
