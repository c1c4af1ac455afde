/*
 * One shared, stateless predicate, INSTANCE, that answers true for every throwable. invoke casts
 * its argument to Throwable, so a non-Throwable argument fails with ClassCastException, and it
 * boxes the answer as a Boolean.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AlwaysRetryPredicate extends Lambda implements Function1 {
    public static final AlwaysRetryPredicate INSTANCE;

    public final boolean shouldRetry(Throwable it) {
        return true;
    }

    @Override
    public Object invoke(Object error) {
        return Boolean.valueOf(this.shouldRetry((Throwable)error));
    }

    AlwaysRetryPredicate() {
        super(1);
    }

    static {
        AlwaysRetryPredicate predicate = new AlwaysRetryPredicate();
        INSTANCE = predicate;
    }
}
