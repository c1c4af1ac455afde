/*
 * Adapts a no-argument Kotlin function to a click listener, invoking it on each click and ignoring
 * the clicked view.
 */
package dark;

import android.view.View;
import kotlin.jvm.functions.Function0;

final class DoneClickListener implements View.OnClickListener {
    final Function0 $done;

    @Override
    public final void onClick(View it) {
        this.$done.invoke();
    }

    DoneClickListener(Function0 done) {
        this.$done = done;
    }
}
