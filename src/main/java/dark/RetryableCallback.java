package dark;

/**
 * Adds the end of a fetch that found nothing new to list.
 */
public interface RetryableCallback<T> extends ResultCallback3<T> {
    void onComplete();
}
