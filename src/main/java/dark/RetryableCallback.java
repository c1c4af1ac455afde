package dark;

/**
 * Adds a retry hook for callers that can re-issue the request.
 */
public interface RetryableCallback<T> extends ResultCallback3<T> {
    void onRetry();
}
