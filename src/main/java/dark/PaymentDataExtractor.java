package dark;

import io.reactivex.functions.Function;

final class PaymentDataExtractor<T, R> implements Function<T, R> {
    public static final PaymentDataExtractor INSTANCE = new PaymentDataExtractor<>();

    @Override
    public Object apply(Object response) {
        return extract((PaymentResponse) response);
    }

    /**
     * Keeps only the payment data and drops the rest of the response.
     */
    public final PaymentResponseData extract(PaymentResponse response) {
        return response.getData();
    }
}
