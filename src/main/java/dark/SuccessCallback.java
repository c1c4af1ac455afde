/*
 * Adapts a no-argument callback to a Play services success listener: the task result is cast to
 * Void and ignored, and then the callback runs.
 */
package dark;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function0;

final class SuccessCallback<TResult> implements OnSuccessListener<Object> {
    final Function0 callback;

    @Override
    public void onSuccess(Object obj) {
        invokeCallback((Void) obj);
    }

    SuccessCallback(Function0 function0) {
        this.callback = function0;
    }

    public final void invokeCallback(Void result) {
        this.callback.invoke();
    }
}
