package dark;

/**
 * Result of a request that returns no body: it either succeeded or failed with an error.
 */
public interface RequestCallback {
    void onSuccess();

    void onError(Throwable error);
}
