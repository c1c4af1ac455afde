package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/**
 * Supplies the app lifecycle and an EventStream for a requested lifecycle event.
 */
public interface LifecycleEventSource {

   Lifecycle getLifecycle();


    LifecycleScopeProvider<Lifecycle.Event> observeEvent(Lifecycle.Event event);
}
