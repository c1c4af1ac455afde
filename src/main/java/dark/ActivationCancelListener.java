/*
 * Turns a cancelled config-activation task into an error callback carrying a RuntimeException, so
 * callers handle cancellation like any failure.
 */
package dark;

import com.google.android.gms.tasks.OnCanceledListener;
import kotlin.jvm.functions.Function1;

final class ActivationCancelListener implements OnCanceledListener {
    final Function1 onError;

    @Override
    public final void onCanceled() {
        this.onError.invoke(new RuntimeException("Activation of firebase configs cancelled"));
    }

    ActivationCancelListener(Function1 onError) {
        this.onError = onError;
    }
}
