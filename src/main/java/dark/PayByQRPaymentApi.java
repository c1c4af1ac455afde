/*
 * Declares Retrofit endpoints for QR payments, each returning an RxJava Single or Completable
 * whose HTTP call runs when subscribed.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface PayByQRPaymentApi {
   /**
    * fulfillPayment and authorizePayment both send the pin as an HTTP header with the same
    * AuthorisePaymentRequest body, but only fulfill returns a response body.
    */
   @PUT("v1/payment?action=fulfill")
   Single<MerchantTransferResponse> fulfillPayment(@Header("pin") String pin, @Body AuthorisePaymentRequest request);

   @POST("v2/authorize_payment_request")
   Completable authorizePayment(@Header("pin") String pin, @Body AuthorisePaymentRequest request);

   @POST("v1/payment")
   Single<PaymentReservationResponse> createPayment(@Body PaymentReservationRequest request);

   @POST("v1/explore")
   Single<ExploreQRCodeResponse> explore(@Body ExploreQRCodeRequest request);

   @GET("v3/payment_request")
   Single<PaymentRequestResponse> getPaymentRequest(@Query("reference_id") String referenceId);
}
