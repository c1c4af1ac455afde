/*
 * Hands out an AutoDispose scope provider tied to a given lifecycle event.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface LifecycleProvider {
    LifecycleScopeProvider<Lifecycle.Event> lifecycleEvents(Lifecycle.Event event);
}
