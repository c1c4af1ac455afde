package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/**
 * Supplies the app lifecycle and an EventStream for a requested lifecycle event.
 */
public interface LifecycleEventSource {

   AppLifecycle getLifecycle();


    LifecycleScopeProvider<AppLifecycle.LifecycleEvent> observeEvent(AppLifecycle.LifecycleEvent event);
}
