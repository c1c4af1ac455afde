/*
 * Calls the payment API to reserve a payment and to authorise a static QR payment. Each call
 * subscribes on the io scheduler, and any error is replaced by the Single that the matching error
 * mapper returns.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDataSourceImpl implements PaymentDataSource {
    private final PayByQRPaymentApi endpoint;

    public PaymentDataSourceImpl(PayByQRPaymentApi endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public Single<PaymentReservationResponse> reservePayment(PaymentReservationRequest request) {
        Single<PaymentReservationResponse> onErrorResumeNext = this.endpoint.createPayment(request).subscribeOn(Schedulers.io()).onErrorResumeNext((Function) ReservationErrorMapper.INSTANCE);
        // Throws if the chained Single is null. The string is only a label for that failure
        // message.
        Intrinsics.checkExpressionValueIsNotNull(onErrorResumeNext, "endpoint.paymentReservat\u2026or(it))\n                }");
        return onErrorResumeNext;
    }

    @Override
    public Single<MerchantTransferResponse> authoriseStatic(String referenceId, String promotionId, String qrRawString) {
        // The single promotion id is sent as a one-element list together with the reference id.
        // The raw QR string is passed to the endpoint as a separate argument.
        Single<MerchantTransferResponse> onErrorResumeNext = this.endpoint.fulfillPayment(qrRawString, new AuthorisePaymentRequest(referenceId, CollectionsKt.listOf(promotionId))).subscribeOn(Schedulers.io()).onErrorResumeNext((Function) AuthoriseErrorMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(onErrorResumeNext, "endpoint.authoriseStatic\u2026or(it))\n                }");
        return onErrorResumeNext;
    }
}
