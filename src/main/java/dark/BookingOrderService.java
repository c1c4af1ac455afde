/*
 * Wraps the booking and driver APIs in RxJava subscriptions that run each request on the io
 * scheduler and deliver results on the Android main thread. Each outcome is turned into callbacks,
 * analytics records and EventBus posts. Fetching a new booking parses the response into a short or
 * full booking model by service type and caches its merchant. Accepting a booking and starting a
 * trip report success only when the stream completes. A started trip refreshes the active booking
 * through the inherited repository methods and posts a pickup or dropoff event, while a failed
 * start posts a matching error event that carries the HTTP code. Each method returns its
 * Subscription so the caller can unsubscribe.
 */
package dark;

import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.network.NetworkError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookingOrderService extends ActiveBookingRepository {
    /**
     * Character table and long key read only by decode, where each stored char is combined with
     * the key to produce one output char.
     */
    private static char[] encodedChars = {};
    private static long charKey = -5922834114033738099L;

    private final EventBus eventBus;
    private final AnalyticsEvents analytics;

    private final RawApi bookingService;
    private final LastKnownLocationStore locationProvider;
    private final DriverApi3 driverService;

    private FirebaseConfigService config;
    private ParkingFeeStore bookingCache;

    public BookingOrderService(Gson gson,
                          DriverProfilePrefs driverProfileService,
                          OrderDetailsApi orderDetailsApi,
                          EventBus eventBus,
                          AnalyticsEvents analytics,
                          RawApi bookingService,
                          LastKnownLocationStore locationProvider,
                          DriverApi3 driverService,
                          FirebaseConfigService config,
                          ParkingFeeStore bookingCache) {
        super(gson, driverProfileService, orderDetailsApi, analytics);
        this.eventBus = eventBus;
        this.analytics = analytics;
        this.bookingService = bookingService;
        this.locationProvider = locationProvider;
        this.driverService = driverService;
        this.config = config;
        this.bookingCache = bookingCache;
    }

    public Subscription fetchNewBooking(final Participant participant, final OrderListCallback<BookingInfo2> callback) {
        // The participant UUID is passed through StringFormatter.formatCount to build the request
        // argument.
        return bookingService.get(StringFormatter.formatCount(participant.getParticipantUuid()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(JsonObject response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        NetworkError error = new NetworkError(throwable);
                        Map<String, Object> errorMap = new HashMap<>();
                        errorMap.put("httpErrorCode", error.getHttpStatusCode());
                        errorMap.put("RawErrorMessage", throwable.getMessage());
                        analytics.track("API_ERROR_NEW_BOOKING", participant, errorMap);
                        callback.onError(error.getBodyError());
                    }

                    // A response without serviceType never reaches the callback: only the
                    // missing-type analytics record is written, so the caller sees neither success
                    // nor error. On success the callback runs before the merchant is cached under
                    // the participant UUID.
                    public void handleResponse(JsonObject response) {
                        String driverId = driverProfileService.getDriverId();
                        if (response.has("serviceType")) {
                            Integer serviceType = response.get("serviceType").getAsInt();
                            BookingInfo2 booking = parseBookingModel(serviceType, response).buildResult(driverId);
                            callback.onSuccess(booking);
                            bookingCache.saveMerchant(booking.merchantId, booking.participantUuid);
                            analytics.record("FETCHING_NEW_BOOKING_SUCCESSFUL", participant);
                        } else {
                            analytics.record("SERVICE_TYPE_MISSING_NEW_BOOKING", participant);
                        }
                    }
                });
    }

    /**
     * Chooses the model class by service type; for example, 35 parses as ShortBookingInfo and 12
     * falls through to the default FullBookingInfo. The JSON is turned back into a string and
     * reparsed with the inherited Gson.
     */
    private ParticipantReward parseBookingModel(Integer serviceType, JsonObject response) {
        switch (serviceType) {
            case 14:
            case 23:
            case 34:
            case 35:
            case 36:
            case 37:
                return gson.fromJson(response.toString(), ShortBookingInfo.class);
            default:
                return gson.fromJson(response.toString(), FullBookingInfo.class);
        }
    }

    public Subscription acceptBooking(final BookingInfo2 booking, final ResultCallback3<Void> callback) {
        // The location description is captured once, when the method is called, not when the
        // request is actually sent.
        String currentLocation = locationProvider.describe();

        return bookingService.post(StringFormatter.formatDate(booking.orderNumber), booking.toPaymentRequest(currentLocation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {

                    // Success is signalled on completion because the POST's emitted value is
                    // ignored. The TokenHolder event for the participant is posted before the
                    // callback runs.
                    @Override
                    public void onCompleted() {
                        eventBus.post(new TokenHolder(booking.participantUuid));
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onNext(Object response) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The body message is sent both to analytics and to the callback,
                        // alongside the raw throwable text and the HTTP status.
                        NetworkError error = new NetworkError(throwable);
                        String message = error.getBodyMessage();
                        Map<String, Object> errorMap = new HashMap<>();
                        errorMap.put("errorMessage", message);
                        errorMap.put("RawErrorMessage", throwable.getMessage());
                        errorMap.put("httpErrorCode", error.getHttpStatusCode());
                        analytics.trackBookingEvent("Accept Booking Failed", booking, errorMap);
                        callback.onFailure(message);
                    }
                });
    }

    public Subscription startTrip(final GoKilatBooking order, final BookingCallback<BookingBase> callback) {
        DriverLocationRequest4 request = new DriverLocationRequest4(locationProvider.getLatLng());

        return driverService.updateShipmentStatus(StringFormatter.formatPairTitle(order.pickupAddress, order.customerName), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // Completion starts a subscription to the active booking before the
                        // trip-started event is posted.
                        subscribeActiveBooking(callback);
                        notifyTripStarted(order);
                    }

                    @Override
                    public void onNext(Object response) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        NetworkError error = new NetworkError(throwable);

                        int httpErrorCode = error.getHttpStatusCode();
                        String httpErrorMessage;
                        // An unprocessable-entity response is treated as recoverable: the active
                        // booking is fetched into the same callback instead of failing, and the
                        // failure event gets an empty message. Any other error fails the callback
                        // with the parsed message. Both paths still post the start-failure event.
                        if (error.isUnprocessableEntity()) {
                            fetchActiveBooking(callback);
                            httpErrorMessage = "";
                        } else {
                            httpErrorMessage = error.getErrorMessage();
                            callback.onFailure(httpErrorMessage);
                        }
                        reportStartFailure(order, httpErrorCode, httpErrorMessage);
                    }
                });
    }

    public Subscription fetchBookings(final OrderListCallback callback) {
        // The route argument comes from decode over the first 22 table chars and is interned
        // before the request is made.
        return driverService.getRoutes(decode('\u9fa4', 0, 22).intern())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<RouteDetails>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(List<RouteDetails> response) {
                        handleRoutes(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        NetworkError error = new NetworkError(throwable);
                        callback.onError(error.getErrorMessage());
                    }

                    // Flattens every route's activities into one list in route order; for example,
                    // routes yielding 3 and 1 activities give a 4-entry BookingList.
                    public void handleRoutes(List<RouteDetails> routes) {
                        ArrayList<GoKilatBooking> list = new ArrayList<>();
                        for (RouteDetails route : routes) {
                            List<GoKilatBooking> activities = route.toActivities();
                            list.addAll(activities);
                        }
                        BookingList models = new BookingList(list);
                        callback.onSuccess(models);
                    }
                });
    }

    /**
     * The location is loaded at posting time, and isPickup decides between the pickup and dropoff
     * event names. The location's full name fills the customer-name argument, the driver id fills
     * the event-type argument, and the service type is fixed at 23.
     */
    private void notifyTripStarted(final GoKilatBooking order) {
        String eventName;
        MyLocation location = locationProvider.load();
        if (order.isPickup()) {
            eventName = "Pickup Started";
        } else {
            eventName = "Dropoff Started";
        }
        BookingStatusEvent event = new BookingStatusEvent(location.longitude, location.latitude, order.bookingId, order.location.fullName, driverProfileService.getDriverId(), 23, eventName);
        eventBus.post(new ServiceStateParams(event));
    }

    /**
     * Mirrors notifyTripStarted with failure stage names, adds the HTTP code and message, and
     * posts the result wrapped in ServiceTypeAnalytics.
     */
    private void reportStartFailure(final GoKilatBooking order, int httpErrorCode, String httpErrorMessage) {
        String stage;
        MyLocation location = locationProvider.load();

        if (!order.isPickup()) {
            stage = "Dropoff Start Failed";
        } else {
            stage = "Pickup Start Failed";
        }

        HttpErrorEvent event = new HttpErrorEvent(location.longitude, location.latitude, order.bookingId, order.location.fullName, driverProfileService.getDriverId(), 23, stage, httpErrorCode, httpErrorMessage);
        eventBus.post(new ServiceTypeAnalytics(event));
    }

    // Decodes an obfuscated string stored in encodedChars.
    private static String decode(char key, int offset, int length) {
        // Returns an empty string when the table holds fewer than offset + length chars, so no
        // index past its end is read.
        if (encodedChars.length < offset + length) return ""; // the table is stored empty
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            long encoded = encodedChars[offset + i];
            // Each output char is the stored value XORed with the position times charKey and with
            // key, then truncated to 16 bits.
            chars[i] = (char) (encoded ^ i * charKey ^ key);
        }
        return new String(chars);
    }
}
