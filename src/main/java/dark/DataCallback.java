/*
 * Three-way load callback: data arrived, nothing was found, or loading failed with a message.
 */
package dark;

public interface DataCallback<T> {
    void onLoaded(T data);

    void onEmpty();

    void onFailed(String message);
}
