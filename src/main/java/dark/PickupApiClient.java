/*
 * Sends pickup-stage requests through the booking service and turns the results into callbacks.
 * Both requests run on the io scheduler and deliver their callbacks on the Android main thread,
 * and each returns its Subscription so the caller can unsubscribe. A status update that succeeds,
 * or fails with an unprocessable-entity error, is followed by a reload of the active booking
 * through the inherited repository methods, so the caller's callback receives the booking rather
 * than a bare acknowledgement.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import com.google.gson.Gson;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PickupApiClient extends ActiveBookingRepository {
  private DriverApi3 bookingService;

  public PickupApiClient(Gson gson, DriverProfilePrefs preferenceManager,
                         OrderDetailsApi orderDetailsApi, DriverApi3 bookingService,
                         AnalyticsEvents analytics) {
    super(gson, preferenceManager, orderDetailsApi, analytics);
    this.bookingService = bookingService;
  }

  public Subscription updateBookingStatus(DeliveryProof statusBody, GoKilatBooking bookingLegs,
                                                final ResultCallback4<BookingBase> callback,
                                                final CompletionListener completion) {
    // The request is tagged with a label built from the pickup address paired with the customer
    // name.
    String tipTag =
        StringFormatter.formatPairLabel(bookingLegs.pickupAddress, bookingLegs.customerName);
    return bookingService.submitDelivery(tipTag, statusBody).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber() {
          // completion fires before the active booking is reloaded, so the caller hears of the
          // submit before the callback sees the refreshed booking.
          @Override public void onCompleted() {
            completion.onComplete();
            subscribeActiveBooking(callback);
          }

          @Override public void onError(Throwable e) {
            NetworkError networkError = new NetworkError(e);
            // An unprocessable-entity reply still leads to a fresh fetch of the active booking
            // instead of a failure; every other error reaches onFailure with the parsed message.
            if (networkError.isUnprocessableEntity()) {
              fetchActiveBooking(callback);
            } else {
              callback.onFailure(networkError.getErrorMessage());
            }
          }

          // Emitted items are ignored; only completion or error drive the callbacks.
          @Override public void onNext(Object payload) {

          }
        });
  }

  public Subscription verifyPickup(String qrCode, String orderNo, final PickupVerificationCallback callback) {
    return bookingService.getVerificationCode(qrCode, orderNo)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<OtpValidationEnvelope>() {
          @Override public void onCompleted() {
          }

          @Override public void onNext(OtpValidationEnvelope value) {
            // A required code passes its data to onOtpRequired. Otherwise onOtpNotRequired signals
            // that no code is needed.
            if (value.getVerificationCodeRequired()) {
              callback.onOtpRequired(value.getData());
            } else {
              callback.onOtpNotRequired();
            }
          }

          @Override public void onError(Throwable e) {
            // Each branch below either sets errorMessage or returns, so onFailure is called at
            // most once; connection errors and HTTP errors without an error body get fixed
            // messages.
            String errorMessage;
            NetworkError networkError = new NetworkError(e);
            if (networkError.isConnectionError()) {
              errorMessage = "Tidak ada koneksi internet";
            } else if (networkError.isHttpError()) {
              ErrorWrapper2 errorBody = networkError.getErrorBody();
              if (errorBody != null && errorBody.error != null) {
                // Too-many-requests with an error body goes to onDriverStatus and skips onFailure. Other
                // HTTP errors with a body pass on the body's message.
                if (networkError.isTooManyRequests()) {
                  callback.onDriverStatus(errorBody.getErrorMessage());
                  return;
                } else {
                  errorMessage = errorBody.getErrorMessage();
                }
              } else {
                errorMessage = "Terjadi Kesalahan";
              }
            } else {
              errorMessage = "Terjadi Kesalahan";
            }
            callback.onFailure(errorMessage);
          }
        });
  }
}
