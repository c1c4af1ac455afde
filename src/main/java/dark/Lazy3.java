package dark;

/**
 * Convenience class for safe lazy initialization
 */
public class Lazy3<T> {
    private volatile T value;
    private cyS<? extends T> initializer;

    public Lazy3(cyS<? extends T> initializer) {
        this.initializer = initializer;
    }

    /**
     * Enters the monitor on every call as long as the value is not initialized.
     *
     * @return lazily initialized value
     */
    public T getValue() {
        T value = this.value;
        if (value != null) {
            return value;
        }
        synchronized (this) {
            T t = this.value;
            if (t != null) {
                return t;
            }
            cyS<? extends T> function0 = this.initializer;
            if (function0 == null) {
                czF.ı();
            }
            t = function0.invoke();
            this.value = (T)t;
            this.initializer = (cyS<T>) null;
            return t;
        }
    }
}
