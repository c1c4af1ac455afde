/*
 * Callback that receives each new value of type T through onChanged.
 */
package dark;

public interface ValueObserver<T> {
    void onChanged(T t);
}
