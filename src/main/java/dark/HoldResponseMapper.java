package dark;

final class HoldResponseMapper<T, R> implements Function<HttpResponse<Void>, Single<HttpResponse<Unit>>> {
    public static final HoldResponseMapper INSTANCE = new HoldResponseMapper<>();

    @Override
    public Single<HttpResponse<Unit>> apply(HttpResponse<Void> httpResponse) {
        return this.map(httpResponse);
    }

    /**
     * This never emits an error itself. A failed response is passed on as an HttpResponse error
     * with its original code and message, so a 404 stays a 404.
     */
    public final Single<HttpResponse<Unit>> map(HttpResponse<Void> response) {
        Single just;
        if (response.isSuccess()) {
            just = Single.just(HttpResponse.success(Unit.INSTANCE));
        } else {
            just = Single.just(HttpResponse.error(response.getCode(), response.getMessage()));
        }
        return just;
    }
}
