/*
 * Feeds lifecycle events into its own LifecycleRegistry by posting each one to the front of the
 * handler's queue. Before a new event is posted, any earlier one is run at once, so events arrive
 * in call order even if the queue has not caught up. A per-runnable flag stops that early run and
 * the later queued run from dispatching the same event twice.
 */
package dark;

import android.os.Handler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleEventDispatcher {
    private DispatchRunnable pendingRunnable;
    private final LifecycleRegistry registry;
    private final Handler handler;

    static class DispatchRunnable implements Runnable {
        final LifecycleRegistry registry;
        final Lifecycle.Event event;
        private boolean dispatched = false;

        DispatchRunnable(LifecycleRegistry lifecycleRegistry, Lifecycle.Event lifecycleEvent) {
            this.registry = lifecycleRegistry;
            this.event = lifecycleEvent;
        }

        @Override
        public void run() {
            if (!this.dispatched) {
                this.registry.handleLifecycleEvent(this.event);
                this.dispatched = true;
            }
        }
    }

    public LifecycleEventDispatcher(LifecycleOwner lifecycleOwner) {
        this.registry = new LifecycleRegistry(lifecycleOwner);
        // A Handler created this way uses the calling thread's Looper, so the constructor must run
        // on a thread that has one.
        this.handler = new Handler();
    }

    private void handleEvent(Lifecycle.Event lifecycleEvent) {
        if (this.pendingRunnable != null) {
            this.pendingRunnable.run();
        }
        this.pendingRunnable = new DispatchRunnable(this.registry, lifecycleEvent);
        this.handler.postAtFrontOfQueue(this.pendingRunnable);
    }

    public void onCreate() {
        handleEvent(Lifecycle.Event.ON_CREATE);
    }

    public void onStart() {
        handleEvent(Lifecycle.Event.ON_START);
    }

    public void onStartForced() {
        handleEvent(Lifecycle.Event.ON_START);
    }

    public void onStopAndDestroy() {
        // ON_STOP is posted first, and the ON_DESTROY call then runs it immediately, so both reach
        // the registry in that order.
        handleEvent(Lifecycle.Event.ON_STOP);
        handleEvent(Lifecycle.Event.ON_DESTROY);
    }

    public Lifecycle getLifecycle() {
        return this.registry;
    }
}
