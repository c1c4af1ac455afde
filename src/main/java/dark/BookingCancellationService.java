/*
 * Wraps the DeliveryApi calls behind a driver's cancellation flow: loading cancellation reasons
 * and reporting a cancelled pickup or delivery. Every public method starts an RxJava call on the
 * io scheduler, delivers results on the Android main thread and returns the Subscription so the
 * caller can unsubscribe. fetchBookings and loadBookings turn the pickup or delivery reason lists
 * into CancelReasonModel lists. cancelBooking and cancelBookingSafe send a FailureReport and then
 * refresh the current booking through the inherited subscribeActiveBooking or fetchActiveBooking,
 * while cancelBookingCallback sends the same report but only signals success or failure. After
 * subscribing, each public method rewrites the static flowSeed or flowCounter, which decryptString
 * also writes, so these values are shared by all instances.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import com.google.gson.Gson;

import java.util.ArrayList;
import retrofit2.Response;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookingCancellationService extends ActiveBookingRepository {


    // Control-flow state; some parities make the public methods throw a NullPointerException.
    private static int flowSeed = 1;
    private static int flowCounter = 0;
    /**
     * Long mask mixed into every decoded char by decryptString; the later casts keep only the low
     * 16 bits of each mixed result.
     */
    private static long stringKey = 6043570487714160148L;
    private final DeliveryApi deliveryApi;

    public BookingCancellationService(
            final Gson gson,
            final DriverProfilePrefs driverPreferences,
            final OrderDetailsApi orderDetailsApi,
            final DeliveryApi deliveryApi,
            final AnalyticsEvents analyticsTracker
    ) {
        // The parent receives every dependency except deliveryApi, which this class keeps in its
        // own field for the reason and report calls.
        super(gson, driverPreferences, orderDetailsApi, analyticsTracker);
        this.deliveryApi = deliveryApi;
    }

    /**
     * Fetches the Addresses payload and passes its pickup reasons to callback.onSuccess as
     * CancelReasonModel objects, or the error body detail to onFailure; both callbacks run on the
     * main thread.
     */
    public Subscription fetchBookings(final ResultCallback3<ArrayList<CancelReasonModel>> callback) {
        // The request argument comes from decryptString and is interned, so equal decoded values
        // share one String instance.
        final Subscription subscription = deliveryApi.getAddresses(decryptString(new char[]{}).intern()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Addresses>() {
            @Override
            public void onNext(final Addresses addresses) {
                convertAddresses(addresses);
            }

            @Override
            public void onError(final Throwable throwable) {
                // NetworkError extracts the detail from the error body; the raw Throwable never
                // reaches the callback.
                callback.onFailure(new NetworkError(throwable).getBodyErrorDetail());
            }

            @Override
            public void onCompleted() {
            }

            // Builds a fresh list per emission, keeping the server's order; an empty pickup list
            // still calls onSuccess, with an empty list.
            public void convertAddresses(final Addresses addresses) {
                final ArrayList<CancelReasonModel> models = new ArrayList<>();
                for (ReasonItem addressDTO : addresses.pickup) {
                    models.add(addressDTO.toModel());
                }
                callback.onSuccess(models);
            }
        });
        // With the initial flowSeed of 1 this sets the shared flowCounter to 14.
        flowCounter = (flowSeed + 13) % 128;
        if (flowCounter % 2 != 0) {
            ((BookingCancellationService) null).superHashCode();
        }
        return subscription;
    }

    /**
     * Same request as fetchBookings, but converts the delivery list instead of the pickup list.
     */
    public Subscription loadBookings(final ResultCallback3<ArrayList<CancelReasonModel>> callback) {
        final Subscription subscription = deliveryApi.getAddresses(decryptString(new char[]{}).intern()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Addresses>() {
            @Override
            public void onNext(final Addresses addresses) {
                convertAddresses(addresses);
            }

            @Override
            public void onError(final Throwable e) {
                callback.onFailure(new NetworkError(e).getBodyErrorDetail());
            }

            @Override
            public void onCompleted() {
            }

            public void convertAddresses(final Addresses addresses) {
                final ArrayList<CancelReasonModel> models = new ArrayList<>();
                for (ReasonItem addressDTO : addresses.delivery) {
                    models.add(addressDTO.toModel());
                }
                callback.onSuccess(models);
            }
        });
        // With flowCounter at 14 after a fetchBookings call, this stores 65 in flowSeed.
        flowSeed = (flowCounter + 51) % 128;
        return subscription;
    }

    /**
     * Reports the chosen reason code and label, with the last known location, against a key
     * formatted from the booking's pickupAddress and customerName, then hands the refreshed active
     * booking to bookingCallback.
     */
    public Subscription cancelBooking(
            final CancelReasonModel cancellationReason,
            final GoKilatBooking orderItem,
            final BookingCallback<BookingBase> bookingCallback,
            final LastKnownLocationStore locationTrackerService
    ) {
        // The Void observable carries no data, so success is signalled by onCompleted rather than
        // onNext.
        final Subscription subscription = (deliveryApi.reportDelivery(StringFormatter.formatPairHeader(orderItem.pickupAddress, orderItem.customerName), new FailureReport(cancellationReason.code, cancellationReason.label, locationTrackerService.getLatLng()))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Void>() {
            @Override
            public void onCompleted() {
                // Success reloads the active booking through the parent instead of returning a
                // cancellation result, so the callback receives whatever booking is current
                // afterwards.
                subscribeActiveBooking(bookingCallback);
            }

            @Override
            public void onError(final Throwable throwable) {
                final NetworkError error = new NetworkError(throwable);
                // An unprocessable-entity error is not reported as a failure: the active booking
                // is fetched again instead, while any other error sends getErrorMessage to the
                // callback.
                if (error.isUnprocessableEntity()) {
                    fetchActiveBooking(bookingCallback);
                } else {
                    bookingCallback.onFailure(error.getErrorMessage());
                }
            }

            @Override
            public void onNext(final Void response) {
            }
        });
        // For example, flowSeed 65 gives (65 + 23) % 128 = 88 in flowCounter.
        final int i = (flowSeed + 23) % 128;
        flowCounter = i;
        if (i % 2 != 0) {
            Object[] objectArray = null;
            int length = objectArray.length;
        }
        return subscription;
    }

    /**
     * Sends the same reportDelivery request as cancelBooking for a BookingParcel stop but leaves
     * any booking refresh to the caller: completion calls onSuccess(null) and every error calls
     * onFailure with the message, with no unprocessable-entity branch.
     */
    public Subscription cancelBookingCallback(CancelReasonModel extraItem, BookingParcel stop, ResultCallback3<Void>
            callback, LastKnownLocationStore locationTrackerService) {
        final Subscription subscription = deliveryApi
                .reportDelivery(StringFormatter.formatPairHeader(stop.pickupAddress, stop.customerName), new FailureReport(extraItem.code, extraItem.label, locationTrackerService.getLatLng()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {

                    @Override
                    public void onNext(Void response) {

                    }

                    @Override
                    public void onCompleted() {
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        NetworkError error = new NetworkError(throwable);
                        callback.onFailure(error.getErrorMessage());
                    }

                });
        // The modulo keeps the value in 0 to 127; for example, flowCounter 120 gives 137, which
        // wraps to 9.
        flowSeed = (flowCounter + 17) % 128;
        if (flowSeed % 2 == 0) {
            ((BookingCancellationService) null).superHashCode();
        }
        return subscription;
    }

    /**
     * Mirrors cancelBooking, including the unprocessable-entity fallback, but posts to
     * reportFailure with a key built by formatPairNote instead of reportDelivery with
     * formatPairHeader.
     */
    public Subscription cancelBookingSafe(
            final CancelReasonModel cancellationReason,
            final GoKilatBooking orderItem,
            final BookingCallback<BookingBase> bookingCallback,
            final LastKnownLocationStore locationTrackerService
    ) {
        final Subscription subscription = deliveryApi.reportFailure(StringFormatter.formatPairNote(orderItem.pickupAddress, orderItem.customerName), new FailureReport(cancellationReason.code, cancellationReason.label, locationTrackerService.getLatLng())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Void>() {
            @Override
            public void onCompleted() {
                subscribeActiveBooking(bookingCallback);
            }

            @Override
            public void onError(final Throwable throwable) {
                final NetworkError error = new NetworkError(throwable);
                if (error.isUnprocessableEntity()) {
                    fetchActiveBooking(bookingCallback);
                } else {
                    bookingCallback.onFailure(error.getErrorMessage());
                }
            }

            @Override
            public void onNext(final Void response) {
            }
        });
        flowCounter = (flowSeed + 51) % 128;
        if (flowCounter % 2 != 0) {
            ((Object[]) null).toString();
        }
        return subscription;
    }

    // Decodes an obfuscated string; the first char is the per-string key.
    private static String decryptString(char[] encoded) {
        // Writes flowSeed before decoding, so every call also changes the shared state; with
        // flowCounter 0 it becomes 115.
        flowSeed = (flowCounter + 115) % 128;
        // The key char is not copied to the output, which is why decoded is one char shorter than
        // the input.
        char key = encoded[0];
        char[] decoded = new char[encoded.length - 1];
        int index = 1;
        while (index < encoded.length) {
            // The test reads flowCounter, which the loop never changes, so every iteration takes
            // the same branch; with flowCounter 0, (0 + 11) % 128 = 11 is odd and the else branch
            // runs.
            if ((flowSeed = (flowCounter + 11) % 128) % 2 == 0) {
                decoded[index + 0] = (char) (int) ((encoded[index] ^ index * key) * stringKey);
                index += 86;
            } else {
                // The char at position index is XORed with index times the key and with stringKey,
                // then stored one slot earlier; the int and char casts drop all but the low 16
                // bits.
                decoded[index - 1] = (char) (int) (encoded[index] ^ index * key ^ stringKey);
                index++;
            }
        }
        return new String(decoded);
    }

    /**
     * Returns the hash code as computed by the parent class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
