package dark;

/**
 * Adds a separate no-result callback, so an empty page can be handled apart from a failure.
 */
public interface OrderListCallback<T> extends ResultCallback3<T> {
    /** Called when there is no result. */
    void onEmpty();
}
