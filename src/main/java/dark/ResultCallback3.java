package dark;

/**
 * The answer of a request: its result, or the message of its failure. A caller overrides the
 * outcomes it handles; the others do nothing.
 */
public interface ResultCallback3<T> {
    default void onSuccess(T result) {
    }

    default void onError(String message) {
    }

    default void onFailure(String message) {
    }
}
