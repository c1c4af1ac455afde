package dark;

/**
 * Exposes the lifecycle itself and an event stream for a given lifecycle event.
 */
public interface LifecycleProvider2 {
    EventStream<Lifecycle.Event> observeLifecycle(Lifecycle.Event event);

    Lifecycle getLifecycle();
}
