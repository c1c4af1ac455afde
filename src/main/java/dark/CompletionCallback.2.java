package dark;

import java.util.List;

/**
 * Holds the list by reference, so run() sees every item added before it. A null callback is
 * skipped.
 */
final class CompletionCallback implements Action2 {
    final Function1 $callback;
    final List $list;

    @Override
    public final void run() {
        Function1 function1 = this.$callback;
        if (function1 != null) {
            function1.invoke(this.$list);
        }
    }

    CompletionCallback(Function1 function1, List list) {
        this.$callback = function1;
        this.$list = list;
    }
}
