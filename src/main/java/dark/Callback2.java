/*
 * Single-method callback that receives one value of type T.
 */
package dark;

public interface Callback2<T> {
    void accept(T callback);

}
