/*
 * Sends Glide lifecycle events to registered listeners and replays the current state to each newly
 * added one. Each dispatch method sets the shared started or destroyed flag before it notifies
 * anyone, so a listener added later sees the latest state.
 */
package dark;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

class LifecycleDispatcher implements Lifecycle {
    private boolean destroyed;
    /**
     * Weak keys let a listener be garbage-collected without a remove call, and the set view holds
     * each listener only once.
     */
    private final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap());
    private boolean started;

    @Override
    public void add(LifecycleListener listener) {
        listeners.add(listener);

        // destroyed takes priority because nothing ever clears it: after dispatchDestroy, every
        // new listener gets onDestroy even if dispatchStart runs later.
        if (destroyed) {
            listener.onDestroy();
        } else if (started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void remove(LifecycleListener listener) {
        listeners.remove(listener);
    }

    void dispatchStart() {
        started = true;
        // Looping over a snapshot lets a callback add or remove listeners without a
        // ConcurrentModificationException.
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStart();
        }
    }

    void dispatchStop() {
        started = false;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStop();
        }
    }

    void dispatchDestroy() {
        destroyed = true;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onDestroy();
        }
    }
}
