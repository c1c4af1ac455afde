/*
 * A reusable RxJava function that turns a Retrofit response into the ProfileQRData it carries.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class ProfileQRDataMapper<T, R> implements Function<Response<ProfileQRResponse>, ProfileQRData> {
    public static final ProfileQRDataMapper INSTANCE = new ProfileQRDataMapper();

    @Override
    public ProfileQRData apply(Response<ProfileQRResponse> it) {
        return toData(it);
    }

    public final ProfileQRData toData(Response<ProfileQRResponse> it) {
        // Any non-2xx status or missing body becomes an HttpException, so the failure reaches the
        // subscriber's error path instead of a result.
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
