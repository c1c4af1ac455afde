/*
 * Wraps one load's outcome. success and its alias of keep data with no error; error keeps the
 * Throwable with null data. isError reads only the flag, so success(null) still reports no error.
 */
package dark;

/**
 * One state of a load: the data it holds, or the error it ended with.
 */
public final class Resource<T> {
    private final T data;
    private final Throwable error;
    private final boolean failed;

    private Resource(T data, Throwable error, boolean failed) {
        this.data = data;
        this.error = error;
        this.failed = failed;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(data, null, false);
    }

    public static <T> Resource<T> of(T data) {
        return success(data);
    }

    public static <T> Resource<T> error(Throwable error) {
        return new Resource<>(null, error, true);
    }

    public boolean isError() {
        return failed;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
