/*
 * Holds a value that take() hands out once; every later call returns null.
 */
package dark;

public class OneShot<T> {
    private boolean consumed;
    private T value;

    public OneShot(T value) {
        this.value = value;
    }

    public final T take() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
