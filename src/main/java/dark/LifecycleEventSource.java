package dark;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/**
 * Supplies the app lifecycle (as a LifecycleOwner, so that Kotlin screens meet it through their
 * lifecycle property) and an EventStream for a requested lifecycle event.
 */
public interface LifecycleEventSource extends LifecycleOwner {


    LifecycleScopeProvider<Lifecycle.Event> observeEvent(Lifecycle.Event event);
}
