package dark;

/**
 * Turns the cancel response into the order number passed in, not into the response body.
 */
final class OrderNumberMapper<T, R> implements Function {
    final String orderNumber;

    OrderNumberMapper(String str) {
        this.orderNumber = str;
    }

    @Override
    public Object apply(Object o) {
        return toResult((HttpResponse) o);
    }

    public final Single<String> toResult(HttpResponse<Void> it) {
        // On failure the response message becomes a plain Exception, which is neither IO nor HTTP.
        return it.isSuccessful() ? Single.just(this.orderNumber) : Single.error((Throwable) new Exception(it.message()));
    }
}
