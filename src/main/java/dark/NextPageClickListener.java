package dark;

import android.view.View;
import kotlin.jvm.functions.Function0;

/**
 * Adapts a no-argument Kotlin function to a click listener; each click invokes it, and the clicked
 * view is ignored.
 */
final class NextPageClickListener implements View.OnClickListener {
    final Function0 $nextPage;

    @Override
    public final void onClick(View it) {
        this.$nextPage.invoke();
    }

    NextPageClickListener(Function0 nextPage) {
        this.$nextPage = nextPage;
    }
}
