package dark;

// Turns a body-less response into a Unit response, keeping the error code and body on failure.
final class CompleteLegMapper<T, R> implements Function {
    /**
     * Stateless, so this one shared INSTANCE can serve every request.
     */
    public static final CompleteLegMapper INSTANCE = new CompleteLegMapper<>();

    CompleteLegMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toResponse((HttpResponse) o);
    }

    public final Single<HttpResponse<Unit>> toResponse(HttpResponse<Void> httpResponse) {
        if (httpResponse.isSuccessful()) {
            return Single.just(HttpResponse.success(Unit.INSTANCE));
        }
        // A failure is emitted as a normal value, not as a Single error.
        return Single.just(HttpResponse.error(httpResponse.getCode(), httpResponse.getMessage()));
    }
}
