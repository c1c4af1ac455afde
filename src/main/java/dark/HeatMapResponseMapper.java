/*
 * Converts a heat-map HTTP response into a HeatMapModel by reading the whole body as a string and
 * wrapping it in NullableValue; one shared instance serves all requests.
 */
package dark;

import java.io.IOException;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class HeatMapResponseMapper<T, R> implements Function<T, R> {
    public static final HeatMapResponseMapper instance = new HeatMapResponseMapper();

    HeatMapResponseMapper() {
    }

    @Override
    public Object apply(Object o) throws java.io.IOException {
        return mapResponse((ResponseBody) o);
    }

    public final HeatMapModel mapResponse(ResponseBody it) throws java.io.IOException {
        NullableValue.Factory u = NullableValue.Companion;
        // string() reads and closes the body, and an IOException here becomes an error in the Rx
        // stream.
        String s = it.string();
        Intrinsics.checkNotNullExpressionValue(s, "it.string()");
        NullableValue<String> value = u.of(s);
        return new HeatMapModel(value, 0, 2, null);
    }
}
