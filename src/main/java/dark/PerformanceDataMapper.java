/*
 * Unwraps a Retrofit performance response into its data entity; a single stateless instance serves
 * as the function of an RxJava map.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.domain.PerformanceDataNotFoundException;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class PerformanceDataMapper implements Function<Response<PerformanceDataResponse>, PerformanceDataEntity> {
    public static final PerformanceDataMapper INSTANCE = new PerformanceDataMapper();

    @Override
    public PerformanceDataEntity apply(Response<PerformanceDataResponse> response) {
        return this.map(response);
    }

    public final PerformanceDataEntity map(Response<PerformanceDataResponse> response) {
        // HTTP 204 carries no content, so it becomes PerformanceDataNotFoundException, which the
        // surrounding map turns into an error of the stream.
        if (response.code() == 204) {
            throw rethrow(new PerformanceDataNotFoundException("Performance data not found for driver", null, 2, null));
        } else {
            Object body = response.body();
            // Any other code needs a body. Retrofit gives none for unsuccessful responses such as
            // 500, so those end in a NullPointerException here.
            if (body == null) {
                Intrinsics.throwNpe();
            }

            return ((PerformanceDataResponse)body).getData();
        }
    }

    // Throws the given exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return so callers can write throw rethrow(...); it never returns normally.
        throw (T) thrown;
    }

    PerformanceDataMapper() {
    }
}
