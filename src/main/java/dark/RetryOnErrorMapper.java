package dark;

import io.reactivex.functions.Function;

final class RetryOnErrorMapper<T, R> implements Function {
    public static final RetryOnErrorMapper INSTANCE = new RetryOnErrorMapper();

    RetryOnErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        // Boxed so the fallback has the same BoxedResult shape as a fetch that succeeds.
        return BoxedResult.box(map((Throwable) o));
    }

    // A failed or timed-out fetch still counts as a successful result.
    public final Object map(Throwable th) {
        BoxedResult.Companion companion = BoxedResult.Companion;
        return BoxedResult.create(Boolean.valueOf(true));
    }
}
