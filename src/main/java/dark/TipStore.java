/*
 * Contract for saving a tip and observing tips scoped to a lifecycle event.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface TipStore
{
    LifecycleScopeProvider<Lifecycle.Event> observeTips(final Lifecycle.Event event);
    
    void saveTip(final Tip tip);
}
