package dark;

import io.reactivex.functions.Consumer;

final class FetchSourceLogger<T> implements Consumer {
    public static final FetchSourceLogger instance = new FetchSourceLogger();

    @Override
    public void accept(Object o) {
        this.logSource((BoxedResult)o);
    }

    /**
     * A true activation flag logs "Network". A false flag or a failed result logs "Cache".
     */
    public final void logSource(BoxedResult<? extends Boolean> it) {
        Object value = it.getValue();
        Boolean fallback = false;
        ErrorReporter2.log("Fetch remote config from " + (((Boolean)(BoxedResult.isFailure(value) ? fallback : value)).booleanValue() ? "Network" : "Cache"), new Object[0]);
    }
}
