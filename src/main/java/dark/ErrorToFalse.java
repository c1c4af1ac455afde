package dark;

/**
 * Treats any location fetch error as {@code false}.
 */
final class ErrorToFalse<T, R> implements crB {
    public static final ErrorToFalse INSTANCE = new ErrorToFalse<Object, Object>();

    @Override
    public Object apply(Object obj) {
        return toFalse((Throwable) obj);
    }

    public final boolean toFalse(Throwable it) {
        return false;
    }
}
