/*
 * Loads a payment request through the repository and returns the payload data to the caller. As a
 * side effect, it writes a flattened PayByQRPaymentDetails into the shared PaymentState store. The
 * store update sits inside the map step, so it runs only when the Single succeeds, once per
 * successful subscription.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestSourceImpl implements PaymentRequestSource {
   private final PaymentRequestRepository repository;
   private final PaymentState store;

   // Accessor used by the mapping function in getPaymentRequest
   public static final PaymentState getStore(PaymentRequestSourceImpl source) {
      return source.store;
   }

   public PaymentRequestSourceImpl(PaymentRequestRepository repository, PaymentState store) {
      super();
      this.repository = repository;
      this.store = store;
   }

   @Override
   public Single<PaymentRequestData> getPaymentRequest(String paymentRequestId) {
      // The mapping function runs on the thread that delivers the response, so populate may be
      // called off the main thread.
      Single request = this.repository.getPaymentRequest(paymentRequestId).subscribeOn(Schedulers.io()).map((Function)(new Function() {
         @Override
         public Object apply(Object response) {
            return apply((PaymentRequestResponse) response);
         }

         // Stores the mapped details and passes the response data on
         public final PaymentRequestData apply(PaymentRequestResponse it) {
            // populate is called before the data is returned. If the data is null, the getter
            // calls in the conversion throw, and the Single ends in error without returning
            // anything.
            PaymentRequestSourceImpl.getStore(PaymentRequestSourceImpl.this).populate(PaymentRequestSourceImpl.toRequestData(PaymentRequestSourceImpl.this, it.getData()));
            return it.getData();
         }
      }));
      Intrinsics.checkNotNullExpressionValue(request, "repository.getPaymentReq\u2026it.data\n                }");
      return request;
   }

   /**
    * Static bridge that lets the anonymous mapper reach the private conversion.
    */
   public static final PayByQRPaymentDetails toRequestData(PaymentRequestSourceImpl source, PaymentRequestData requestData) {
      return source.toRequestData(requestData);
   }

   private final PayByQRPaymentDetails toRequestData(PaymentRequestData requestData) {
      PaymentRequestAddress address;
      // Only the address detail string is copied from the nested address, so city and postal code
      // are dropped. A missing address leaves that slot null.
      PayByQRPaymentDetails details = new PayByQRPaymentDetails(requestData.getName(), (address = requestData.getAddress()) != null ? address.getAddressDetail() : null, requestData.getReferenceId(), requestData.getAmount(), requestData.getPromotions(), requestData.getRecommendedPromotionId());
      return details;
   }
}
