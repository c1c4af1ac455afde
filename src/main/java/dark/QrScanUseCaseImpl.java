/*
 * Classifies a scanned QR string and records the scan in a shared PaymentState store. explore asks
 * the repository about the code, maps the response's request type to a QrType, and writes the
 * receiver, amount, note, reference and metadata into the store before emitting the type. The
 * getters read that same store back, so they give meaningful values only after an explore has
 * succeeded, and reset clears the store between scans.
 */
package dark;

import com.google.zxing.BarcodeFormat;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class QrScanUseCaseImpl implements QrScanUseCase {

    private final QrExploreRepository repository;
    private final PaymentDataSource dataSource;
    private final PaymentState store;

    public QrScanUseCaseImpl(QrExploreRepository repository, PaymentDataSource dataSource,
        PaymentState paymentState) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.store = paymentState;
    }

    @Override
    public Single<QrType> explore(String qrCodeString) {
        // persistScanResult runs inside map, so the store is written on the thread that delivers
        // the response, not the caller's. Any exception thrown there becomes this Single's error.
        Single singleResult = repository.explore(qrCodeString)
            .subscribeOn(Schedulers.io())
            .map(new Function() {

                @Override
                public Object apply(Object o) {
                    return apply((ExploreQRCodeResponse) o);
                }

                // The type is resolved before persisting because the mode and the review flag in
                // the store depend on it.
                public final QrType apply(ExploreQRCodeResponse response) {
                    QrType qrType = resolveQrType(response.getData().getPaymentRequestType());
                    persistScanResult(response, qrType);
                    return qrType;
                }
            });
        Intrinsics.checkExpressionValueIsNotNull(singleResult, "repository.explore(scann…estType\n                }");
        return singleResult;
    }

    @Override
    public List<BarcodeFormat> getSupportedFormats() {
        // Only QR codes are offered to the scanner.
        return CollectionsKt.listOf(BarcodeFormat.QR_CODE);
    }

    private QrType resolveQrType(String type) {
        // The comparison is null-safe, so a null or unmatched type string yields UNKNOWN rather
        // than throwing.
        return Intrinsics.areEqual(type, QrType.DYNAMIC_QR.getType()) ? QrType.DYNAMIC_QR
            : (Intrinsics.areEqual(type, QrType.STATIC_QR.getType()) ? QrType.STATIC_QR
                : QrType.UNKNOWN);
    }

    @Override
    public BigDecimal getAmount() {
        return store.getAmount();
    }

    @Override
    public String getPaymentUrl() {
        return store.getPaymentUrl();
    }

    public String getPaymentNote() {
        return store.getNote();
    }

    @Override
    public boolean hasAmount() {
        return store.hasAmount();
    }

    @Override
    public void reset() {
        store.clear();
    }

    /**
     * Most fields are written only when the response carries a non-null value, so a value from an
     * earlier scan stays in the store unless reset() ran first.
     */
    private void persistScanResult(ExploreQRCodeResponse response, QrType type) {
        Receiver receiver = response.getData().getActivityData().getReceiver();
        if (receiver != null) {
            ReceiverAddress address = receiver.getAddress();
            // A receiver with no address clears the stored merchant address, while a null name is
            // still written as given.
            store.setMerchantAddress(address != null ? address.getAddressDetail() : null);
            store.setMerchantName(receiver.getName());
            Boolean verified = receiver.getVerified();
            if (verified != null) {
                store.setVerified(verified);
            }
        }

        JsonObject extras = response.getData().getMetadata();
        if (extras != null) {
            store.setPayload(extras);
        }

        String reference = response.getData().getActivityData().getReferenceId();
        if (reference != null) {
            store.setReference(reference);
        }

        BigDecimal amount = response.getData().getActivityData().getAmount();
        if (amount != null) {
            store.setAmount(amount);
        }

        String note = response.getData().getActivityData().getNote();
        if (note != null) {
            store.setNote(note);
        }

        // These three are written on every scan, even when the handle or request type is null.
        store.setReceiverPaymentHandle(response.getData().getActivityData().getReceiverPaymentHandle());
        store.setPaymentRequestType(response.getData().getPaymentRequestType());
        store.setMode(type);

        // getAmount and getPaymentNote read the store, so they may reflect an earlier scan's
        // values. For example, a dynamic code with note and amount but no URL sets the flag, and
        // nothing here ever sets it back to false.
        if (type == QrType.DYNAMIC_QR && getPaymentNote() != null && getAmount() != null
            && getPaymentUrl() == null) {
            store.setReviewRequired(true);
        }
    }
}
