/*
 * Completion action that hands a captured list to an optional callback, passing the list as it
 * stands when run executes; a null callback makes run do nothing.
 */
package dark;

import java.util.List;
import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function1;

final class CompletionCallback2 implements Action {
    final Function1 $callback;
    final List $list;

    @Override
    public final void run() {
        Function1 function1 = this.$callback;
        if (function1 != null) {
            function1.invoke(this.$list);
        }
    }

    CompletionCallback2(Function1 function1, List list) {
        this.$callback = function1;
        this.$list = list;
    }
}
