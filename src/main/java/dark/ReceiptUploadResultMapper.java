package dark;

/**
 * The mapper holds no state, so the single INSTANCE is shared.
 */
final class ReceiptUploadResultMapper<T, R> implements Function {
    public static final ReceiptUploadResultMapper INSTANCE = new ReceiptUploadResultMapper<>();

    ReceiptUploadResultMapper() {
    }

    @Override
    public Object apply(Object o) {
        return map((HttpResponse) o);
    }

    /**
     * Turns the Void response into an HttpResponse<Unit>. A non-success response keeps its ɩ() and
     * Ɩ() values.
     */
    public final Single<HttpResponse<Unit>> map(HttpResponse<Void> response) {
        if (response.ǃ()) {
            return Single.Ι(HttpResponse.Ι(Unit.ı));
        }
        return Single.Ι(HttpResponse.ǃ(response.ɩ(), response.Ɩ()));
    }
}
