/*
 * Inflates its layout through the base binder and wires the retry button so each click calls the
 * callback's onRetry.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;

public final class RetryButtonBinder extends BaseBinder {
    @Override
    public int getLayoutId() {
        return 2131558761;
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        View createView = super.createView(viewGroup);
        createView.findViewById(R.id.retry_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The callback is fetched at click time, not when the listener is attached.
                RetryButtonBinder.this.getCallback().onRetry();
            }
        });
        return createView;
    }
}
