/*
 * Lifecycle observer that receives the owner and the lifecycle event through a single method.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

public interface LifecycleEventCallback extends LifecycleObserver {
    void onAction(LifecycleOwner owner, Lifecycle.Event event);
}
