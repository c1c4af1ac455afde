/*
 * Supplies one shared single-argument function that returns true for any Throwable; it serves as
 * the fallback retry condition.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RetryEveryErrorPredicate extends Lambda<Boolean> implements Function1<Throwable, Boolean> {
    public static final RetryEveryErrorPredicate INSTANCE = new RetryEveryErrorPredicate();

    RetryEveryErrorPredicate() {
        super(1);
    }

    /**
     * Ignores its argument, so null gives true as well.
     */
    public final Boolean invoke(Throwable it) {
        return Boolean.valueOf(true);
    }
}
