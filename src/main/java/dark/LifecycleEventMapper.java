/*
 * Maps a lifecycle event to an AutoDispose scope provider over lifecycle events.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface LifecycleEventMapper {

	LifecycleScopeProvider<Lifecycle.Event> onEvent(Lifecycle.Event event);

}
