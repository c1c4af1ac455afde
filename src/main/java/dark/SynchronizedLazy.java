package dark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Convenience class for safe lazy initialization
 */
public class SynchronizedLazy<T> {
    private volatile T value;
    private Function0<? extends T> initializer;

    public SynchronizedLazy(Function0<? extends T> initializer) {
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
            Function0<? extends T> function0 = this.initializer;
            if (function0 == null) {
                Intrinsics.throwNpe();
            }
            t = function0.invoke();
            this.value = t;
            this.initializer = (Function0<T>) null;
            return t;
        }
    }
}
