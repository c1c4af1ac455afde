package dark;

import android.view.ViewGroup;

/**
 * A view that inflates into a parent, reports load and unload, and exposes lifecycle events as a
 * stream.
 */
public interface ViewLifecycleHandler {

    EventStream<Lifecycle.Event> getLifecycleObservable(Lifecycle.Event lifecycle);

    void inflateView(ViewGroup parent);

    void onViewLoaded();

    void onViewUnloaded();
}
