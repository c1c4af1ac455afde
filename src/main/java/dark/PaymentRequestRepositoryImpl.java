package dark;

public final class PaymentRequestRepositoryImpl implements PaymentRequestRepository {
   private final PaymentApi2 endpoint;

   public PaymentRequestRepositoryImpl(PaymentApi2 endpoint) {
      super();
      this.endpoint = endpoint;
   }

   @Override
   public Single<PaymentRequestResponse> getPaymentRequest(String paymentRequestId) {
      // Failures are rewrapped by SingleErrorMapper, so callers receive a PayByQRError.
      Single<PaymentRequestResponse> request = this.endpoint.getPaymentRequest(paymentRequestId).ɩ(Schedulers.ι()).Ӏ((Function)SingleErrorMapper.INSTANCE);
      Intrinsics.ı(request, "endpoint.getPaymentReque\u2026or(it))\n                }");
      return request;
   }

   @Override
   public Completable authorisePayment(String promotionCodes, String recommendedPromotionId, String paymentRequestId) {
      // This method takes the request id last, but the endpoint takes it first; keep this order
      // when editing. Failures are rewrapped through CompletableErrorMapper.
      Completable authorisation = this.endpoint.authorizePayment(paymentRequestId, new AuthorisePaymentRequest(promotionCodes, CollectionUtils.ɩ(recommendedPromotionId))).ı(Schedulers.ι()).ɩ((Function)CompletableErrorMapper.INSTANCE);
      Intrinsics.ı(authorisation, "endpoint.authorisePaymen\u2026or(it))\n                }");
      return authorisation;
   }
}
