package dark;

/**
 * A value, or the Throwable of a failure, held the way Java code holds a Kotlin Result: create()
 * and value() give the raw value, success() and box() wrap it, unbox() and getValue() give it back.
 */
public final class BoxedResult<T> {
    public static final Companion companion = new Companion();
    public static final Companion Companion = companion;

    private final Object value;

    private BoxedResult(Object value) {
        this.value = value;
    }

    public static Object create(Object value) {
        return value;
    }

    public static Object value(Object value) {
        return value;
    }

    public static <T> BoxedResult<T> box(Object value) {
        return new BoxedResult<>(value);
    }

    public static <T> BoxedResult<T> success(Object value) {
        return box(value);
    }

    public static boolean isFailure(Object value) {
        return value instanceof Throwable;
    }

    public Object unbox() {
        return value;
    }

    public Object getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
