package dark;

/**
 * lifecycle supplies the scope AutoDispose uses to end subscriptions at the given event.
 */
public interface ComprehensionView {

    void render(final InboxMessage message);

    LifecycleScopeProvider<Lifecycle.Event> lifecycle(final Lifecycle.Event event);
}
