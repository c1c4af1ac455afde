/*
 * Exposes an AutoDispose scope provider for a given lifecycle event, so subscriptions can be bound
 * to that event.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface OfferView {
    LifecycleScopeProvider<Lifecycle.Event> observeEvent(Lifecycle.Event lifecycleEvent);
}
