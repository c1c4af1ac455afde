package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/**
 * Gives the scope that ends a stream at the given lifecycle event of its owner.
 */
public interface LifecycleFlowProvider {
    LifecycleScopeProvider<Lifecycle.Event> provideFlow(Lifecycle.Event lifeCycleEvent);
}
