/*
 * Holds one throwable, given at construction and not changed afterwards, for later reading.
 */
package dark;

public class ThrowableWrapper {
    private final Throwable throwable;

    public final Throwable getThrowable() {
        return this.throwable;
    }

    public ThrowableWrapper(Throwable throwable) {
        this.throwable = throwable;
    }
}
