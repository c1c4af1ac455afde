package dark;

import retrofit2.HttpException;

final class ProfileQRDataMapper<T, R> implements Function<HttpResponse<ProfileQRResponse>, ProfileQRData> {
    public static final ProfileQRDataMapper INSTANCE = new ProfileQRDataMapper();

    @Override
    public ProfileQRData apply(HttpResponse<ProfileQRResponse> it) {
        return toData(it);
    }

    public final ProfileQRData toData(HttpResponse<ProfileQRResponse> it) {
        // A failed status or a null body throws HttpException carrying the response, which
        // RetryPredicate treats as retryable. The returned data may still be null.
        if (!it.isSuccessful() || it.body() == null) {
            throw new HttpException(it);
        }

        Object body = it.body();
        if (body == null) {
            Intrinsics.throwNpe();
        }

        return ((ProfileQRResponse)body).getData();
    }
}
