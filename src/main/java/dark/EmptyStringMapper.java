/*
 * RxJava mapper that ignores the response body and always yields an empty string; resendLegacyOtp
 * uses INSTANCE to turn success into a Single<String>.
 */
package dark;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

final class EmptyStringMapper<T, R> implements Function<T, R> {
    public static final EmptyStringMapper INSTANCE = new EmptyStringMapper<>();

    @Override
    public Object apply(Object body) {
        return toEmptyString((ResponseBody) body);
    }

    public final String toEmptyString(ResponseBody body) {
        return "";
    }
}
