/*
 * A Kotlin function of one Throwable that answers true for every input, shared through the
 * INSTANCE singleton.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AlwaysTruePredicate extends Lambda<Boolean> implements Function1<Throwable, Boolean> {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    AlwaysTruePredicate() {
        // Declares arity 1 to the Lambda base.
        super(1);
    }

    public final boolean check(Throwable t) {
        return true;
    }

    @Override
    public Boolean invoke(Throwable th) {
        return Boolean.valueOf(check(th));
    }
}
