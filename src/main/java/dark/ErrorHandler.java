/*
 * Contract for turning a throwable into a Single; errorStream is a default alias that simply calls
 * handleError.
 */
package dark;

import io.reactivex.Single;

public interface ErrorHandler {
    <T> Single<T> handleError(Throwable throwable);

    default <T> Single<T> errorStream(Throwable throwable) {
        return handleError(throwable);
    }
}
