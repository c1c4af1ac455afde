/*
 * Authorizes a QR payment by reading the reference id and QR mode from the shared PaymentState,
 * choosing the static or dynamic repository, and writing the resulting transaction reference back
 * into that same state on success. Both paths pass the session's getErrorMessage value, which the
 * review presenter sets to the selected promotion id. Each repository call runs on the I/O
 * scheduler. Missing data is reported as an errored Single, not as a thrown exception.
 */
package dark;

import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class QrPaymentAuthorizer implements PaymentUseCase {
    private final PaymentDataSource staticQrRepository;
    private final PaymentRequestRepository dynamicQrRepository;
    private final PaymentState qrSession;

    public QrPaymentAuthorizer(PaymentDataSource staticQrRepository, PaymentRequestRepository dynamicQrRepository, PaymentState qrSession) {
        this.staticQrRepository = staticQrRepository;
        this.dynamicQrRepository = dynamicQrRepository;
        this.qrSession = qrSession;
    }

    /**
     * Accessor that lets the anonymous callbacks below reach the session.
     */
    public static final PaymentState getQrSession(QrPaymentAuthorizer authorizer) {
        return authorizer.qrSession;
    }

    @Override
    public Single<MerchantTransferResponse> authorizePayment(String receiverAccountId) {
        String qrReferenceId = qrSession.getReferenceId();
        if (qrReferenceId != null) {
            // A null mode, like a null reference id, falls through to the same Data Not Found
            // error.
            QrType qrType = qrSession.getMode();
            if (qrType != null) {
                switch (qrType) {
                    case STATIC_QR:
                        return authorizeStaticQr(qrReferenceId, receiverAccountId);
                    case DYNAMIC_QR:
                        // A dynamic QR is sent down the static path whenever the session reports
                        // static QR as enabled.
                        if (qrSession.isStaticQrEnabled()) {
                            return authorizeStaticQr(qrReferenceId, receiverAccountId);
                        }
                        return authorizeDynamicQr(qrReferenceId, receiverAccountId);
                    default:
                        break;
                }
            }
            Single<MerchantTransferResponse> error = Single.error(new Throwable("Data Not Found"));
            Intrinsics.checkExpressionValueIsNotNull(error, "Single.error(Throwable(\"Data Not Found\"))");
            return error;
        }
        Single<MerchantTransferResponse> error2 = Single.error(new Throwable("Data Not Found"));
        Intrinsics.checkExpressionValueIsNotNull(error2, "Single.error(Throwable(\"Data Not Found\"))");
        return error2;
    }

    private final Single<MerchantTransferResponse> authorizeDynamicQr(String qrReferenceId, String receiverAccountId) {
        // toSingle turns the repository result into a Single. Its Callable runs after completion
        // and builds the response from the session's reference id as read at that moment, not from
        // the qrReferenceId argument.
        Single subscribeOn = this.dynamicQrRepository.authorisePayment(qrReferenceId, this.qrSession.getErrorMessage(), receiverAccountId).toSingle((Callable) new Callable() {
            @Override
            public Object call() {
                return createResponse();
            }

            // The dynamic flow only completes, so the response is built from the session's reference id
            public final MerchantTransferResponse createResponse() {
                return new MerchantTransferResponse(new MerchantTransferData(QrPaymentAuthorizer.getQrSession(QrPaymentAuthorizer.this).getReferenceId()));
            }
        }).doOnSuccess((Consumer) new Consumer() {
            @Override
            public void accept(Object obj) {
                storeTransactionRef((MerchantTransferResponse) obj);
            }

            // Runs in doOnSuccess, before the subscriber sees the response, so the session already
            // holds the transaction ref when downstream success handlers run.
            public final void storeTransactionRef(MerchantTransferResponse response) {
                QrPaymentAuthorizer.getQrSession(QrPaymentAuthorizer.this).setTransactionRef(response.getData().getTransactionRef());
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "dynamicQRRepository.auth\u2026scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    private final Single<MerchantTransferResponse> authorizeStaticQr(String qrReferenceId, String receiverAccountId) {
        // Unlike the dynamic path, the static repository already returns a
        // MerchantTransferResponse, and its transaction ref is stored as received.
        Single<MerchantTransferResponse> subscribeOn = this.staticQrRepository.authoriseStatic(qrReferenceId, this.qrSession.getErrorMessage(), receiverAccountId).doOnSuccess((Consumer) new Consumer() {
            @Override
            public void accept(Object obj) {
                storeTransactionRef((MerchantTransferResponse) obj);
            }

            public final void storeTransactionRef(MerchantTransferResponse response) {
                QrPaymentAuthorizer.getQrSession(QrPaymentAuthorizer.this).setTransactionRef(response.getData().getTransactionRef());
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "staticQRRepository\n     \u2026scribeOn(Schedulers.io())");
        return subscribeOn;
    }
}
