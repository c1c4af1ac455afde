package dark;

/**
 * Callback told when a request completes, or of the error that ended it.
 */
public interface CompletionListener {
    void onComplete();

    void onError(Throwable throwable);
}
