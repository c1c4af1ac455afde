package dark;

import android.view.View;
import kotlin.jvm.functions.Function0;

/**
 * Adapts a no-argument Kotlin function to a click listener; every click invokes it, and the
 * clicked view is not used.
 */
final class PreviousPageClickListener implements View.OnClickListener {
    final Function0 $previousPage;

    @Override
    public final void onClick(View it) {
        this.$previousPage.invoke();
    }

    PreviousPageClickListener(Function0 previousPage) {
        this.$previousPage = previousPage;
    }
}
