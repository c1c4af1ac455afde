package dark;

/**
 * Turns a confirm response into a pair of total pay and OTP token, in that order.
 */
final class TopUpConfirmMapper<T, R> implements crB<T, R> {
    public static final TopUpConfirmMapper INSTANCE = new TopUpConfirmMapper<>();

    @Override
    public Object apply(Object data) {
        return toPair((TopUpConfirmEntity) data);
    }

    public final cxa<Double, String> toPair(TopUpConfirmEntity data) {
        return new cxa<>(data.getData().getTotalPay(), data.getData().getOtpToken());
    }
}
