/*
 * Fetches a payment request and authorises a payment through the PayByQR API. Each call is moved
 * onto the RxJava io scheduler, and any error is routed through a mapper singleton before it
 * reaches subscribers. Nothing is cached here.
 */
package dark;

import com.google.android.gms.common.util.CollectionUtils;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PaymentRequestRepositoryImpl implements PaymentRequestRepository {
   private final PayByQRPaymentApi endpoint;

   public PaymentRequestRepositoryImpl(PayByQRPaymentApi endpoint) {
      super();
      this.endpoint = endpoint;
   }

   @Override
   public Single<PaymentRequestResponse> getPaymentRequest(String paymentRequestId) {
      // subscribeOn makes the request start on the io pool even when the caller subscribes on the
      // main thread. onErrorResumeNext replaces an error with the source that SingleErrorMapper
      // returns for it.
      Single<PaymentRequestResponse> request = this.endpoint.getPaymentRequest(paymentRequestId).subscribeOn(Schedulers.io()).onErrorResumeNext((Function)SingleErrorMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(request, "endpoint.getPaymentReque\u2026or(it))\n                }");
      return request;
   }

   /**
    * listOfNotNull turns a null recommended promotion id into an empty list and a present one into
    * a one-element list, so "P1" becomes ["P1"].
    */
   @Override
   public Completable authorisePayment(String promotionCodes, String recommendedPromotionId, String paymentRequestId) {
      // This method takes the request id last, but the endpoint takes it first; keep this order
      // when editing. Failures are rewrapped through PayByQRErrorMapper.
      Completable authorisation = this.endpoint.authorizePayment(paymentRequestId, new AuthorisePaymentRequest(promotionCodes, kotlin.collections.CollectionsKt.listOfNotNull(recommendedPromotionId))).subscribeOn(Schedulers.io()).onErrorResumeNext((Function)PayByQRErrorMapper.INSTANCE);
      // Throws if the chained result is null, so a broken chain fails here instead of in the
      // subscriber.
      Intrinsics.checkNotNullExpressionValue(authorisation, "endpoint.authorisePaymen\u2026or(it))\n                }");
      return authorisation;
   }
}
