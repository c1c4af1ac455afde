package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/**
 * Contract for saving tips and observing tip lifecycle events.
 */
public interface TipStore
{
    LifecycleScopeProvider<TipEvents.LifecycleEvent> observeTips(final TipEvents.LifecycleEvent event);
    
    void saveTip(final Tip tip);
}
