/*
 * Drives the booking summary screen: it moves the driver back to the Available status, posts a
 * summary of device and driver state on the EventBus, and records rating analytics.
 * onBookingLoaded either finishes at once or first calls saveProfile on the booking repository and
 * reacts to its four callbacks. Both routes use updateStatus for the status change and
 * sendSummaryEvent for the summary. buildSummary gathers values from injected stores and from
 * providers read by reflection, then hands them to BookingBase.createTripRequest. The local
 * CompositeDisposable holds the rating-request subscriptions and is disposed in destroy.
 */
package dark;

import com.obvaria.driver.common.MyLocation;

import java.util.Set;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

public class LegacyBookingSummaryPresenter extends BasePresenter6<LegacyBookingSummaryView> {
    /**
     * Only trackEvent adds to this; status and saveProfile subscriptions go through the base
     * class's addSubscription instead.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private DriverStatusService bookingView;
    private final BookingRepository4 bookingRepository;
    private final VehicleTypeHelper locationProvider;
    private EventBus tripRepository;
    private AnalyticsPreferences driverRepository;
    private DeviceInfo3 pickupRepository;
    private Object driverIdProvider;
    private Object vehicleProvider;
    private LastKnownLocationStore mockLocationRepository;
    private Object mockLocationEnabledProvider;
    private DataSource3 eventTracker;
    private CompositeAnalyticsTracker analytics;
    private FirebaseConfigService featureFlags;
    private VehicleTypeSelection preferences;
    private ParkingFeeStore addressFormatter;

    /**
     * Parameter names don't match the fields they fill, so the assignments are the only map of
     * where each dependency lands: for example, driverStatusService is stored in bookingView,
     * eventBus2 in tripRepository and socketApi in analytics.
     */
    public LegacyBookingSummaryPresenter(BookingRepository4 bookingRepository, DriverStatusService driverStatusService, VehicleTypeHelper locationProvider, EventBus eventBus2, AnalyticsPreferences locationRepository, DeviceInfo3 appStateTracker, Object driverIdProvider, Object eventBusStateRepository, LastKnownLocationStore mappingService2, Object mappingService, DataSource3 server, CompositeAnalyticsTracker socketApi, FirebaseConfigService analytics2, VehicleTypeSelection event, ParkingFeeStore breadcrumbsHandler) {
        this.bookingView = driverStatusService;
        this.bookingRepository = bookingRepository;
        this.locationProvider = locationProvider;
        this.tripRepository = eventBus2;
        this.driverRepository = locationRepository;
        this.pickupRepository = appStateTracker;
        this.driverIdProvider = driverIdProvider;
        this.vehicleProvider = eventBusStateRepository;
        this.mockLocationRepository = mappingService2;
        this.mockLocationEnabledProvider = mappingService;
        this.eventTracker = server;
        this.analytics = socketApi;
        this.featureFlags = analytics2;
        this.preferences = event;
        this.addressFormatter = breadcrumbsHandler;
    }

    public void onBookingLoaded(BookingBase bookingDetails) {
        // This branch casts to BookingDetails, so when isBlueBird is true the booking passed in
        // must be a BookingDetails or a ClassCastException follows.
        if (this.locationProvider.isBlueBird()) {
            subscribeToUpdates((BookingDetails) bookingDetails);
            return;
        }
        // Direct path: the summary event is posted before the driver status is set to Available
        // and the view is switched.
        sendSummaryEvent(bookingDetails);
        updateStatus("Available");
        getView().showAvailable();
    }

    private void subscribeToUpdates(BookingDetails bookingDetails) {
        // On success the saved details, not the original argument, are used for the summary event.
        addSubscription(this.bookingRepository.saveProfile(bookingDetails, new ResultCallback4<BookingDetails>() {
                @Override
                public void onSuccess(BookingDetails bookingDetails) {
                    LegacyBookingSummaryPresenter.this.updateStatus("Available");
                    LegacyBookingSummaryPresenter.this.getView().showAvailable();
                    LegacyBookingSummaryPresenter.this.sendSummaryEvent(bookingDetails);
                }

                @Override
                public void onFailure(String str) {
                    // A failure only forwards the message to the view; the driver status is left
                    // unchanged and loading is not hidden.
                    LegacyBookingSummaryPresenter.this.getView().onDriverStatus(str);
                }

                @Override
                public void onError(BookingBase bookingBase) {
                    LegacyBookingSummaryPresenter.this.getView().hideLoading11();
                    // On error the status is set to the returned booking's type instead of
                    // Available, and the view shows that booking.
                    LegacyBookingSummaryPresenter.this.updateStatus(bookingBase.getBookingType());
                    LegacyBookingSummaryPresenter.this.getView().showBooking(bookingBase);
                }

                @Override
                public void onComplete() {
                    // Completion without a value restores Available like the success path but
                    // posts no summary event.
                    LegacyBookingSummaryPresenter.this.getView().hideLoading11();
                    LegacyBookingSummaryPresenter.this.updateStatus("Available");
                    LegacyBookingSummaryPresenter.this.getView().showAvailable();
                }
            }));
    }

    private void updateStatus(String str) {
        // The status call's result is registered through addSubscription of the base presenter,
        // not through the local disposables.
        addSubscription(this.bookingView.setDriverStatus(str));
    }

    public void showAvailable() {
        updateStatus("Available");
        getView().showAvailable();
    }

