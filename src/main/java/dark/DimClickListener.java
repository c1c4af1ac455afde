/*
 * Shared click listener whose onClick does nothing; DismissibleCard sets it on the dim view so
 * taps there have no effect.
 */
package dark;

import android.view.View;

final class DimClickListener implements View.OnClickListener {
    public static final DimClickListener INSTANCE = new DimClickListener();

    DimClickListener() {
    }

    @Override
    public final void onClick(View it) {
    }
}
