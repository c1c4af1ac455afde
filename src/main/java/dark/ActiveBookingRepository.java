/*
 * Looks up the current driver's order details and turns them into a BookingBase, which it reports
 * to a ResultCallback4 or a ConversationView. Each of the three fetch methods reads the driver id
 * from DriverProfilePrefs, runs the request on the io scheduler and delivers the result on the
 * Android main thread. A 204 response counts as no active booking and is reported without mapping.
 * Other responses go through mapActiveBooking, which uses OrderFareMapper with the shared Gson.
 * Failures become messages through NetworkError, and two of the paths also track them with
 * AnalyticsEvents.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import com.google.gson.Gson;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class ActiveBookingRepository {
    /**
     * Passed to a new OrderFareMapper on every mapping.
     */
    protected Gson gson;
    protected DriverProfilePrefs driverProfileService;
    private OrderDetailsApi bookingApi;
    private AnalyticsEvents heartbeat;

    public ActiveBookingRepository(Gson gson, DriverProfilePrefs driverProfileService, OrderDetailsApi bookingApi, AnalyticsEvents heartbeat) {
        this.gson = gson;
        this.driverProfileService = driverProfileService;
        this.bookingApi = bookingApi;
        this.heartbeat = heartbeat;
    }

    public String getDriverId() {
        return this.driverProfileService.getDriverId();
    }

    /**
     * Same flow as fetchActiveBooking, except that it returns the Subscription so the caller can
     * unsubscribe, and it tracks failures.
     */
    public Subscription subscribeActiveBooking(final ResultCallback4<BookingBase> result) {
        final String driverId = driverProfileService.getDriverId();

        // subscribeOn moves the request to the io scheduler, and observeOn delivers every callback
        // on the main thread, so result methods may touch views.
        return bookingApi.getOrderDetails(StringFormatter.formatTag(driverId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<OrderDetailsResponse>>() {
                    @Override
                    public void onNext(Response<OrderDetailsResponse> response) {
                        // A 204 ends with onComplete instead of onSuccess, so result gets no
                        // booking at all.
                        if (response.code() == 204) {
                            result.onComplete();
                        } else {
                            // A non-successful response makes mapActiveBooking throw
                            // HttpException; RxJava's subscribe wrapper passes an exception thrown
                            // in onNext to onError below.
                            BookingBase body = mapActiveBooking(response, driverId);
                            result.onSuccess(body);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError networkError = new NetworkError(e);
                        String errorMessageFromResponse = networkError.getBodyError();
                        // Only the tracked message depends on the error type: a NetworkError gives
                        // its body error, and any other Throwable gives getMessage(). The callback
                        // always receives the body error.
                        String message = e instanceof NetworkError ? errorMessageFromResponse : e.getMessage();

                        // The HTTP status code from NetworkError is sent along with the message.
                        heartbeat.track("Fetch Active Booking Failed", "DAR:Active_booking_failure",
                                message, networkError.getHttpStatusCode());

                        result.onFailure(errorMessageFromResponse);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Same request and 204 handling as subscribeActiveBooking, but nothing is tracked and the
     * Subscription is not returned.
     */
    public void fetchActiveBooking(final ResultCallback4<BookingBase> result) {
        final String driverId = driverProfileService.getDriverId();
        bookingApi.getOrderDetails(StringFormatter.formatTag(driverId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<OrderDetailsResponse>>() {
                    @Override
                    public void onNext(Response<OrderDetailsResponse> response) {
                        if (response.code() == 204) {
                            result.onComplete();
                        } else {
                            BookingBase body = mapActiveBooking(response, driverId);
                            result.onSuccess(body);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the body error is passed on.
                        result.onFailure(new NetworkError(e).getBodyError());
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Fetches through BookingDetailsRepository instead of bookingApi and reports to a view. A 204
     * or an inactive booking hides loading, and an active booking is shown.
     */
    public Subscription fetchActiveBookingFromService(final ConversationView<BookingBase> view, BookingDetailsRepository repository) {
        final String driverId = driverProfileService.getDriverId();

        return repository.fetchBookingDetails(driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<OrderDetailsResponse>>() {
                    @Override
                    public void onNext(Response<OrderDetailsResponse> response) {
                        if (response.code() == 204) {
                            view.hideLoading();
                        } else {
                            BookingBase booking = mapActiveBooking(response, driverId);
                            // An inactive booking is handled the same as a 204: loading is hidden
                            // and nothing is shown.
                            if (booking.isActive()) {
                                view.showItems(booking);
                            } else {
                                view.hideLoading();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only HttpException is tracked and split by status: e.g. 503 (any code of
                        // 500 or more) shows loading, 420 shows the empty state, and 404 shows the
                        // response's error message.
                        if (e instanceof HttpException) {
                            String errorCode = new NetworkError(e).getErrorCode();
                            String errorMessageFromResponse = new NetworkError(e).getErrorMessageFromResponse();
                            int httpStatusCode = ((HttpException) e).code();
                            heartbeat.track("DAR:Active_booking_failure", errorCode, errorMessageFromResponse, httpStatusCode);
                            if (httpStatusCode >= 500) {
                                view.showLoading();
                            } else if (httpStatusCode == 420) {
                                view.showEmpty();
                            } else {
                                view.showError(new NetworkError(e).getErrorMessageFromResponse());
                            }
                        } else {
                            // Any error that is not an HttpException skips tracking and goes
                            // straight to showError.
                            view.showError(new NetworkError(e).getErrorMessageFromResponse());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * body() must be non-null here, which is why callers only reach this for non-204 responses.
     * orderNumber becomes the reference id passed to getFare.
     */
    private BookingBase mapActiveBooking(Response<OrderDetailsResponse> response, String driverId) {
        // Checking success first stops an error response from being parsed as order details.
        if (!response.isSuccessful()) {
            throw new HttpException(response);
        }
        OrderDetailsResponse body = response.body();
        String referenceId = body.orderNumber;
        // e.g. a body with orderNumber "A1" for driver "d7" gives getFare("d7", "A1") on the
        // parsed message.
        return new OrderFareMapper(gson).parseMessage(body).getFare(driverId, referenceId);
    }
}
