package dark;

/**
 * A booking request's callback that names its outcomes: the result, a failure message, or the
 * booking that the server answered with instead.
 */
public abstract class BaseApiResultHandler<T> implements BookingCallback<T> {
    @Override
    public final void onSuccess(T result) {
        handleSuccess(result);
    }

    @Override
    public final void onFailure(String message) {
        handleFailure(message);
    }

    @Override
    public final void onError(BookingBase error) {
        handleError(error);
    }

    public abstract void handleSuccess(T response);

    public abstract void handleFailure(String message);

    public abstract void handleError(BookingBase errorResponse);
}
