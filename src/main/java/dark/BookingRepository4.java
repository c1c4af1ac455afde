/*
 * Acts as the driver-side data gateway. Most public methods start one RxJava 1 request against a
 * remote API or a local store, report the outcome through a caller-supplied callback, and return
 * the Subscription so the caller can cancel it. Most network calls do their work on the io
 * scheduler and deliver results on the Android main thread; a few subscribe without schedulers and
 * call back on whatever thread the source emits on. Several order-changing calls share one error
 * policy that uses fetchDriverStatus as a fallback, and they clear routeHelper's cached route on
 * success. Feedback and order history fetched remotely are saved locally and then re-read from the
 * local store before the callback sees them; cancel reasons are read locally first, with a remote
 * fallback.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.network.NetworkError;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;
import rx.Observable;
import retrofit2.Response;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookingRepository4 {

    /**
     * Static XOR key for decrypt. The cast back to char keeps only the low 16 bits of each XOR, so
     * only the low 16 bits of this long affect the decoded text.
     */
    private static long decryptKey = 5949084867215412060L;
    private Marker6 preferences;

    /**
     * Payout endpoint, used only by fetchDetails.
     */
    private PayoutApi bookingApi;

    private RawApi sessionStore;

    /**
     * Order-details endpoint behind fetchDriverStatus. That method is the recovery path many write
     * calls fall back to when the network fails.
     */
    private OrderDetailsApi locationApi;
    /**
     * Wallet endpoint read by fetchBalance. The request header is built from the driver id.
     */
    private WalletApi routeApi;

    private final DriverTransactionsApi locationProvider;
    /**
     * Its downloadFile call is what rejectBooking sends. A rejection is reported as success when
     * the observable completes, not when it emits.
     */
    private FileDownloadApi cancelApi;
    /**
     * Booking-status endpoint used by submitRating. The booking code goes to it as an int path
     * value.
     */
    private final PostApi bookingStatusApi;
    /**
     * Last-location store. Its describe() string is the payload of every driver-location and
     * status request and the origin of directions requests. load() feeds getLastLocation.
     */
    private LastKnownLocationStore tokenProvider;
    /**
     * Remote feedback source used by fetchAvailableBookings when the local feedback store is
     * empty.
     */
    private FeedbackService driverApi;
    private MessageDaoHolder settingsStore;
    /**
     * Profile preferences. They are the source of the driver id, which both getDriverId and
     * getSessionToken return, as well as the online flag and the vehicle plate.
     */
    private DriverProfilePrefs sessionManager;
    /**
     * Local feedback store and mapper. It reads and saves MessageRecord lists and converts remote
     * Feedback items into them.
     */
    private FeedbackRepository driverMapper;
    /**
     * Endpoint for the three location posts (saveProfile, saveVehicle, saveCustomer). Each reply
     * is turned into a booking object keyed by the booking code sent.
     */
    private final DriverLocationApi vehicleApi;
    /**
     * Cancel-ride endpoints and the remote source of cancellation reasons.
     */
    private RideCancellationApi tripApi;
    private TransactionDetailStorage cache;
    /**
     * Remote order history. fetchPlaces and getPlacesObservable both query it with the driver id
     * and status filter 24.
     */
    private OrderHistoryApi scheduleApi;
    /**
     * Local order-history store. It is written by saveFavorites and saveFavorite and read back by
     * fetchFavorites and getFavoritesObservable.
     */
    private LocalOrderDetailRepository savedPlacesApi;
    /**
     * Local cancel-reason store, keyed by the integer passed to fetchTripsPage. It also receives
     * the list fetched remotely through syncTrips.
     */
    private CancelReasonRepository ratingApi;
    private Resources resources;
    /**
     * Directions endpoint. fetchDirections calls it only when routeHelper has no route stored for
     * the id.
     */
    private DirectionsApi2 directionsApi;
    private final Gson gson;
    /**
     * Endpoint for the four driver status updates. All of them share the same callback and error
     * routing.
     */
    private DriverApi4 updateApi;
    private AuthFlowStore dataStore;
    /**
     * Turns a Throwable into an error whose message is passed on by fetchBalance and fetchProfile,
     * unlike most methods, which build a NetworkError directly.
     */
    private ErrorHandler4 errorMapper;


    /**
     * Stores each dependency without null checks, so a null argument fails only when a method
     * first uses it. Several parameter names differ from the field they fill: settingsStore goes
     * into preferences, mPaytmApiHelper into routeApi, feedbackDaoHolder into settingsStore, and
     * driverLocationApi2 into driverStore.
     */
    public BookingRepository4(
            Marker6 settingsStore,
            WalletApi mPaytmApiHelper, PayoutApi driverApi,
            OrderDetailsApi locationApi, RawApi sessionStore,
            FileDownloadApi cancelApi,
            LastKnownLocationStore tokenProvider,
            FeedbackService driverApi1,
            MessageDaoHolder feedbackDaoHolder,
            FeedbackRepository driverMapper, DriverProfilePrefs sessionManager,
            DriverTransactionsApi locationProvider,
            DriverLocationApi driverLocationApi,
            TransactionDetailStorage cache, PostApi bookingStatusApi,
            RideCancellationApi tripApi, OrderHistoryApi scheduleApi,
            LocalOrderDetailRepository savedPlacesApi,
            CancelReasonRepository ratingApi, Resources resources,
            DirectionsApi2 directionsApi, DriverApi4 updateApi,
            LegacySinbinApi prefs, CashTierApi photoApi,
            LinkedWalletApi profileApi, VehicleTypeHelper featureFlags,
            ExportApi uploadApi, Gson gson, AnalyticsEvents analytics,
            AuthFlowStore dataStore, FirebaseConfigService driverLocationApi2,
            DirectionStore routeHelper, OrderStatusLabels orderStatusLabels,
            ErrorHandler4 errorUtils) {
        this.preferences = settingsStore;
        this.routeApi = mPaytmApiHelper;
        this.bookingApi = driverApi;
        this.locationApi = locationApi;
        this.sessionStore = sessionStore;
        this.cancelApi = cancelApi;
        this.tokenProvider = tokenProvider;
        this.driverApi = driverApi1;
        this.settingsStore = feedbackDaoHolder;
        this.driverMapper = driverMapper;
        this.sessionManager = sessionManager;
        this.locationProvider = locationProvider;
        this.vehicleApi = driverLocationApi;
        this.cache = cache;
        this.bookingStatusApi = bookingStatusApi;
        this.tripApi = tripApi;
        this.scheduleApi = scheduleApi;
        this.savedPlacesApi = savedPlacesApi;
        this.ratingApi = ratingApi;
        this.resources = resources;
        this.directionsApi = directionsApi;
        this.updateApi = updateApi;
        this.prefs = prefs;
        this.photoApi = photoApi;
        this.profileApi = profileApi;
        this.featureFlags = featureFlags;
        this.uploadApi = uploadApi;
        this.gson = gson;
        this.analytics = analytics;
        this.dataStore = dataStore;
        this.driverStore = driverLocationApi2;
        this.routeHelper = routeHelper;
        // The labels object is kept as formatter. The sync helpers stamp completed or cancelled
        // labels from it onto the records they save.
        this.formatter = orderStatusLabels;
        this.errorMapper = errorUtils;
    }

    private OrderStatusLabels formatter;
    /**
     * Route cache keyed by route id. Successful status changes and cancellations clear it, so the
     * next fetchDirections call requests a fresh route instead of drawing a stored one.
     */
    private DirectionStore routeHelper;
    private FirebaseConfigService driverStore;
    private AnalyticsEvents analytics;
    private LegacySinbinApi prefs;
    private CashTierApi photoApi;
    private LinkedWalletApi profileApi;
    private ExportApi uploadApi;
    /**
     * Queried by fetchPlaces and getPlacesObservable. It is also passed to
     * OrderCardViewModel.timeZoneOf, which picks the time zone used whenever a booking or history
     * item becomes an OrderDetailRecord.
     */
    private VehicleTypeHelper featureFlags;

    /**
     * Returns the stored profile directly from sessionManager, with no network access.
     */
    @Deprecated
    public DriverProfileEntity getSessionData() {
        return sessionManager.getProfile();
    }

    /**
     * Requests a payout. There is no subscribeOn or observeOn here, so the callback runs on
     * whatever thread bookingApi's observable emits on. The raw Subscriber means onNext receives
     * Object and casts it to PayoutResponse.
     */
    public Subscription fetchDetails(final PayoutRequest request, final ResultCallback3<String> callback) {
        return bookingApi.requestPayout(decrypt(new char[]{}).intern(), request)
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object response) {
                        handleMessage((PayoutResponse) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError error = new NetworkError(e);
                        // NetworkError wraps the Throwable; only its user-facing message goes
                        // back, so the HTTP code is not available to the caller.
                        callback.onError(error.getUserMessage());
                    }

                    @Override
                    public void onCompleted() {
                    }

                    public void handleMessage(PayoutResponse response) {
                        callback.onSuccess(response.getMessage());
                    }
                });

    }

    /**
     * Returns the same value as getDriverId. Several request headers and path values are built
     * from this id under the "session token" name.
     */
    public String getSessionToken() {
        return sessionManager.getDriverId();
    }

    public String getDriverId() {
        return sessionManager.getDriverId();
    }

    /**
     * Draws a route for routeId. Only when routeHelper lacks a stored route does it start a
     * directions request and return that subscription; the drawing then happens in handleRoutes
     * after the reply arrives on the main thread.
     */
    public Subscription fetchDirections(final String routeId, PlaceFormatter destination, final RouteView routeView) {
        if (!routeHelper.hasDirection(routeId)) {
            // The origin is tokenProvider's describe() string and the destination is the formatted
            // coordinate string. Travel mode and the pipe-separated tolls, highways and ferries
            // list are fixed, so every route requested here carries the same options.
            return directionsApi.getDirections(decrypt(new char[]{}).intern(), tokenProvider.describe(),
                    destination.getCoordinateString(), "driving", "tolls|highways|ferries")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onNext(Object response) {
                            handleRoutes((RoutesResponse) response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Every failure, whether network, empty routes or a parse exception
                            // passed in from handleRoutes, shows the same string resource.
                            routeView.showMessage(resources.getString(2131887746));
                        }

                        @Override
                        public void onCompleted() {
                        }

                        public void handleRoutes(final RoutesResponse response) {
                            try {
                                // Only a non-null but empty routes list is rejected here. A reply
                                // whose routes field is null passes this check and goes on to be
                                // saved.
                                if (response.routes != null && response.routes.isEmpty()) {
                                    onError(new IllegalStateException("Empty Routes from Directions Api"));
                                    return;
                                }
                            } catch (Exception e) {
                                // Any exception thrown while checking the reply becomes an
                                // IllegalStateException and takes the same message path as a
                                // network failure.
                                onError(new IllegalStateException("Exception occurred while parsing directions"));
                                return;
                            }
                            // The reply is saved before drawing because drawRoute reads the points
                            // and distance back out of routeHelper under the same routeId.
                            routeHelper.save(routeId, response);
                            routeView.drawRoute(routeHelper.getRoutePoints(routeId), routeHelper.getDistanceValue(routeId));
                        }
                    });
        }
        // A route already stored for this id is drawn without a request.
        routeView.drawRoute(routeHelper.getRoutePoints(routeId), routeHelper.getDistanceValue(routeId));
        // Returns an already-unsubscribed Subscription, so a caller can unsubscribe the result of
        // either branch without a null check.
        return Subscriptions.unsubscribed();
    }

    /**
     * Sends a driver-location update for the trip and reports completion through a four-way
     * callback. The response body is ignored; success is signalled in onCompleted.
     */
    public Subscription updateDriver(final BookingBase trip, final ResultCallback4<Void> callback) {
        // The describe() string is wrapped in DriverLocation2 as the request body. The header is
        // built from the trip's customerName and the path uses the trip's bookingCode.
        String token = tokenProvider.describe();
        DriverLocation2 request = new DriverLocation2(token);
        return updateApi.updateDriverLocation(StringFormatter.toHeader(trip.customerName), trip.bookingCode, request).subscribe(
                new Subscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onCompleted() {
                        // The route cache is cleared before the callback runs, so anything the
                        // callback triggers sees no stored route.
                        routeHelper.clear();
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);

                        // A connection error re-reads the active order through fetchDriverStatus
                        // and reports it on the same callback, so the caller may get onSuccess
                        // with a trip rather than null. A 404 ends with onComplete; any other
                        // error passes the body error text to onFailure.
                        if (networkError.isConnectionError()) {
                            fetchDriverStatus(callback);
                        } else if (networkError.isNotFound()) {
                            callback.onComplete();
                        } else {
                            callback.onFailure(networkError.getBodyError());
                        }
                    }
                });
    }

    /**
     * Reads the driver's current order with a header built from the driver id. This is the shared
     * fallback the update methods use when a request fails with a connection error.
     */
    public void fetchDriverStatus(final ResultCallback4 callback) {
        final String token = sessionManager.getDriverId();

        locationApi.getOrderDetails(StringFormatter.driverStatusHeader(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<OrderDetailsResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure here is final: it is reported through onFailure with no
                        // further retry.
                        final NetworkError networkError = new NetworkError(e);
                        callback.onFailure(networkError.getErrorMessage());
                    }

                    @Override
                    public void onNext(Response<OrderDetailsResponse> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(Response<OrderDetailsResponse> response) {
                        // HTTP 204 means there is no order body, so the caller is told the flow is
                        // complete instead of receiving a trip.
                        if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                            callback.onComplete();
                        } else {
                            // Any status other than 204 that reaches onNext is treated as carrying
                            // an order body. buildTrip reads it with the driver id, and that id
                            // also becomes the token argument of getFare.
                            BookingBase trip = buildTrip(response, token);
                            callback.onSuccess(trip);
                        }
                    }
                });
    }

    /**
     * Same flow and error routing as updateDriver, but it calls updateDriverLocationForDriver with
     * a status header and passes the booking code for two path values.
     */
    public Subscription submitDocuments(BookingBase trip, final ResultCallback4<Void> callback) {
        String token = tokenProvider.describe();
        DriverLocation2 request = new DriverLocation2(token);
        return updateApi.updateDriverLocationForDriver(StringFormatter.statusHeader(trip.customerName),
                trip.bookingCode, trip.bookingCode, request).subscribe(
                new Subscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onCompleted() {
                        routeHelper.clear();
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);

                        if (networkError.isConnectionError()) {
                            fetchDriverStatus(callback);
                        } else if (networkError.isNotFound()) {
                            callback.onComplete();
                        } else {
                            callback.onFailure(networkError.getBodyError());
                        }
                    }
                });
    }

    /**
     * Sends a position update whose body pairs the describe() string with type. The try/catch
     * around it rethrows any exception unchanged, so a synchronous failure still reaches the
     * caller.
     */
    public Subscription updateBookingStatus(BookingBase order, Long type, final ChannelStateView<Void> callback) {
        try {
            String token = tokenProvider.describe();
            ShoppingPriceRequest request = new ShoppingPriceRequest(token, type);
            return updateApi.updateDriverPosition(StringFormatter.statusHeader(order.customerName), order.bookingCode, request).subscribe(
                    new Subscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                        }

                        @Override
                        public void onCompleted() {
                            routeHelper.clear();
                            callback.onSuccess(null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            NetworkError networkError = new NetworkError(e);

                            if (networkError.isConnectionError()) {
                                fetchDriverStatus(callback);
                            } else if (networkError.isNotFound()) {
                                callback.onComplete();
                            } else if (networkError.isUnprocessableEntity() &&
                                    order.serviceType == 5) {
                                callback.onChannelStateChanged();
                            } else {
                                callback.onFailure(networkError.getBodyError());
                            }
                        }
                    });
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends a pin location built from the describe() string, d and i. Unlike the sibling update
     * methods, its failure path passes the user message rather than the body error.
     */
    public Subscription updateDriverLocation(BookingBase order, Double d, Integer i, final ResultCallback4<Void> callback) {
        String token = tokenProvider.describe();
        PinLocationBody request = new PinLocationBody(token, d, i);
        return updateApi.updateDriverStatus(StringFormatter.statusHeader(order.customerName), order.bookingCode, request).subscribe(
                new Subscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onCompleted() {
                        routeHelper.clear();
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);

                        if (networkError.isConnectionError()) {
                            fetchDriverStatus(callback);
                        } else if (networkError.isNotFound()) {
                            callback.onComplete();
                        } else {
                            callback.onFailure(networkError.getUserMessage());
                        }
                    }
                });
    }

    /**
     * Rejects a booking by order number. On failure it records an analytics event with the server
     * message, the raw exception message and the HTTP status before handing the server message to
     * the callback.
     */
    public Subscription rejectBooking(final BookingInfo2 booking, final ResultCallback3<Void> callback) {
        return cancelApi.downloadFile(StringFormatter.rejectHeader(booking.orderNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onCompleted() {
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onError(Throwable e) {

                        NetworkError networkError = new NetworkError(e);
                        // The server message is what the callback receives. The raw Throwable
                        // message is kept only in the analytics attributes for diagnosis.
                        String errorMessage = networkError.getServerMessage();
                        Map<String, Object> attr = new HashMap<>();
                        attr.put("errorMessage", errorMessage);
                        attr.put("RawErrorMessage", e.getMessage());
                        attr.put("httpErrorCode", networkError.getHttpStatusCode());
                        analytics.trackBookingEvent("Reject Booking Failed", booking, attr);
                        callback.onError(errorMessage);
                    }
                });
    }

    /**
     * Fetches the wallet balance using a header built from the driver id, and passes
     * currentBalance unchanged to the callback.
     */
    public Subscription fetchBalance(final ResultCallback3<Double> callback) {


        return routeApi.getBalance(StringFormatter.balanceHeader(getSessionToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WalletBalance>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(errorMapper.toNetworkError(e).getMessage());
                    }

                    @Override
                    public void onNext(WalletBalance balance) {
                        handleBalance(balance);
                    }

                    public void handleBalance(WalletBalance balance) {
                        callback.onSuccess(balance.currentBalance);
                    }
                });
    }

    /**
     * Reads feedback local-first. A non-empty local list goes straight to the callback. An empty
     * one starts a remote fetch, which, if it returns records, saves them and calls this method
     * again so the caller receives the stored copy.
     */
    public Subscription fetchBookings(final RetryableCallback<List<MessageRecord>> callback) {
        return driverMapper.getAllFeedbackAsync()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<MessageRecord>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Local read failures pass null to onError and do not fall back to the
                        // remote source.
                        callback.onError(null);
                    }

                    @Override
                    public void onNext(List<MessageRecord> list) {
                        handleList(list);
                    }

                    public void handleList(final List<MessageRecord> list) {
                        if (!list.isEmpty()) {
                            callback.onSuccess(list);
                        } else {
                            fetchAvailableBookings(callback);
                        }
                    }
                });
    }

    /**
     * Fetches feedback remotely with a header built from the driver id and converts it into
     * MessageRecord items. A non-empty result is saved before anything is reported; an empty
     * result ends with onComplete.
     */
    public Subscription fetchAvailableBookings(final RetryableCallback<List<MessageRecord>> callback) {
        return driverApi.fetchFeedback(StringFormatter.feedbackHeader(getSessionToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Feedback>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getUserMessage());
                    }

                    @Override
                    public void onNext(List<Feedback> list) {
                        handleList(list);
                    }

                    public void handleList(final List<Feedback> list) {
                        final List<MessageRecord> driverList = driverMapper.toFeedbackList(list);
                        if (!driverList.isEmpty()) {
                            saveBookings(driverList, callback);
                        } else {
                            callback.onComplete();
                        }
                    }
                });
    }

    /**
     * Saves the records and then re-enters fetchBookings whether the save succeeds or fails. On
     * success the local list is no longer empty, so the callback gets the stored records; on
     * failure fetchBookings reads the store again.
     */
    public Subscription saveBookings(final List<MessageRecord> driverList, final RetryableCallback<List<MessageRecord>> callback) {
        return driverMapper.saveFeedbacks(driverList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<MessageRecord>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                fetchBookings(callback);
            }

            @Override
            public void onNext(List<MessageRecord> list) {
                handleSaved(list);
            }

            public void handleSaved(final List<MessageRecord> list) {
                fetchBookings(callback);
            }
        });
    }

    /**
     * Reads the online flag from the profile preferences; no request is made.
     */
    public boolean isOnline() {
        return sessionManager.isDriverOnline();
    }

    /**
     * Returns an empty MyLocation instead of null when nothing has been stored, so callers can
     * read it without a null check.
     */
    @Deprecated
    public MyLocation getLastLocation() {
        MyLocation lastLocation = tokenProvider.load();

        if (lastLocation == null) {
            lastLocation = new MyLocation();
        }
        return lastLocation;
    }

    /**
     * Posts the driver location for the order and turns the reply into BookingDetails keyed by the
     * booking code captured in s. Errors follow the same three-way routing as the status updates.
     */
    public Subscription saveProfile(BookingDetails order, final ResultCallback4<BookingDetails> callback) {
        final String s = order.bookingCode;
        String token = tokenProvider.describe();
        DriverLocationRequest2 request = new DriverLocationRequest2(token);
        return vehicleApi.postDriverLocation(StringFormatter.locationHeader(order.customerName), s, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BookingResponse>() {
                    @Override
                    public void onNext(BookingResponse bookingResponse) {
                        handleResponse(bookingResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);

                        if (networkError.isConnectionError()) {
                            fetchDriverStatus(callback);
                        } else if (networkError.isNotFound()) {
                            callback.onComplete();
                        } else {
                            callback.onFailure(networkError.getBodyError());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    public void handleResponse(BookingResponse response) {
                        // The captured booking code, not a value from the reply, identifies the
                        // resulting BookingDetails.
                        BookingDetails data = response.toOrderDetails(s);
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Same as saveProfile but uses the ForDriver endpoint with the booking code in two path
     * values. After reporting success it also records the booking in local history if it came back
     * cancelled.
     */
    public Subscription saveVehicle(BookingDetails order, final ResultCallback4<BookingDetails> callback) {
        final String s = order.bookingCode;
        String token = tokenProvider.describe();
        DriverLocationRequest2 request = new DriverLocationRequest2(token);
        return vehicleApi.postDriverLocationForDriver(StringFormatter.bookingLocationHeader(order.customerName), s, s, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BookingResponse>() {
                    @Override
                    public void onNext(BookingResponse bookingResponse) {
                        handleResponse(bookingResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);

                        if (networkError.isConnectionError()) {
                            fetchDriverStatus(callback);
                        } else if (networkError.isNotFound()) {
                            callback.onComplete();
                        } else {
                            callback.onFailure(networkError.getBodyError());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    public void handleResponse(BookingResponse response) {
                        BookingDetails data = response.toOrderDetails(s);
                        callback.onSuccess(data);
                        // The callback runs before the local save, and the save's outcome is not
                        // reported to it.
                        syncProfile(data);
                    }
                });
    }

    /**
     * Posts the location for a delivery order. The reply becomes a BookingBase, and a history
     * record labelled completed is saved on every successful reply.
     */
    public Subscription saveCustomer(OrderInfo3 order, final ResultCallback4<BookingBase> callback) {
        final String s = order.bookingCode;
        String token = tokenProvider.describe();
        DriverLocationRequest2 request = new DriverLocationRequest2(token);
        return vehicleApi.sendDriverLocation(StringFormatter.bookingLocationHeader(order.customerName), s, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeliveryOrder>() {
                    @Override
                    public void onNext(DeliveryOrder deliveryOrder) {
                        handleDelivery(deliveryOrder);
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);

                        if (networkError.isConnectionError()) {
                            fetchDriverStatus(callback);
                        } else if (networkError.isNotFound()) {
                            callback.onComplete();
                        } else {
                            callback.onFailure(networkError.getBodyError());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    public void handleDelivery(DeliveryOrder response) {
                        BookingBase data = response.toOrderInfo(s);
                        callback.onSuccess(data);
                        syncSavedPlace(data);
                    }

                });
    }

    /**
     * Submits the rating i for the trip as a BookingRequest. The booking code must parse as an
     * int; otherwise Integer.parseInt throws NumberFormatException before any request is made.
     */
    public Subscription submitRating(BookingBase trip, Integer i, final ResultCallback4<BookingBase> callback) {
        final String s = trip.customerName;
        BookingRequest.Booking booking = new BookingRequest.Booking(i);
        BookingRequest request = new BookingRequest(booking);
        return bookingStatusApi.postRequest(StringFormatter.requestHeader(s), Integer.parseInt(trip.bookingCode), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BookingResponse2>() {
                    @Override
                    public void onNext(BookingResponse2 response) {
                        handleResponse(response);
                    }

                    // There is no not-found branch here, so a 404 reaches onFailure with its body
                    // error, unlike the update methods above.
                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);

                        if (networkError.isConnectionError()) {
                            fetchDriverStatus(callback);
                        } else {
                            callback.onFailure(networkError.getBodyError());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    public void handleResponse(BookingResponse2 response) {
                        // The reply is turned back into an order keyed by the trip's own booking
                        // code.
                        BookingBase order = response.toOrder(trip.bookingCode);
                        callback.onSuccess(order);
                    }
                });
    }

    /**
     * Cancels the ride through the driver-side endpoint, passing the driver id parsed as an int. A
     * non-numeric id throws NumberFormatException before any request is made.
     */
    public Subscription fetchFareEstimate(BookingBase trip, CancellationRequest request, final ResultCallback4<String> callback) {
        return tripApi.cancelRideForDriver(StringFormatter.cancelForDriverHeader(trip.customerName),
                Integer.parseInt(getSessionToken()), request).subscribe(new Subscriber<OrderRef>() {
            @Override
            public void onNext(OrderRef response) {
                handleResponse(response);
            }

            @Override
            public void onError(Throwable e) {
                NetworkError networkError = new NetworkError(e);

                // There is no connection-error fallback to fetchDriverStatus here; only a 404 is
                // treated as completion.
                if (networkError.isNotFound()) {
                    callback.onComplete();
                } else {
                    callback.onFailure(networkError.getBodyError());
                }
            }

            @Override
            public void onCompleted() {
            }

            public void handleResponse(OrderRef response) {
                // A cancelled ride no longer needs its route, so the cache is cleared before the
                // callback gets the order number.
                routeHelper.clear();
                callback.onSuccess(response.orderNumber);
            }
        });
    }

    /**
     * Cancels the ride with the driver id parsed as an int for both path values. On success it
     * clears the route cache, reports the order number, and then saves a cancelled-history record
     * if the trip itself is marked cancelled.
     */
    public Subscription fetchFareQuote(final BookingBase trip, CancellationRequest request, final ResultCallback4<String> callback) {
        return tripApi.cancelRide(
                StringFormatter.cancelHeader(trip.customerName),
                Integer.parseInt(getDriverId()), Integer.parseInt(getDriverId()), request)
                .subscribe(new Subscriber<OrderRef>() {
                    @Override
                    public void onNext(OrderRef response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);

                        if (networkError.isNotFound()) {
                            callback.onComplete();
                        } else {
                            callback.onFailure(networkError.getBodyError());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    public void handleResponse(OrderRef response) {
                        routeHelper.clear();
                        callback.onSuccess(response.orderNumber);
                        syncTrip(trip);
                    }
                });
    }

    /**
     * Uses the booking's serviceType as the key for loading cancel reasons.
     */
    public Subscription fetchTripHistory(BookingBase booking, ResultCallback3<List<TimestampedValue>> callback) {
        return fetchTripsPage(booking.serviceType, callback);
    }

    /**
     * Reads cancel reasons for the key from the local store. A read error or an empty list falls
     * through to fetchTripsByDate with the same key and callback, so the caller receives only one
     * of the two results.
     */
    public Subscription fetchTripsPage(final Integer page, final ResultCallback3<List<TimestampedValue>> callback) {
        return ratingApi.getCancelReasonsByServiceType(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<TimestampedValue>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        fetchTripsByDate(page, callback);
                    }

                    @Override
                    public void onNext(List<TimestampedValue> list) {
                        handleList(list);
                    }

                    public void handleList(final List<TimestampedValue> data) {
                        if (!data.isEmpty()) {
                            callback.onSuccess(data);
                        } else {
                            fetchTripsByDate(page, callback);
                        }
                    }
                });
    }

    /**
     * Fetches cancel reasons remotely, sending the key as a string along with the driver id. Each
     * item is converted with the same integer key, so with key 3 every TimestampedValue is built
     * from 3. The converted list is reported and then passed to syncTrips.
     */
    public Subscription fetchTripsByDate(final Integer date, final ResultCallback3<List<TimestampedValue>> callback) {
        String d = date.toString();
        return tripApi.getCancellationReasons(decrypt(new char[]{}).intern(), d, getSessionToken())
                .subscribe(new Subscriber<List<CancellationReasonData>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getUserMessage());
                    }

                    @Override
                    public void onNext(List<CancellationReasonData> list) {
                        handleList(list);
                    }

                    public void handleList(List<CancellationReasonData> list) {
                        if (!list.isEmpty()) {
                            ArrayList<TimestampedValue> data = new ArrayList<>();
                            for (CancellationReasonData favoriteResponse : list) {
                                data.add(favoriteResponse.toCancellationReason(date));
                            }
                            callback.onSuccess(data);
                            syncTrips(data);
                        } else {
                            // An empty remote list is reported as the plain message "Error", not
                            // as an empty success.
                            callback.onError("Error");
                        }
                    }
                });
    }

    /**
     * Passes the freshly fetched list to ratingApi.deleteCancelReasons. NamedObserver("Driver")
     * receives the outcome, and nothing is reported to any caller.
     */
    public Subscription syncTrips(List<TimestampedValue> data) {
        return ratingApi.deleteCancelReasons(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NamedObserver("Driver"));
    }

    /**
     * Loads one page of order history for the given number of days, converts it with toPlaces,
     * saves non-empty results locally, and then lets saveFavorites report the whole local list. An
     * empty page calls onEmpty instead.
     */
    public Subscription fetchPlaces(final int page, int days, final OrderListCallback<List<OrderDetailRecord>> callback) {
        Integer status = 24;
        if (featureFlags.isBlueBird()) {
            status = 24;
        }
        if (featureFlags.isCar()) {
            status = 24;
        }

        return scheduleApi.getOrderHistory(decrypt(new char[]{}).intern(), status, getDriverId(), days, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<OrderHistoryItem>>() {
                    @Override
                    public void onNext(List<OrderHistoryItem> orderHistoryFetchResponse) {
                        handleList(orderHistoryFetchResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        // A request failure gives the body error and does not fall back to the
                        // local store.
                        callback.onError(networkError.getBodyError());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleList(List<OrderHistoryItem> response) {
                        List<OrderDetailRecord> places = toPlaces(response);

                        if (!places.isEmpty()) {
                            saveFavorites(places, callback);
                        } else {
                            callback.onEmpty();
                        }
                    }

                });
    }


    /**
     * After saving, the full local list is reloaded and reported, not just the saved page. A
     * failed save also reloads, so the caller still sees whatever the store already holds.
     */
    public Subscription saveFavorites(List<OrderDetailRecord> data, final ResultCallback3<List<OrderDetailRecord>> callback) {
        return savedPlacesApi.saveOrders(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        fetchFavorites(callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        fetchFavorites(callback);
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * Reports every record in the local history store. A read failure passes null to onError.
     */
    public Subscription fetchFavorites(final ResultCallback3<List<OrderDetailRecord>> callback) {
        return savedPlacesApi.loadOrders()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<OrderDetailRecord>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(null);
                    }

                    @Override
                    public void onNext(List<OrderDetailRecord> list) {
                        handleList(list);
                    }

                    public void handleList(List<OrderDetailRecord> list) {
                        callback.onSuccess(list);
                    }
                });
    }

    /**
     * Returns the local store's latest-order observable as is, with no scheduler changes.
     */
    public Observable<OrderDetailRecord> getFavoritesObservable() {
        return savedPlacesApi.loadLatestOrder();
    }

    /**
     * Builds an observable of the first history page with 0 as the days argument. Each mapped
     * batch is flattened into single records and collected with toList, so one list is emitted
     * after the request completes. Nothing is saved locally here.
     */
    public Observable<OrderDetailRecord> getPlacesObservable() {
        Integer statusFilterList = 24;
        if (featureFlags.isBlueBird()) {
            statusFilterList = 24;
        }
        if (featureFlags.isCar()) {
            statusFilterList = 24;
        }
        return scheduleApi.getOrderHistory(decrypt(new char[]{}).intern(), statusFilterList, getDriverId(), 0, 1)
                .subscribeOn(Schedulers.io())
                .map(new OrderPlacesMapper(this))
                .flatMapIterable(FlattenFunction.INSTANCE)
                .toList();
    }

    /**
     * Converts each history item in order, one record per item; an empty input gives an empty
     * list. The time zone is looked up again for each item.
     */
    List<OrderDetailRecord> toPlaces(final List<OrderHistoryItem> list) {
        final List<OrderDetailRecord> places = new ArrayList<>();

        for (final OrderHistoryItem item : list) {
            TimeZone timeZoneId = OrderCardViewModel.timeZoneOf(featureFlags);
            places.add(item.toViewModel(timeZoneId));
        }
        return places;
    }

    /**
     * Fetches cash tier settings and passes toCashTierSettings() of the reply to the callback.
     */
    public Subscription fetchCashTiers(final ResultCallback3<TierGroup> callback) {
        return photoApi.getCashTiers(decrypt(new char[]{}).intern())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CashTiersResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        final NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getUserMessage());
                    }

                    @Override
                    public void onNext(CashTiersResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(CashTiersResponse response) {
                        callback.onSuccess(response.toCashTierSettings());
                    }
                });
    }

    /**
     * Wraps the chosen limit in a preference request, sends it, and passes the server's reply
     * object back as the success value.
     */
    public Subscription saveCashPreference(final Integer cashLimitPreference, final ResultCallback3<CashTierPreferenceRequest> callback) {
        CashTierPreference2 cashTierPreference = new CashTierPreference2(
                cashLimitPreference);
        CashTierPreferenceRequest request =
                new CashTierPreferenceRequest(cashTierPreference);
        return photoApi.updateCashTierPreference(decrypt(new char[]{}).intern(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CashTierPreferenceRequest>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        final NetworkError networkError = new NetworkError(e);
                        callback.onError(networkError.getUserMessage());
                    }

                    @Override
                    public void onNext(CashTierPreferenceRequest response) {
                        handleResponse(response);
                    }

                    public void handleResponse(CashTierPreferenceRequest response) {
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * Reads the linked-wallet balance. On failure the message comes from the error body that
     * NetworkError parses, not from the exception.
     */
    public Subscription fetchSupportInfo(final ResultCallback3<ConsumerWalletBalanceResponse> callback) {
        return profileApi.getLinkedWalletBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ConsumerWalletBalanceResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        final NetworkError networkError = new NetworkError(e);
                        ErrorResponse4 errorResponse = networkError.getErrorResponse();
                        callback.onError(errorResponse.getErrorMessage());
                    }

                    @Override
                    public void onNext(ConsumerWalletBalanceResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(ConsumerWalletBalanceResponse response) {
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * Reads the wallet link status and passes the entity through unchanged. Failures are described
     * by errorMapper.
     */
    public Subscription fetchProfile(final ResultCallback3<WalletLinkStatusEntity> callback) {
        return profileApi.getLinkedStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WalletLinkStatusEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(errorMapper.toNetworkError(e).getMessage());
                    }

                    @Override
                    public void onNext(WalletLinkStatusEntity response) {
                        handleResponse(response);
                    }

                    public void handleResponse(WalletLinkStatusEntity response) {
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * Sends the remit request and passes the reply through. Failures, as in fetchSupportInfo, take
     * the message from the parsed error body.
     */
    public Subscription fetchDocuments(final RemitBalanceRequest request,
                                       final ResultCallback3<RemitBalanceResponse> callback) {
        return profileApi.remit(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RemitBalanceResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        final NetworkError networkError = new NetworkError(e);
                        ErrorResponse4 errorResponse = networkError.getErrorResponse();
                        callback.onError(errorResponse.getErrorMessage());
                    }

                    @Override
                    public void onNext(RemitBalanceResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(RemitBalanceResponse response) {
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * Submits the photo URL with a header built from the trip's customerName and the driver id. It
     * has no scheduler calls, so callbacks run on the thread the export observable emits on.
     */
    public Subscription uploadPhoto(BookingBase trip, PhotoUrl url, final ResultCallback4<Void> callback) {
        final String s = trip.customerName;
        return uploadApi.export(StringFormatter.photoUploadHeader(s),
                url, getSessionToken()).subscribe(new Subscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                handleResponse(responseBody);
            }

            @Override
            public void onError(Throwable e) {
                NetworkError networkError = new NetworkError(e);
                String errMsg = networkError.getBodyError();

                if (networkError.isConnectionError()) {
                    fetchDriverStatus(callback);
                } else if (networkError.isNotFound()) {
                    callback.onComplete();
                } else {
                    // Only failures that are neither connection errors nor 404s are logged, with
                    // the body error and HTTP status, before onFailure.
                    analytics.trackEvent("Photo Upload Flow",
                            "DAR:PhotoUpload:ApiError:submitPhotoUrl",
                            errMsg,
                            networkError.getHttpStatusCode());
                    callback.onFailure(errMsg);
                }
            }

            @Override
            public void onCompleted() {
            }

            public void handleResponse(ResponseBody response) {
                // Success is logged as a bare event, and the callback gets null as its value.
                analytics.trackEvent("Photo Upload Flow");
                callback.onSuccess(null);
            }
        });
    }

    /**
     * Saves one history record. NamedObserver("Driver") receives the outcome, so callers learn
     * nothing about it.
     */
    public Subscription saveFavorite(OrderDetailRecord data) {
        return savedPlacesApi.saveOrder(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NamedObserver("Driver"));
    }


    /**
     * Reads the plate number from the stored profile; a missing profile fails here rather than
     * returning null.
     */
    public String getVehicleNumber() {
        return sessionManager.getProfile().getVehiclePlateNumber();
    }

    /**
     * Adds a delivery order to local history with the completed label, using the time zone chosen
     * from the feature flags.
     */
    private void syncSavedPlace(BookingBase bookingInfo) {
        OrderDetailRecord place = bookingInfo
                .toRecord(OrderCardViewModel.timeZoneOf(featureFlags));
        saveFavorite(place.withFare(formatter.getCompletedLabel()));
    }

    /**
     * Only bookings marked cancelled reach local history, stamped with the cancelled label; any
     * other status saves nothing.
     */
    private void syncProfile(BookingDetails source) {
        if (source.isCancelled()) {
            saveFavorite(source
                    .toRecord(OrderCardViewModel.timeZoneOf(featureFlags))
                    .withFare(formatter.getCancelledLabel()));
        }
    }

    /**
     * Same rule as syncProfile, applied to a BookingBase after a cancellation succeeds.
     */
    private void syncTrip(BookingBase booking) {
        if (booking.isCancelled()) {
            OrderDetailRecord item = booking.toRecord(OrderCardViewModel.timeZoneOf(featureFlags));
            saveFavorite(item.withFare(formatter.getCancelledLabel()));
        }
    }

    /**
     * Expects a non-null body. The order number read from it and the caller's token go into
     * getFare on the object that parseMessage returns.
     */
    private BookingBase buildTrip(Response<OrderDetailsResponse> response, String token) {
        OrderDetailsResponse details = response.body();
        String orderNo = details.orderNumber;
        return new OrderFareMapper(gson).parseMessage(details).getFare(token, orderNo);
    }

    // The first char of an encoded string is its own key; the rest is XOR-ed with it and decryptKey.
    private static String decrypt(char[] encoded) {
        // The first char only supplies the key and is not part of the output.
        char key = encoded[0];
        // The output is one char shorter than the input; a 4-char array yields 3 chars.
        char[] decoded = new char[encoded.length - 1];
        for (int i = 1; i < encoded.length; i++) {
            // i * key is an int and decryptKey is a long, so the XOR is done in long arithmetic
            // before the cast keeps the low 16 bits. The position i also changes the mask from
            // char to char.
            decoded[i - 1] = (char) (encoded[i] ^ i * key ^ decryptKey);
        }
        return new String(decoded);
    }

}
