/*
 * Stateless RxJava Function for onErrorResumeNext on the pre-signed URL request; any throwable
 * becomes a failing Single of PreSignedImageUploadUrlResponse with a wrapping DataCollectorError.
 */
package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class PresignedUrlErrorMapper<T, R> implements Function {
    public static final PresignedUrlErrorMapper instance = new PresignedUrlErrorMapper();

    PresignedUrlErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final Single<PreSignedImageUploadUrlResponse> toError(Throwable th) {
        return Single.error(new DataCollectorError(th));
    }
}
