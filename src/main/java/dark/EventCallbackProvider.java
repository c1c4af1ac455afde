package dark;

public final class EventCallbackProvider implements HelpStyleConfig {
    private final EventRegistry<String, HelpAnalyticsEvent, Unit> callback;

    @Override
    public int getPageSize() {
        // The page size comes from the interface's default implementation.
        return HelpStyleConfig.DefaultImpls.getPageSize(this);
    }

    @Override
    public EventRegistry<String, HelpAnalyticsEvent, Unit> getEvents() {
        return this.callback;
    }

    /**
     * Accepts a registry typed for any supertypes of the event arguments and stores it under the
     * exact types.
     */
    public EventCallbackProvider(EventRegistry<? super String, ? super HelpAnalyticsEvent, Unit> eventRegistry) {
        this.callback = (EventRegistry<String, HelpAnalyticsEvent, Unit>) eventRegistry;
    }
}
