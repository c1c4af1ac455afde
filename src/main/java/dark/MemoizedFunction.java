package dark;

import kotlin.jvm.functions.Function1;

/**
* This memoize function call for functions with a return value.
* The results are cached and the function is called only once with the specified parameters selected
* during the first call.
* Subsequent calls will immediately return the cached result.
*/
public class MemoizedFunction<T, A> {

    private volatile T value;

    private Function1<? super A, ? extends T> initializer;

    public MemoizedFunction(Function1<? super A, ? extends T> initializer) {
        this.initializer = initializer;
    }

    public T compute(A input) {
        // Reads the volatile field without locking; a null result is never cached, so the
        // initializer runs again on the next call.
        if (value != null) return value;
        synchronized (this) {
            if (value == null) {
                // Only the first call's input is used; inputs passed to later calls are ignored
                // once a value is stored.
                value = initializer.invoke(input);
                // the initializer is not needed anymore once the value is cached
                if (value != null) initializer = null;
            }
            return value;
        }
    }
}
