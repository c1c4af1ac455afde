/*
 * Adapts a Kotlin Function0 to an RxJava Action, so a no-argument function can run inside
 * Completable.fromAction; a null result fails the check.
 */
package dark;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class FunctionRunnable implements Action
{
    private final Function0 function;
    
    FunctionRunnable(final Function0 function) {
        this.function = function;
    }
    
    @Override
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(), "invoke(...)");
    }
}
