/*
 * Forwards the exception from a failed config-activation task unchanged to the supplied error
 * callback as its single argument.
 */
package dark;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.functions.Function1;

final class ActivationFailureListener implements OnFailureListener {
    final Function1 onError;

    @Override
    public final void onFailure(Exception e) {
        this.onError.invoke(e);
    }

    ActivationFailureListener(Function1 onError) {
        this.onError = onError;
    }
}
