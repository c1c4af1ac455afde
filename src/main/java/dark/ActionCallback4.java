package dark;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public interface ActionCallback4 extends BaseListener {
    /**
     * Receives the owner together with the lifecycle event being reported.
     */
    void onAction(LifecycleOwner owner, Lifecycle.Event event);
}
