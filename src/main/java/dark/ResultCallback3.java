package dark;

/**
 * The answer of a request: its result, or the message of its failure. Callers send a failure
 * under either name, and each handler overrides one of the two: the other forwards to it.
 */
public interface ResultCallback3<T> {
    default void onSuccess(T result) {
    }

    default void onError(String message) {
        onFailure(message);
    }

    default void onFailure(String message) {
        onError(message);
    }
}
