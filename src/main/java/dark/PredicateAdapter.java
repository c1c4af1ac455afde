/*
 * Adapts a Kotlin one-argument function into an RxJava Predicate by unboxing its result. A null
 * result fails the not-null check with an exception, and a non-Boolean result fails the cast.
 */
package dark;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PredicateAdapter implements Predicate {
    private final Function1 predicate;

    PredicateAdapter(Function1 function1) {
        this.predicate = function1;
    }

    @Override
    public final boolean test(Object t) {
        Object invoke = this.predicate.invoke(t);
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