    public void sendSummaryEvent(BookingBase bookingBase) {
        // Epoch seconds cast to int: 1,700,000,000,000 ms becomes 1,700,000,000, which still fits
        // below Integer.MAX_VALUE (2,147,483,647).
        Integer valueOf = Integer.valueOf((int) (System.currentTimeMillis() / 1000));
        // The minute count comes from driverRepository.getMinutesSince applied to those seconds
        // and is passed to buildSummary together with the booking repository.
        this.tripRepository.post(new DriverAttributes(buildSummary(this.bookingRepository, this.driverRepository.getMinutesSince(valueOf), bookingBase)));
        // Posted as sticky, so EventBus keeps the latest DriverAvailableEvent and delivers it to
        // subscribers that register later.
        this.tripRepository.postSticky(new DriverAvailableEvent());
    }

    public SessionInfo buildSummary(BookingRepository4 bookingRepository, Integer num, BookingBase bookingBase) {
        // Every step below sits in one try, so any Throwable, checked or not, reaches
        // rethrowUnchecked at the end.
        try {
            MyLocation lastLocation = bookingRepository.getLastLocation();
            String vehicleType = this.preferences.getActiveVehicleType();
            String networkType = this.pickupRepository.getNetworkType();
            boolean gpsEnabled = this.pickupRepository.isGpsEnabled();
            // The provider values are read reflectively through classes resolved at runtime.
            boolean providerFlagValue;
            try {
                // Calls a no-argument method on a class resolved by ClassLookup, with
                // driverIdProvider as the receiver, and unboxes the result to boolean; a null
                // result would throw a NullPointerException.
                providerFlagValue = (Boolean) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0131", null)
                        .invoke(this.driverIdProvider, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // real failure; otherwise the lookup or reflection error itself is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reboxed because createTripRequest takes a Boolean in this position.
            Boolean providerFlag = providerFlagValue;
            Set providerSet;
            try {
                providerSet = (Set) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0269", null)
                        .invoke(this.driverIdProvider, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String vehicleValue;
            try {
                vehicleValue = (String) ((Class) ClassLookup.lookup(158, 7, '\ue2a2')).getMethod("\u0131", null)
                        .invoke(this.vehicleProvider, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Unlike the reflective reads, the mock-location status comes straight from the stored
            // value that LastKnownLocationStore.load returns.
            String mockLocationStatus = this.mockLocationRepository.load().getMockLocationStatus();
            boolean mockLocationEnabled;
            try {
                // This read goes through a different provider object and class than the
                // driverIdProvider reads around it.
                mockLocationEnabled = (Boolean) ((Class) ClassLookup.lookup(358, 7, '\ub1dd')).getMethod("\u0131", null)
                        .invoke(this.mockLocationEnabledProvider, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean providerSecondFlag;
            try {
                providerSecondFlag = (Boolean) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u01c3", null)
                        .invoke(this.driverIdProvider, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int providerCountValue;
            try {
                providerCountValue = (Integer) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u03b9", null)
                        .invoke(this.driverIdProvider, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Integer providerCount = providerCountValue;
            Set providerSecondSet;
            try {
                providerSecondSet = (Set) ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getMethod("\u0399", null)
                        .invoke(this.driverIdProvider, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Argument order must match createTripRequest's parameters; several neighbours share a
            // type (two Sets, several booleans), so a swap would still compile.
            return bookingBase.createTripRequest(lastLocation, vehicleType, networkType, gpsEnabled, num, providerFlag,
                    providerSet, vehicleValue, mockLocationStatus, mockLocationEnabled, providerSecondFlag,
                    providerCount, providerSecondSet);
        } catch (Throwable thrown) {
            // Passes the Throwable on without wrapping it, so callers see the original exception
            // type.
            throw rethrowUnchecked(thrown);
        }
    }

    public void showLoadingState() {
        getView().showLoading();
    }

    public void trackEvent(final int i, final BookingBase bookingBase, final String str) {
        // Unboxes serviceType with intValue, so a booking whose serviceType is null fails here
        // with a NullPointerException before any request is sent.
        this.eventTracker.createRequest(i, bookingBase.customerName, bookingBase.serviceType.intValue(), str).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Added so that destroy can cancel a request that is still pending.
                LegacyBookingSummaryPresenter.this.disposables.add(disposable);
            }

            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onComplete() {
                // The analytics event is pushed only once the request completes, using the same
                // rating value, customer name and text that were sent.
                LegacyBookingSummaryPresenter.this.analytics.pushEventTo(new CustomerRatingSubmittedEvent(bookingBase.customerName, i, str), AnalyticsCallback.CLEVERTAP);
            }
        });
    }

    @Override
    public void destroy() {
        // Disposes the rating requests before the base class tears down.
        this.disposables.dispose();
        super.destroy();
    }

    public void sendStatus(String str) {
        // When the flag is off, the view keeps its loading state and no event is sent.
        if (this.featureFlags.isEnabled()) {
            getView().hideLoading();
            this.analytics.pushEventTo(new StatusEvent(str), AnalyticsCallback.CLEVERTAP);
        }
    }

    public void sendMessage(String str) {
        this.analytics.pushEventTo(new CustomerRatingSelectedEvent(str), AnalyticsCallback.CLEVERTAP);
    }

    public String formatAddress(BookingBase bookingBase) {
        if (bookingBase.isGoFood()) {
            // Only GoFood bookings get a string, looked up by customerName; every other booking
            // gets an empty string.
            return this.addressFormatter.getString(bookingBase.customerName);
        }
        return "";
    }

    /**
     * Because T is erased, the cast does nothing at run time and the original Throwable is thrown
     * as is. The declared RuntimeException return is never produced; it only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
