/*
 * Lifecycle owner that also supplies an AutoDispose scope provider bound to a chosen lifecycle
 * event.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface LifecycleProvider2 extends LifecycleOwner {
    LifecycleScopeProvider<Lifecycle.Event> observeLifecycle(Lifecycle.Event event);

}
