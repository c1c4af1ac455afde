package dark;

public interface OfferView {
    /**
     * Returns a stream for the given lifecycle event kind. BasePresenter requires its views to
     * implement this.
     */
    EventStream<ViewEvents.LifecycleEvent> observeEvent(ViewEvents.LifecycleEvent lifecycleEvent);
}
