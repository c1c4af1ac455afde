/*
 * RxJava mapper reducing a TopUpConfirmEntity to a Pair of total pay and OTP token, dropping the
 * time to live; initiateGoPayTopUp applies INSTANCE.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.Pair;

final class TopUpConfirmMapper<T, R> implements Function<T, R> {
    public static final TopUpConfirmMapper INSTANCE = new TopUpConfirmMapper<>();

    @Override
    public Object apply(Object data) {
        return toPair((TopUpConfirmEntity) data);
    }

    public final Pair<Double, String> toPair(TopUpConfirmEntity data) {
        return new Pair<>(data.getData().getTotalPay(), data.getData().getOtpToken());
    }
}
