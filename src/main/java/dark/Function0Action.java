/*
 * Wraps a Kotlin Function0 as an RxJava Action; run invokes the function and throws if it returns
 * null.
 */
package dark;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class Function0Action implements Action {
    private final Function0 function;

    Function0Action(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(), "invoke(...)");
    }
}
