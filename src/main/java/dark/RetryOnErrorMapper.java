package dark;

import io.reactivex.functions.Function;

final class RetryOnErrorMapper<T, R> implements Function {
    public static final RetryOnErrorMapper INSTANCE = new RetryOnErrorMapper();

    RetryOnErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        // Boxed so the fallback has the same Result2 shape as a fetch that succeeds.
        return Result2.box(map((Throwable) o));
    }

    // A failed or timed-out fetch still counts as a successful result.
    public final Object map(Throwable th) {
        Result2.Companion companion = Result2.Companion;
        return Result2.create(Boolean.valueOf(true));
    }
}
