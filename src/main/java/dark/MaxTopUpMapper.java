/*
 * RxJava mapper that reads the maximum top-up amount from a top-up info response; getMaximumTopUp
 * in TopUpGatewayImpl applies INSTANCE.
 */
package dark;

import io.reactivex.functions.Function;

final class MaxTopUpMapper<T, R> implements Function<T, R> {
    public static final MaxTopUpMapper INSTANCE = new MaxTopUpMapper<>();

    @Override
    public Object apply(Object data) {
        return toMaxTopUp((VerifyGoPayTopUpEntity) data);
    }

    public final double toMaxTopUp(VerifyGoPayTopUpEntity data) {
        return data.getData().getMaximumTopUp();
    }
}
