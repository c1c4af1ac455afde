/*
 * Shared stateless click listener with an empty body, reachable through the single INSTANCE
 * created in the static initializer.
 */
package dark;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE;

    // Consumes clicks on the dimmed background.
    @Override
    public final void onClick(View view) {
    }

    static {
        NoOpClickListener listener = new NoOpClickListener();
        INSTANCE = listener;
    }
}
