package dark;

final class PickupResponseMapper<T, R> implements Function {
    public static final PickupResponseMapper INSTANCE = new PickupResponseMapper<>();

    PickupResponseMapper() {
    }

    @Override
    public Object apply(Object response) {
        return toUnitResponse((HttpResponse) response);
    }

    /**
     * Never emits an error itself. Success becomes a Unit body; failure keeps the error body and
     * code.
     */
    public final Single<HttpResponse<Unit>> toUnitResponse(HttpResponse<Void> response) {
        return response.isSuccessful() ? Single.just(HttpResponse.success(Unit.INSTANCE)) : Single.just(HttpResponse.error(response.getErrorBody(), response.getErrorCode()));
    }
}
