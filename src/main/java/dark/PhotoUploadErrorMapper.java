/*
 * Stateless RxJava Function for onErrorResumeNext on the photo upload, which is a Single of String
 * at that point; it re-emits any throwable as a wrapping DataCollectorError.
 */
package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class PhotoUploadErrorMapper<T, R> implements Function {
    public static final PhotoUploadErrorMapper instance = new PhotoUploadErrorMapper();

    PhotoUploadErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final Single<String> toError(Throwable th) {
        return Single.error(new DataCollectorError(th));
    }
}
