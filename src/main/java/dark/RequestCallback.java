package dark;

/**
 * Told once how a request ended: it went through, or it failed with the raw error.
 */
public interface RequestCallback {
    void onSuccess();

    void onError(Throwable throwable);
}
