package dark;

import io.reactivex.functions.Consumer;

/** Logs where a remote-config fetch got its values: the network (true) or the cache. */
final class FetchSourceLogger implements Consumer<Object> {
    public static final FetchSourceLogger instance = new FetchSourceLogger();

    @Override
    public void accept(Object result) {
        Object fetched = result instanceof BoxedResult ? ((BoxedResult<?>) result).unbox() : result;
        ErrorReporter2.logMessage("Remote config from " + (Boolean.TRUE.equals(fetched) ? "Network" : "Cache"));
    }
}
