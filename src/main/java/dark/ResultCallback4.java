/*
 * Result callback with separate paths for success, a structured error object, a failure message
 * and completion.
 */
package dark;

public interface ResultCallback4<T> {
    void onSuccess(T result);

    void onError(BookingBase error);

    void onFailure(String message);

    void onComplete();
}
