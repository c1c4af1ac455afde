package dark;

import io.reactivex.functions.Function;

/**
 * Treats any location fetch error as {@code false}.
 */
final class ErrorToFalse<T, R> implements Function {
    public static final ErrorToFalse INSTANCE = new ErrorToFalse<Object, Object>();

    @Override
    public Object apply(Object obj) {
        return toFalse((Throwable) obj);
    }

    public final boolean toFalse(Throwable it) {
        return false;
    }
}
