/*
 * What the presenter needs from its screen: a way to render an inbox message, and a lifecycle
 * scope used to dispose subscriptions at a given event.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface ComprehensionView {

    void render(final InAppMessage message);

    LifecycleScopeProvider<Lifecycle.Event> lifecycle(final Lifecycle.Event event);
}
