package dark;

public interface LifecycleProvider {
    /**
     * Used by the presenter with ON_DESTROY as the AutoDispose scope.
     */
    EventStream<Lifecycle.Event> lifecycleEvents(Lifecycle.Event event);
}
