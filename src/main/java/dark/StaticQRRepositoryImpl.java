/*
 * Reserves a static QR payment for a given amount. It builds a request from the shared
 * PaymentState and sends it through the PaymentDataSource. On success it writes the reservation's
 * details back into that same PaymentState before emitting the reservation data. The access$
 * methods let the anonymous mapping function reach the private config and the private conversion
 * method.
 */
package dark;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class StaticQRRepositoryImpl implements StaticQRRepository {
    private final PaymentState config;
    private final PaymentDataSource dataSource;

    public StaticQRRepositoryImpl(PaymentState config, PaymentDataSource dataSource) {
        this.config = config;
        this.dataSource = dataSource;
    }

    public static final PayByQRPaymentDetails access$toPaymentDetails(StaticQRRepositoryImpl repository, PaymentReservationData staticReservation) {
        return repository.toPaymentDetails(staticReservation);
    }

    public static final PaymentState access$getConfig$p(StaticQRRepositoryImpl repository) {
        return repository.config;
    }

    @Override
    public Single<PaymentReservationData> reserve(BigDecimal amount) {
        PaymentReservationRequest buildRequest = buildRequest(amount);
        // When the config has no receiver handle there is no request to send. The method then
        // returns a failed Single with "Data Not Found" and never reaches the data source.
        if (buildRequest != null) {
            Single map = this.dataSource.reservePayment(buildRequest).map((Function) new Function() {
                @Override
                public Object apply(Object o) {
                    return unwrap((PaymentReservationResponse) o);
                }

                public final PaymentReservationData unwrap(PaymentReservationResponse response) {
                    // populate runs once for each successful response, before the data is passed
                    // downstream, so subscribers always see the config already updated. Nothing is
                    // populated until the returned Single is subscribed.
                    StaticQRRepositoryImpl.access$getConfig$p(StaticQRRepositoryImpl.this).populate(StaticQRRepositoryImpl.access$toPaymentDetails(StaticQRRepositoryImpl.this, response.getData()));
                    return response.getData();
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(map, "staticQRRepository\n     \u2026ata\n                    }");
            return map;
        }
        Single<PaymentReservationData> error = Single.error(new Throwable("Data Not Found"));
        Intrinsics.checkExpressionValueIsNotNull(error, "Single.error(Throwable(\"Data Not Found\"))");
        return error;
    }

    private final PaymentReservationRequest buildRequest(BigDecimal amount) {
        String receiverPaymentHandle = this.config.getReceiverPaymentHandle();
        if (receiverPaymentHandle != null) {
            // The amount comes from the caller, while the payload, the request type and the
            // receiver handle come from the config.
            return new PaymentReservationRequest(amount, this.config.getPayload(), this.config.getPaymentRequestType(), receiverPaymentHandle);
        }
        return null;
    }

    private final PayByQRPaymentDetails toPaymentDetails(PaymentReservationData staticReservation) {
        // The receiver and its address may each be null. In that case the name or the address
        // detail stays null instead of failing, and the remaining fields are copied from the
        // reservation unchanged.
        PaymentReservationReceiver receiver = staticReservation.getReceiver();
        String name = receiver != null ? receiver.getName() : null;
        PaymentReservationReceiver receiver1 = staticReservation.getReceiver();
        DetailedAddress address;
        String addressDetail;
        if (receiver1 != null && (address = receiver1.getAddress()) != null) {
            addressDetail = address.getAddressDetail();
        } else {
            addressDetail = null;
        }
        String referenceId = staticReservation.getReferenceId();
        BigDecimal amount = staticReservation.getAmount();
        JsonElement promotions = staticReservation.getPromotions();
        String recommendedPromotionId = staticReservation.getRecommendedPromotion();
        return new PayByQRPaymentDetails(name, addressDetail, referenceId, amount, promotions, recommendedPromotionId);
    }
}
