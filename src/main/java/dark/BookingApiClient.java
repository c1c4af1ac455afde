/*
 * Sends booking and delivery updates to the driver API and turns each response into callbacks.
 * Each request built here is subscribed on the io scheduler and observed on the Android main
 * thread, so callbacks run on the UI thread, and the returned Subscription lets the caller cancel
 * it. Status and delivery updates can record a "completed" history entry through notifyCompleted
 * before reporting success. processPayload chains into fetchResource or fetchActiveBooking to hand
 * back a fresh booking.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Part;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookingApiClient
  extends ActiveBookingRepository
{
  private DriverApi3 apiService;
  /**
   * Supplies the last known coordinates that submitForm sends.
   */
  private final LastKnownLocationStore requestBuilder;
  
  public BookingApiClient(Gson paramGson, DriverProfilePrefs paramDriverProfilePrefs, OrderDetailsApi paramOrderDetailsApi, DriverApi3 paramDriverApi3, LastKnownLocationStore paramLastKnownLocationStore, AnalyticsEvents paramAnalyticsEvents)
  {
    super(paramGson, paramDriverProfilePrefs, paramOrderDetailsApi, paramAnalyticsEvents);
    apiService = paramDriverApi3;
    requestBuilder = paramLastKnownLocationStore;
  }
  
  /**
   * Posts the last known location under a path built by formatPairTitle from the two strings. On
   * completion it reports onSuccess(null), with no booking. An unprocessable-entity error reports
   * onComplete instead of a failure, and any other error reports its message through onFailure.
   */
  public Subscription submitForm(String paramString1, String paramString2, final BookingCallback<BookingBase> callback)
  {
    DriverLocationRequest4 localDriverLocationRequest4 = new DriverLocationRequest4(requestBuilder.getLatLng());
    Subscription localSubscription = apiService.updateShipmentStatus(StringFormatter.formatPairTitle(paramString1, paramString2), localDriverLocationRequest4).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber()
    {
      @Override
      public void onCompleted()
      {
        callback.onSuccess(null);
      }
      
      @Override
      public void onError(Throwable paramAnonymousThrowable)
      {
        NetworkError localNetworkError = new NetworkError(paramAnonymousThrowable);
        if (localNetworkError.isUnprocessableEntity()) {
          callback.onComplete();
        } else {
          callback.onFailure(localNetworkError.getErrorMessage());
        }
      }
      
      // Emitted items are ignored; only completion or error reach the callback.
      @Override
      public void onNext(Object paramAnonymousObject) {}
    });
    return localSubscription;
  }
  
  /**
   * On success, a "completed" history entry is saved first when isDelivery() is true. The
   * booking is then refetched by its pickupAddress, and only that result reaches the callback. An
   * unprocessable-entity error falls back to fetchActiveBooking with the same callback.
   */
  public Subscription processPayload(ReceiverLocationRequest paramReceiverLocationRequest, final BookingParcel paramBookingParcel, final JobData paramActiveBooking, final BookingRepository4 paramBookingRepository4, final BookingCallback<BookingBase> callback)
  {
    // The path pairs pickupAddress with customerName through formatPairLabel.
    Subscription localSubscription = apiService.updateDriverStatus(StringFormatter.formatPairLabel(paramBookingParcel.pickupAddress, paramBookingParcel.customerName), paramReceiverLocationRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber()
    {
      @Override
      public void onCompleted()
      {
        if (paramBookingParcel.isDelivery()) {
          notifyCompleted(paramActiveBooking, paramBookingRepository4);
        }
        // Runs after notifyCompleted returns, so the callback gets the refetched booking, not this
        // response.
        fetchResource(paramBookingParcel.pickupAddress, callback);
      }
      
      @Override
      public void onError(Throwable paramAnonymousThrowable)
      {
        NetworkError localNetworkError = new NetworkError(paramAnonymousThrowable);
        if (localNetworkError.isUnprocessableEntity()) {
          fetchActiveBooking(callback);
        } else {
          callback.onFailure(localNetworkError.getErrorMessage());
        }
      }
      
      @Override
      public void onNext(Object paramAnonymousObject) {}
    });
    return localSubscription;
  }
  
  /**
   * Fetches the order under formatPath(paramString) and converts each emitted OrderResponse with
   * getFare, using getDriverId and the same string, so onSuccess runs once per item. Any error
   * goes to onFailure with its message, including unprocessable-entity errors.
   */
  public Subscription fetchResource(final String paramString, final BookingCallback<BookingBase> callback)
  {
    Subscription localSubscription = apiService.getDriverInfo(StringFormatter.formatPath(paramString)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber()
    {
      @Override
      public void onNext(Object paramAnonymousObject)
      {
        handleResponse((OrderResponse)paramAnonymousObject);
      }
      
      @Override
      public void onError(Throwable paramAnonymousThrowable)
      {
        NetworkError localNetworkError = new NetworkError(paramAnonymousThrowable);
        callback.onFailure(localNetworkError.getErrorMessage());
      }
      
      // Nothing to do here; the result was already delivered in onNext.
      @Override
      public void onCompleted() {}
      
      public void handleResponse(OrderResponse paramAnonymousOrderResponse)
      {
        BookingBase localBookingBase = paramAnonymousOrderResponse.getFare(getDriverId(), paramString);
        callback.onSuccess(localBookingBase);
      }
    });
    return localSubscription;
  }
  
  /**
   * Submits delivery proof under the formatPairLabel path. On completion, a delivery booking saves
   * its history entry before onSuccess. Errors reach onError as the raw Throwable, not wrapped in
   * NetworkError.
   */
  public Subscription sendRequest(DeliveryProof paramDeliveryProof, final BaseBooking paramBaseBooking, final JobData paramActiveBooking, final BookingRepository4 paramBookingRepository4, final RequestCallback callback)
  {
    Subscription localSubscription = apiService.submitDelivery(StringFormatter.formatPairLabel(paramBaseBooking.pickupAddress, paramBaseBooking.customerName), paramDeliveryProof).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber()
    {
      @Override
      public void onCompleted()
      {
        if (paramBaseBooking.isDelivery()) {
          notifyCompleted(paramActiveBooking, paramBookingRepository4);
        }
        callback.onSuccess();
      }
      
      @Override
      public void onError(Throwable paramAnonymousThrowable)
      {
        callback.onError(paramAnonymousThrowable);
      }
      
      @Override
      public void onNext(Object paramAnonymousObject) {}
    });
    return localSubscription;
  }
  
  /**
   * Returns the upload observable without subscribing or setting schedulers, so the caller starts
   * it and picks the threads. The path comes from formatPair, not formatPairLabel.
   */
  public Observable<Void> uploadFile(MultipartBody.Part paramPart, Map<String, RequestBody> paramMap, BaseBooking paramBaseBooking)
  {
    return apiService.uploadDocument(StringFormatter.formatPair(paramBaseBooking.pickupAddress, paramBaseBooking.customerName), paramPart, paramMap);
  }
  
  /**
   * Saves only when the booking has content and toHistoryEntry("completed") is non-null.
   * toHistoryEntry is called twice, and saveFavorite stores the second result.
   */
  private void notifyCompleted(JobData paramActiveBooking, BookingRepository4 paramBookingRepository4)
  {
    if ((hasContent(paramActiveBooking)) && (paramActiveBooking.toHistoryEntry("completed") != null)) {
      paramBookingRepository4.saveFavorite(paramActiveBooking.toHistoryEntry("completed"));
    }
  }
  
  /**
   * False for null, or for a booking whose isEmpty returns true.
   */
  public boolean hasContent(JobData paramActiveBooking)
  {
    return (paramActiveBooking != null) && (!paramActiveBooking.isEmpty());
  }
}
