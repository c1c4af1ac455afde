package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/**
 * Exposes the lifecycle itself and an event stream for a given lifecycle event.
 */
public interface LifecycleProvider2 {
    LifecycleScopeProvider<Lifecycle.Event> observeLifecycle(Lifecycle.Event event);

    Lifecycle getLifecycle();
}
