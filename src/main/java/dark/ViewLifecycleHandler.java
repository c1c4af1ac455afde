/*
 * Contract for a view part: inflate into a parent, receive load and unload callbacks, and supply a
 * lifecycle scope provider per event.
 */
package dark;

import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface ViewLifecycleHandler {

    LifecycleScopeProvider<Lifecycle.Event> getLifecycleObservable(Lifecycle.Event lifecycle);

    void inflateView(ViewGroup parent);

    void onViewLoaded();

    void onViewUnloaded();
}
