package dark;

/**
 * Outcome of a status update: success with the result, an error with its message, or a rejection
 * (a 4xx answer).
 */
public interface UpdateCallback<T> {
    void onSuccess(T result);

    void onError(String error);

    void onRejected();
}
